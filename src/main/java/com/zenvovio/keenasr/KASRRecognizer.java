package com.zenvovio.keenasr;

import android.content.Context;
import android.media.audiofx.AcousticEchoCanceler;
import android.os.PowerManager;
import android.util.Log;

import java.io.File;
import java.util.Collection;
import java.util.HashSet;

public class KASRRecognizer {
    private static String LOG_TAG = "KeenASR.KASRRecognizer";

    /*
    KASRRecognizerState
        Reflects the state the recognizer is in at any given moment.
     */
    public enum KASRRecognizerState {
        /**
         * The int values must match the raw states from jniGetRecognizerState; getRecognizerState
         * maps them back by number.
         */
        KASRRecognizerStateNeedsDecodingGraph(0),
        KASRRecognizerStateReadyToListen(1),
        KASRRecognizerStateListening(2),
        KASRRecognizerStateFinalProcessing(3);

        private final int value;

        KASRRecognizerState(int value) {
            this.value = value;
        }

        public int intValue() {
            return value;
        }
    }

    /*
        KASRRecognizerLogLevel
            Defines the high-level groups of log messages.
     */
    public enum KASRRecognizerLogLevel {
        /**
         * These ints are passed straight to native code through jniSetLogLevel.
         */
        KASRRecognizerLogLevelDebug(2),
        KASRRecognizerLogLevelInfo(3),
        KASRRecognizerLogLevelWarning(4);

        private int value;

        KASRRecognizerLogLevel(int value) {
            this.value = value;
        }

        public int intValue() {
            return value;
        }
    }

    /*
        KASRVadParameter
          Voice activity detection parameters relating to timeouts.
    */
    public enum KASRVadParameter {
        /**
         * The ordinal value is the parameter id passed to jniSetVADParameter, so reordering or
         * renumbering changes which native parameter is set.
         */
        KASRVadTimeoutForNoSpeech(0),
        KASRVadTimeoutEndSilenceForGoodMatch(1),
        KASRVadTimeoutEndSilenceForAnyMatch(2),
        KASRVadTimeoutMaxDuration(3);

        private final int value;

        KASRVadParameter(int value) {
            this.value = value;
        }

        public int intValue() {
            return value;
        }
    }

    private static KASRRecognizer sharedInstance;
    private String asrBundlePath;
    private String asrBundleName;
    private PowerManager.WakeLock wakeLock;
    /**
     * Only stored and returned here; nothing in this class passes it to native code.
     */
    private Boolean rescore;

    /**
     * Listeners are held in hash sets, so adding the same listener twice registers it once and
     * call order is unspecified.
     */
    private final Collection<KASRRecognizerListener> listeners =
            new HashSet<KASRRecognizerListener>();

    private final Collection<KASRRecognizerTriggerPhraseListener> triggerPhraselisteners =
            new HashSet<KASRRecognizerTriggerPhraseListener>();

    /**
     * Static because graph paths and the wake lock need the context before and apart from any
     * instance.
     */
    private static Context appContext;

    static {
        // Load the shared libraries:
        //    - libc++_shared.so
        //    - libkeenasr-jni.so
        // before any native method of this class can be called.
        Log.i(LOG_TAG, "Loading shared libraries");

        // libc++_shared.so is loaded before the JNI library
        System.loadLibrary("c++_shared");

        // The JNI library depends on c++_shared, so that one must load first or this load fails to
        // link.
        System.loadLibrary("keenasr-jni");
        Log.i(LOG_TAG, "Loaded shared libraries");

        // Sends native stderr logs to the logger right after loading, before any other native
        // call.
        jniSetStdErrLogger();
    }

