/*
 * Runs a speech recognizer inside a bound service that clients drive through a Messenger. onCreate
 * copies the recognizer's asset bundle into the app data directory if it is missing, then sets up
 * the shared KASRRecognizer with a listener and voice-activity timeouts. A client first sends
 * what=1 so replies can reach it, builds a "context" graph with what=5, then starts (what=3) and
 * stops (what=4) listening. Final results go back as what=1, errors as what=2, and graph-build
 * status as what=3. A failed send to the client, or an unregister request, ends the process.
 */
package com.talreto.app._unsorted_important.interaction.auditory.speech_recognition.keen_research;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.Process;
import android.os.RemoteException;
import android.util.Log;

import com.zenvovio.keenasr.KASRBundle;
import com.zenvovio.keenasr.KASRDecodingGraph;
import com.zenvovio.keenasr.KASRRecognizer;
import com.zenvovio.keenasr.KASRRecognizerListener;
import com.zenvovio.keenasr.KASRResult;

import androidx.core.app.NotificationCompat;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class ZenvoVioService extends Service {
    private static final String TAG = "ZenvoVioService";
    private static final String KEEN_RESEARCH_CHANNEL_ID = "ZenvoVioService";

    public static final int DEFAULT_ID = 0;

    /**
     * Reply channel set by the register message; while it is null, results, errors and graph-build
     * replies are dropped.
     */
    public Messenger clientMessenger;
    /**
     * The Handler is built with no looper argument, so incoming messages run on the looper of the
     * thread that constructs the service.
     */
    public final Messenger messenger = new Messenger(new MessageHandler());
    public final RecognizerListener recognizerListener = new RecognizerListener();
    /**
     * Guards onStartCommand so the channel and foreground notification are set up once per service
     * instance, however many start requests arrive.
     */
    public boolean foregroundStarted = false;

    public KASRRecognizer recognizer;
    /**
     * Set by each start request and echoed in every later result and error, so the client can
     * match replies to the session that produced them.
     */
    public String listeningSessionId;

    @Override
    public final IBinder onBind(Intent intent) {
        // Clients receive only this binder and talk to the service solely by sending it messages.
        return messenger.getBinder();
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        // Installed files land under the app's data directory, not its files directory, and the
        // recognizer is later pointed at the same path.
        KASRBundle asrBundle = new KASRBundle(this);
        final String applicationFilesDirPath = getApplicationInfo().dataDir;
        final String keenBundlePathStr = applicationFilesDirPath + "/" + "keenB2mQT-nnet3chain-en-us";
        File keenBundlePath = new File(keenBundlePathStr);
        // The install runs only when the main bundle directory is missing; an install that fails
        // midway deletes that directory, so the next start installs again.
        if (!keenBundlePath.exists()) {
            Log.i(TAG, "Installing ASR Bundle");
            // ASR Bundle
            ArrayList<String> files = new ArrayList<String>();
            files.add("keenB2mQT-nnet3chain-en-us/decode.conf");
            files.add("keenB2mQT-nnet3chain-en-us/final.dubm");
            files.add("keenB2mQT-nnet3chain-en-us/final.ie");
            files.add("keenB2mQT-nnet3chain-en-us/final.mat");
            files.add("keenB2mQT-nnet3chain-en-us/final.mdl");
            files.add("keenB2mQT-nnet3chain-en-us/global_cmvn.stats");
            files.add("keenB2mQT-nnet3chain-en-us/ivector_extractor.conf");
            files.add("keenB2mQT-nnet3chain-en-us/mfcc.conf");
            files.add("keenB2mQT-nnet3chain-en-us/online_cmvn.conf");
            files.add("keenB2mQT-nnet3chain-en-us/splice.conf");
            files.add("keenB2mQT-nnet3chain-en-us/splice_opts");
            files.add("keenB2mQT-nnet3chain-en-us/wordBoundaries.int");
            files.add("keenB2mQT-nnet3chain-en-us/words.txt");
            files.add("keenB2mQT-nnet3chain-en-us/lang/lexicon.txt");
            files.add("keenB2mQT-nnet3chain-en-us/lang/phones.txt");
            files.add("keenB2mQT-nnet3chain-en-us/lang/tree");
            try {
                asrBundle.installASRBundle(files, applicationFilesDirPath);
            } catch (IOException ioException) {
                Log.e(TAG, "Error occurred when installing ASR bundle", ioException);
                // Deleting only the main bundle directory brings back the missing-directory check
                // on the next start; a failed graph install clears it too, so both parts install
                // again.
                KASRDecodingGraph.deleteRecursive(keenBundlePath);
                // Returning here leaves recognizer null, so later start requests answer with an
                // error instead of listening.
                return;
            }
            files.clear();
            // BIG Decoding graph
            files.add("words-keenB2mQT-nnet3chain-en-us/CREATED");
            files.add("words-keenB2mQT-nnet3chain-en-us/HCLG.fst");
            files.add("words-keenB2mQT-nnet3chain-en-us/ngram.txt");
            files.add("words-keenB2mQT-nnet3chain-en-us/reorder");
            files.add("words-keenB2mQT-nnet3chain-en-us/words.txt");
            try {
                asrBundle.installASRBundle(files, applicationFilesDirPath);
            } catch (IOException ioException) {
                Log.e(TAG, "Error occurred when installing BIG decoding graph", ioException);
                KASRDecodingGraph.deleteRecursive(keenBundlePath);
                return;
            }
        }

        Log.i(TAG, "Initializing with bundle at path: " + keenBundlePathStr);
        KASRRecognizer.initWithASRBundleAtPath(keenBundlePathStr, this);
        // A null shared instance is taken as failed setup: no listener or timeouts are applied,
        // and start requests report an error.
        recognizer = KASRRecognizer.sharedInstance();

        if (recognizer != null) {
            recognizer.addListener(recognizerListener);

            // The maximum-duration and no-speech timeouts are set once here, while the end-silence
            // timeouts are reset on every start request.
            recognizer.setVADParameter(KASRRecognizer.KASRVadParameter.KASRVadTimeoutMaxDuration, 30.0f);
            recognizer.setVADParameter(KASRRecognizer.KASRVadParameter.KASRVadTimeoutForNoSpeech, 5.0f);
            // Recording is turned on so each final result can carry the file name of the audio it
            // came from.
            recognizer.setCreateAudioRecordings(true);
        } else {
            String errorMessage = "Failed to create KASRRecognizer";
            Log.e(TAG, errorMessage);
        }
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        if (!foregroundStarted) {
            Log.d(TAG, "Starting ZenvoVio service...");
            final int NOTIFICATION_ID = 100;
            CharSequence name = "Keen service";
            NotificationChannel channel = new NotificationChannel(KEEN_RESEARCH_CHANNEL_ID,
                    name,
                    NotificationManager.IMPORTANCE_LOW);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            NotificationManager notificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);

            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, KEEN_RESEARCH_CHANNEL_ID);
            // maximum priority
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
            notificationBuilder.setContentTitle("Speech Recognition Service");
            notificationBuilder.setSmallIcon(android.R.drawable.ic_media_play);
            Notification notification = notificationBuilder.build();

            // The notification ID is fixed, so repeated starts would reuse the same notification
            // slot.
            startForeground(NOTIFICATION_ID, notification);

            foregroundStarted = true;
        }

        // START_NOT_STICKY means the system does not recreate the service after killing it unless
        // a new start request arrives.
        return Service.START_NOT_STICKY;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy");

        // Destroying the service also ends its process, so the recognizer and any static state do
        // not outlive the service.
        killService();
    }

    public final void killService() {
        Log.d(TAG, "Killing ZenvoVio service...");
        // Passing true removes the foreground notification before the process ends.
        stopForeground(true);
        // This ends the whole process hosting the service, not just the service, and nothing after
        // this call in the caller runs.
        Process.killProcess(Process.myPid());
    }

    public final void sendErrorToClient(Exception error) {
        if (clientMessenger != null) {
            Message msg = null;
            try {
                // what=2 marks an error reply; the exception travels as a Serializable in the
                // bundle together with the current session ID.
                msg = Message.obtain(null, 2);
                Bundle bundle = new Bundle();
                bundle.putSerializable("RECOGNITION_ERROR_KEY", error);
                bundle.putString("LISTENING_SESSION_ID_KEY", listeningSessionId);
                msg.setData(bundle);
                clientMessenger.send(msg);
            } catch (RemoteException ex) {
                Log.e(TAG, "Failed to send message to clientMessenger. Killing service to reload...", ex);
                // A failed send kills the process just as a failed result send does.
                killService();
            }
        }
    }

    public final class RecognizerListener implements KASRRecognizerListener {
        @Override
        public final void onPartialResult(KASRRecognizer kasrRecognizer, KASRResult kasrResult) {
            // Partial results are only logged and are never forwarded to the client.
            String partialResult = kasrResult.getCleanText();
            Log.i(TAG, "Partial result: " + partialResult);
        }

        @Override
        public final void onFinalResult(KASRRecognizer kasrRecognizer, KASRResult kasrResult) {
            Log.i(TAG, "Final result: " + kasrResult);
            String finalResultStr = kasrResult.getCleanText();
            // The recording file name is read from the recognizer at result time, so it names the
            // audio of the utterance that just ended.
            String recordingFilename = kasrRecognizer.getLastRecordingFilename();

            if (clientMessenger != null) {
                Message msg = null;
                try {
                    // what=1 marks a recognition result, matching the register code the client
                    // sends in the other direction.
                    msg = Message.obtain(null, 1);

                    Bundle bundle = new Bundle();
                    bundle.putString("RECOGNITION_RESULT_KEY", finalResultStr);
                    bundle.putString("RECORDED_FILE_PATH_KEY", recordingFilename);
                    bundle.putString("LISTENING_SESSION_ID_KEY", listeningSessionId);

                    msg.setData(bundle);
                    clientMessenger.send(msg);
                } catch (RemoteException ex) {
                    Log.e(TAG, "Failed to send message to clientMessenger. Killing service to reload...", ex);
                    killService();
                }
            }
        }
    }

    public final class MessageHandler extends Handler {
        @Override
        public final void handleMessage(Message msg) {
            String contextName;
            switch (msg.what) {
                case 1: // register client
                    clientMessenger = msg.replyTo;
                    break;
                case 2: // unregister client
                    killService();
                    break;
                case 3: // start listening
                    Log.d(TAG, "ZenvoVio start listening");

                    // arg1 selects the decoding graph: 1 uses the "context" graph built by
                    // messages 5 and 6, and any other value uses "words".
                    int useContextGraph = msg.arg1;
                    int minSpeechTime = msg.arg2; // ms
                    // The session ID is stored before the null and prepare checks, so even an
                    // early error reply carries the new session's ID.
                    listeningSessionId = msg.getData().getString("LISTENING_SESSION_ID_KEY");

                    if (recognizer == null) {
                        sendErrorToClient(new Exception("Failed to start listening. Recognizer is null"));
                        return;
                    }

                    if (useContextGraph == 1) {
                        contextName = "context";
                    } else {
                        contextName = "words";
                    }
                    // Starting with arg1=1 before any successful what=5 build leaves no "context"
                    // graph to prepare, and the client gets an error.
                    if (!recognizer.prepareForListeningWithCustomDecodingGraphWithName(contextName)) {
                        sendErrorToClient(new Exception("Failed to prepare for listening"));
                        return;
                    }

                    float customSpeechTimeoutSec = 1.0f;
                    int minSeconds = 1;
                    // arg2 counts only from 1000 ms up. For example, 2500 gives 2.5 s, while 500
                    // or 0 keeps the default 1.0 s.
                    if (minSpeechTime > 0 && minSpeechTime >= minSeconds * 1000) {
                        customSpeechTimeoutSec = (float)minSpeechTime / 1000;
                    }
                    // The same value is used for both end-silence timeouts, so a good match and
                    // any match end after the same pause.
                    recognizer.setVADParameter(KASRRecognizer.KASRVadParameter.KASRVadTimeoutEndSilenceForGoodMatch, customSpeechTimeoutSec);
                    recognizer.setVADParameter(KASRRecognizer.KASRVadParameter.KASRVadTimeoutEndSilenceForAnyMatch, customSpeechTimeoutSec);

                    // The log level is raised to debug on every start, not only once.
                    KASRRecognizer.setLogLevel(KASRRecognizer.KASRRecognizerLogLevel.KASRRecognizerLogLevelDebug);
                    if (!recognizer.startListening()) {
                        sendErrorToClient(new Exception("Failed to start listening"));
                    }
                    break;
                case 4: // stop listening
                    Log.d(TAG, "ZenvoVio stop listening");
                    try {
                        recognizer.stopListening();
                    } catch (NullPointerException ex) {
                        // recognizer is null
                    }
                    break;
                case 5: { // init recognition context
                    Log.d(TAG, "Init recognition context");
                    final String[] recognitionContext = msg.getData().getStringArray("RECOGNITION_CONTEXT_KEY");
                    boolean result;
                    if (recognizer == null) {
                        Log.e(TAG, "createDecodingGraph failed. recognizer is null.");
                        result = false;
                    } else {
                        // The graph is built from the given sentences under the name "context",
                        // replacing what an earlier build stored under that name.
                        result = KASRDecodingGraph.createDecodingGraphFromSentences(
                                recognitionContext, recognizer, "context"
                        );
                    }
                    if (!result) {
                        Log.e(TAG, "Failed to init recognition context.");
                    }
                    if (clientMessenger != null) {
                        Message resultMsg = null;
                        try {
                            // The status travels in arg1 of a what=3 reply, with 1 for success and
                            // 0 for failure.
                            resultMsg = Message.obtain(null, 3, result ? 1 : 0, 0);
                            clientMessenger.send(resultMsg);
                        } catch (RemoteException ex) {
                            Log.e(TAG, "Failed to send message to clientMessenger. Killing service to reload...", ex);
                            killService();
                        }
                    }
                    break;
                }
                case 6: { // refresh recognition context
                    Log.d(TAG, "Refresh recognition context");
                    final String[] recognitionContext = msg.getData().getStringArray("RECOGNITION_CONTEXT_KEY");
                    boolean result = false;
                    if (recognizer == null) {
                        Log.e(TAG, "createDecodingGraph failed. recognizer is null.");
                    } else {
                        // This builds the same graph as message 5, but the outcome is only logged
                        // and no reply is sent to the client.
                        result = KASRDecodingGraph.createDecodingGraphFromSentences(
                                recognitionContext, recognizer, "context"
                        );
                    }
                    if (!result) {
                        Log.e(TAG, "Failed to refresh context.");
                    }
                    break;
                }
                default:
                    // Unknown codes fall through to the base Handler.
                    super.handleMessage(msg);
                    break;
            }
        }
    }
}