    /**
     * One-time setup; a second call returns false even if the first one failed after setting the
     * context. Order matters: context and package name, readable bundle, temp dir, native init,
     * then the instance, directories and callback.
     */
    public static boolean initWithASRBundleAtPath(
            String pathToUnzippedASRBundle, Context appContext) {
        if (sharedInstance != null) {
            Log.w(LOG_TAG, "KeenASR SDK has already been initialized, ignoring this call");
            return false;
        }

        if (pathToUnzippedASRBundle == null || pathToUnzippedASRBundle.length() == 0) {
            Log.e(LOG_TAG, "Cannot pass null or empty pathToASRBundle to initWithASRBundleAtPath");
            return false;
        }

        if (appContext == null) {
            Log.e(LOG_TAG, "Cannot pass null context to initWithASRBundleAtPath");
            return false;
        }
        KASRRecognizer.appContext = appContext;

        String packageName = KASRRecognizer.appContext.getPackageName();
        Log.i(LOG_TAG, "package name: " + packageName);
        jniSetPackageName(packageName);

        // Fail if the ASR bundle directory isn't readable
        File asrDir = new File(pathToUnzippedASRBundle);
        // canRead() is also false when the path doesn't exist, so a missing bundle fails here
        // rather than inside native code.
        if (!asrDir.canRead()) {
            String message = String.format("asrBundle path %s is not readable", pathToUnzippedASRBundle);
            Log.e(LOG_TAG, message);
            return false;
        }

        boolean retval =
                jniSetTempDirPath(KASRRecognizer.appContext.getCacheDir().getAbsolutePath() + "/keenasr-tmp");
        if (!retval) {
            Log.w(LOG_TAG, "Unable to set tmp directory for KeenASR SDK");
            return false;
        }
        Log.i(LOG_TAG, "Initializing KeenASR SDK version " + KASRVersion.getVersion());
        retval = jniInitialize(pathToUnzippedASRBundle);
        if (!retval) {
            Log.e(LOG_TAG, "Unable to initialize KeenASR SDK");
            return false;
        }
        int priority = android.os.Process.getThreadPriority(android.os.Process.myTid());
        Log.i(LOG_TAG, "Priority is " + String.valueOf(priority));
        // The instance is created only after native init succeeds, so a failed init leaves
        // sharedInstance null and the call can be retried.
        sharedInstance = new KASRRecognizer(pathToUnzippedASRBundle);

        String recordingsDir = KASRRecognizer.appContext.getFilesDir().getAbsolutePath() + "/keenasr-recordings/";
        // Directory type 0 is the recordings dir; getRecordingsDir reads it back with the same id.
        // Failure here and for profiles is logged but not fatal.
        retval = jniSetDirectory(
                0, /* recordings dir */
                recordingsDir);
        if (!retval) {
            Log.w(LOG_TAG, "Unable to set recordings directory for KeenASR SDK. " +
                    "ASR will work but audio reccordings may not be stored");
        }

        String speakerProfilesDir = KASRRecognizer.appContext.getFilesDir().getAbsolutePath() + "/keenasr-speaker-profiles/";
        retval = jniSetDirectory(
                1, /* speaker profiles dir */
                speakerProfilesDir);
        if (!retval) {
            Log.w(LOG_TAG, "Unable to set speaker profiles directory for KeenASR SDK. " +
                    "ASR will work but speaker adaptation profiles won't persist across sessions");
        }

        // Register the object that receives the recognition callbacks from native code.
        jniRegisterCallback(sharedInstance);
        // The callback is registered last, once sharedInstance exists, so native results always
        // have a target.
        return true;
    }

    private KASRRecognizer(String pathToUnzippedASRBundle) {
        this.asrBundlePath = pathToUnzippedASRBundle;
        // The bundle name is the last path element, e.g. "/data/x/asr-en" gives "asr-en"; a
        // trailing slash is dropped by File.
        this.asrBundleName = new File(pathToUnzippedASRBundle). getName();
    }

    public static void setLogLevel(KASRRecognizerLogLevel level) {
        Log.i(LOG_TAG, "Setting KeenASR log level to " + level);
        jniSetLogLevel(level.intValue());
    }

    public KASRRecognizerState GetRecognizerState() {
        return getRecognizerState();
    }

    public void addListener(KASRRecognizerListener listener) {
        if (listener == null) {
            Log.w(LOG_TAG, "Ignoring null listener");
            return;
        }
        // Adds, removes and the callback loops lock the set, so changing listeners during a
        // callback waits for it.
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    public void removeListener(KASRRecognizerListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }


    public void addTriggerPhraseListener(KASRRecognizerTriggerPhraseListener listener) {
        if (listener == null) {
            Log.w(LOG_TAG, "Ignoring null listener");
            return;
        }
        synchronized (triggerPhraselisteners) {
            triggerPhraselisteners.add(listener);
        }
    }

    public void removeTriggerPhraseListener(KASRRecognizerTriggerPhraseListener listener) {
        synchronized (triggerPhraselisteners) {
            triggerPhraselisteners.remove(listener);
        }
    }

    public void adaptToSpeakerWithName(String speakerName) {
        if (speakerName == null || speakerName.length() == 0) {
            Log.w(LOG_TAG, "Can't call adaptToSpeakerWithName with null or empty speaker name");
            return;
        }
        jniAdaptToSpeakerWithName(speakerName);
    }

    public void resetSpeakerAdaptation() {
        jniResetSpeakerAdaptation();
    }

    public void saveSpeakerAdaptation() {
        jniSaveSpeakerAdaptation();
    }

    public float getInputLevel() {
        return jniGetInputPeakLevel();
    }

    public void setVADParameter(KASRVadParameter parameter, float value) {
        Log.i(LOG_TAG, "Setting parameter " + parameter + " to value " + value);
        jniSetVADParameter(parameter.intValue(), value);
    }

    public boolean performEchoCancellation(boolean bEnableEchoCancellation) {
        boolean bSuccess = jniPerformEchoCancellation(bEnableEchoCancellation);
        return bSuccess;
    }

    public boolean isEchoCancellationAvailable() {
        boolean ecAvailable = AcousticEchoCanceler.isAvailable();
        return ecAvailable;
    }

    /*
        Sets up the currently loaded language model to accept a custom decoding graph at the passed
        path.
    */
    public boolean prepareForListeningWithCustomDecodingGraphAtPath(String path) {
        return jniPrepareForListening(path);
    }

    /*
        Sets up the currently loaded language model to accept a custom decoding graph with the passed
        name string.
    */
    public boolean prepareForListeningWithCustomDecodingGraphWithName(String dgName) {
        // Uses the same path rule as KASRDecodingGraph, so the name must match the one the graph
        // was created with.
        String dgPathWithName = KASRDecodingGraph.getDecodingGraphPath(
                KASRDecodingGraph.getDecodingGraphRootPath(KASRRecognizer.appContext), dgName, this);
        return prepareForListeningWithCustomDecodingGraphAtPath(dgPathWithName);
    }

    /*
        Removes all of the speaker adaptation profiles in the current speaker adaptation profiles
        dir. Can't be called if the recognizer is in a listening or final processing state.
    */
    public boolean removeAllSpeakerAdaptationProfiles() {
        // Check that we are not in LISTENING or FINAL PROCESSING
        if (getRecognizerState() == KASRRecognizerState.KASRRecognizerStateListening ||
                getRecognizerState() == KASRRecognizerState.KASRRecognizerStateFinalProcessing) {
            Log.w(LOG_TAG, "Can't remove adaptation profiles while KASRRecognizer is in listening or final processing state");
            return false;
        }

        Log.i(LOG_TAG, "Attempting to remove all adaptation profiles");

        String speakerProfilesDir = jniGetSpeakerProfilesDir();
        if (speakerProfilesDir == null || speakerProfilesDir.length() == 0) {
            Log.w(LOG_TAG, "Unabled to obtain speaker profiles dir");
            return false;
        }

        File dir = new File(speakerProfilesDir);
        // Only plain files are removed; subdirectories are skipped. The first failed delete stops
        // the loop, leaving the rest in place.
        for(File f: dir.listFiles()) {
            if (f.isFile()) {
                Log.i(LOG_TAG, "Removing profile " + f.getName());
                if (!f.delete()) {
                    Log.w(LOG_TAG, "Unable to delete file " + f.getAbsolutePath());
                    return false;
                }
            }
        }
        return true;
    }


    /*
    Removes the speaker adaptation profiles in the current speaker adaptation profiles dir whose
    file names start with speakerName followed by '-'. Can't be called if the recognizer is in a
    listening or final processing state.
 */
    public boolean removeSpeakerAdaptationProfiles(final String speakerName) {
        // Check that we are not in LISTENING or FINAL PROCESSING
        if (getRecognizerState() == KASRRecognizerState.KASRRecognizerStateListening ||
                getRecognizerState() == KASRRecognizerState.KASRRecognizerStateFinalProcessing) {
            Log.w(LOG_TAG, "Can't remove adaptation profiles for speaker ' " + speakerName +
                    "' while KASRRecognizer is in listening or final processing state");
            return false;
        }

        Log.i(LOG_TAG, "Attempting to remove adaptation profiles for speaker " + speakerName);

        String speakerProfilesDir = jniGetSpeakerProfilesDir();
        if (speakerProfilesDir == null || speakerProfilesDir.length() == 0) {
            Log.w(LOG_TAG, "Unabled to obtain speaker profiles dir");
            return false;
        }

        // The trailing "-" keeps speaker "ann" from matching files of "anna".
        final String matchString = speakerName + "-";
        File dir = new File(speakerProfilesDir);
        for(File f: dir.listFiles()) {
            if (f.isFile() && f.getName().startsWith(matchString)) {
                Log.i(LOG_TAG, "Removing profile " + f.getName());
                if (!f.delete()) {
                    Log.w(LOG_TAG, "Unable to delete file " + f.getAbsolutePath());
                    return false;
                }
            }
        }
        return true;
    }


    public static KASRRecognizer sharedInstance() {
        return sharedInstance;
    }

    public KASRRecognizerState getRecognizerState() {
        int rawValue = jniGetRecognizerState();
        // Unknown raw values fall back to NeedsDecodingGraph, so callers see a non-listening state
        // rather than an exception.
        switch (rawValue) {
            case 0:
                return KASRRecognizerState.KASRRecognizerStateNeedsDecodingGraph;
            case 1:
                return KASRRecognizerState.KASRRecognizerStateReadyToListen;
            case 2:
                return KASRRecognizerState.KASRRecognizerStateListening;
            case 3:
                return KASRRecognizerState.KASRRecognizerStateFinalProcessing;
            default:
                Log.w(LOG_TAG, "Unknown recognizer state (" + rawValue + ")");
                return KASRRecognizerState.KASRRecognizerStateNeedsDecodingGraph;
        }
    }

    public String getASRBundleName() {
        return asrBundleName;
    }

    public String getAsrBundlePath() {
        return asrBundlePath;
    }

    public Context getAppContext() {
        return appContext;
    }

    public String version() {
        return KASRVersion.getVersion();
    }

    public void setRescore(Boolean rescore) {
        this.rescore = rescore;
    }

    public Boolean getRescore() {
        return rescore;
    }

    public Boolean getCreateAudioRecordings() {
        return jniGetCreateRecordings();
    }

    public void setCreateAudioRecordings(Boolean createAudioRecordings) {
        jniSetCreateRecordings(createAudioRecordings);
    }

    public String getLastRecordingFilename() {
        return jniGetLastRecordingFilename();
    }

    public String getDecodingGraphName() {
        return jniGetDecodingGraphName();
    }

    public String getRecordingsDir() {
        return jniGetDirectory(0 /* recordings dir */);
    }

    public boolean startListening() {
        // The wake lock is built on first use and is not reference counted, so one release undoes
        // any number of acquires.
        if (wakeLock == null) {
            // lazily create wakelock when listening for the first time (after creation of KASRRecognizer)
            PowerManager powerManager = (PowerManager) KASRRecognizer.appContext.getSystemService(Context.POWER_SERVICE);
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "KeenASR-WakeLock");
            wakeLock.setReferenceCounted(false);
        }

        // Keeps the CPU awake while audio is processed; acquired before listening starts and
        // released again if the native start fails.
        wakeLock.acquire();

        boolean started = jniStartListening();
        if (!started) wakeLock.release();
        return started;
    }


    public void stopListening() {
        jniStopListening();
        // The wake lock is created by startListening, so there is none to release before it.
        if (wakeLock != null) wakeLock.release();
    }

    public KASRResult stopListeningAndReturnFinalResult() {
        // The lock is released before the final result is computed, unlike stopListening, which
        // releases after stopping.
        if (wakeLock != null) wakeLock.release();
        KASRResult rv = jniStopListeningAndReturnFinalResult();
        return rv;
    }

    // JNI callbacks (invoked from native code on a JNI thread).
    // Native code calls these methods by name, so they must keep exactly these names.
    //
    private void onPartialResult(KASRResult partialResult) {
        synchronized (listeners) {
            for (KASRRecognizerListener listener : listeners) {
                listener.onPartialResult(this, partialResult);
            }
        }
    }

    private void onFinalResult(KASRResult finalResult) {
        synchronized (listeners) {
            for (KASRRecognizerListener listener : listeners) {
                listener.onFinalResult(this, finalResult);
            }
        }
        // Releases after all listeners run, so the CPU stays awake through their handling of the
        // final result.
        wakeLock.release();
    }

    private void onTriggerPhrase() {
        synchronized (triggerPhraselisteners) {
            for (KASRRecognizerTriggerPhraseListener listener : triggerPhraselisteners) {
                listener.onTriggerPhrase(this);
            }
        }
    }

    private static native void jniSetStdErrLogger();

    private static native void jniSetLogLevel(int level);

    private static native void jniSetPackageName(String packageName);

    private static native boolean jniSetTempDirPath(String path);

    private static native boolean jniSetDirectory(int dirType, String path);

    private static native String jniGetDirectory(int dirType);

    private static native boolean jniGetCreateRecordings();

    private static native void jniSetCreateRecordings(boolean create);

    private static native String jniGetLastRecordingFilename();

    private static native String jniGetDecodingGraphName();

    /*
      - bundlePath: The directory where ASR bundle is unzipped.
    */
    private static native boolean jniInitialize(String bundlePath);

    /*
     Set up the currently loaded language model to accept a custom decoding graph at the passed path.
     */
    private static native boolean jniPrepareForListening(String pathToDecodingGraphDir);

    /*
    Starts listening. Returns whether listening started without error.
    */
    private static native boolean jniStartListening();

    /*
        Stops listening.
    */
    private static native void jniStopListening();

    private static native KASRResult jniStopListeningAndReturnFinalResult();

    private static native int jniGetRecognizerState();

    private static native float jniGetInputPeakLevel();

    /*
     Turns echo cancellation on or off.
     */
    private static native boolean jniPerformEchoCancellation(boolean enableEC);

    /*
     Sets an internal VAD parameter given its id and new value
     */
    private static native void jniSetVADParameter(int paramId, float val);

    /*
     Adapts the decoder to the speaker with the given name.
     */
    private static native void jniAdaptToSpeakerWithName(String speakerName);

    private static native void jniResetSpeakerAdaptation();

    private static native void jniSaveSpeakerAdaptation();

    /*
      Registers the object that receives speech recognition results (partial and final)
     */
    private static native void jniRegisterCallback(Object target);

    private static native String jniGetSpeakerProfilesDir();
}
