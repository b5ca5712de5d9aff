/*
 * Builds, finds, checks and removes on-disk decoding graphs for a recognizer. Each graph lives in
 * its own directory under the app's data directory. That directory is named from the graph name
 * plus the recognizer's ASR bundle name, so the same graph name gives separate graphs for
 * different bundles. The create methods read the context from the recognizer, work out that
 * directory, delete any complete graph already there, and then pass the path, sentences and bundle
 * path to native code that builds the graph. A directory counts as a graph only when it holds
 * CREATED, HCLG.fst and words.txt, and the existence and creation-date queries both rely on that
 * check.
 */
package com.zenvovio.keenasr;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.util.Date;

public class KASRDecodingGraph {
    private static String LOG_TAG = "KeenASR.KASRDecodingGraph";

    /**
     * Expects a non-null recognizer, since its context is read first; returns false without
     * touching disk when that context is null, otherwise returns the native builder's result as
     * is.
     */
    public static boolean createDecodingGraphFromSentences(String sentences[], KASRRecognizer recognizer, String dgName) {
        Context context = recognizer.getAppContext();
        if (context == null) {
            Log.w(LOG_TAG, "Unable to create decoding graph. " +
                    "Context does not appear to be set in recognizer");
            return false;
        }

        String path = getDecodingGraphRootPath(context);
        String dgPathWithName = getDecodingGraphPath(path, dgName, recognizer);

        // Delete existing decoding graph in given path, if it exists
        if (decodingGraphExistsAtPath(dgPathWithName)) {
            Log.w(LOG_TAG, "Deleting existing decoding graph at path " + dgPathWithName);
            // Runs only when all three marker files are present; a directory that fails that check
            // is left in place before the native call.
            deleteRecursive(new File(dgPathWithName));
        }

        Log.i(LOG_TAG, "Creating decoding graph at " + dgPathWithName);
        boolean retval = jniCreateDecodingGraph(dgPathWithName, sentences,
                recognizer.getAsrBundlePath());

        return retval;
    }

    /**
     * Follows the same steps as createDecodingGraphFromSentences, with an extra check on the
     * trigger phrase.
     */
    public static boolean createDecodingGraphFromSentencesWithTriggerPhrase(
            String sentences[], String triggerPhrase, KASRRecognizer recognizer, String dgName) {
        Context context = recognizer.getAppContext();
        if (context == null) {
            Log.w(LOG_TAG, "Unable to create decoding graph. " +
                    "Context does not appear to be set in recognizer");
            return false;
        }
        // The phrase is checked before any deletion, so a call with a missing phrase leaves an
        // existing graph intact.
        if (triggerPhrase == null || triggerPhrase.isEmpty()) {
            Log.w(LOG_TAG, "Unable to create decoding graph with an empty trigger phrase");
            return false;
        }

        String path = getDecodingGraphRootPath(context);
        String dgPathWithName = getDecodingGraphPath(path, dgName, recognizer);

        // Delete existing decoding graph in given path, if it exists
        if (decodingGraphExistsAtPath(dgPathWithName)) {
            Log.w(LOG_TAG, "Deleting existing decoding graph at path " + dgPathWithName);
            deleteRecursive(new File(dgPathWithName));
        }

        Log.i(LOG_TAG, "Creating decoding graph with trigger phrase '" + triggerPhrase +
                "'. It will be stored at " + dgPathWithName);
        return jniCreateDecodingGraphWithTriggerPhrase(dgPathWithName, sentences, triggerPhrase,
                recognizer.getAsrBundlePath());
    }

    /**
     * Paths from getDecodingGraphPath end in "/", so the joins below give a doubled separator,
     * which java.io.File collapses.
     */
    public static boolean decodingGraphExistsAtPath(String path) {
        File dgDir = new File(path);
        if (!dgDir.exists()) {
            Log.w(LOG_TAG, "Incomplete decoding graph: directory doesn't exist (path: " + path + ")");
            return false;
        }
        // CREATED is checked first, and getDecodingGraphCreationDate uses its timestamp; without
        // it the directory counts as incomplete even when the graph files exist.
        String createdFilePath = path + "/CREATED";
        File createdFile = new File(createdFilePath);
        if (!createdFile.exists()) {
            Log.w(LOG_TAG, "Incomplete decoding graph: CREATED file doesn't exist (path: " + createdFilePath + ")");
            return false;
        }
        String HCLGFilePath = path + "/HCLG.fst";
        File HCLGFile = new File(HCLGFilePath);
        if (!HCLGFile.exists()) {
            Log.w(LOG_TAG, "Incomplete decoding graph: HCLG file doesn't exist (path: " + HCLGFilePath + ")");
            return false;
        }
        String wordsFilePath = path + "/words.txt";
        File wordsFile = new File(wordsFilePath);
        if (!wordsFile.exists()) {
            Log.w(LOG_TAG, "Incomplete decoding graph: words.txt file doesn't exist (path: " + wordsFilePath + ")");
            return false;
        }
        return true;
    }

    /*
        Returns whether a decoding graph with the passed name exists in the decoding graph cache.
     */
    public static boolean decodingGraphWithNameExists(String dgName, KASRRecognizer recognizer) {
        // Unlike the create methods, this one checks its arguments and returns false instead of
        // throwing on a null recognizer.
        if (dgName==null || dgName.length()==0) {
            Log.w(LOG_TAG, "Unable to check decoding graph creation date. " +
                    "Passed dgName is null or empty");
            return false;
        }
        if (recognizer == null) {
            Log.w(LOG_TAG, "Unable to check decoding graph creation date. " +
                    "Passed recognizer is null");
            return false;
        }
        Context context = recognizer.getAppContext();
        if (context == null) {
            Log.w(LOG_TAG, "Unable to create decoding graph. " +
                    "Context does not appear to be set in recognizer");
            return false;
        }
        String dgPathWithName = getDecodingGraphPath(getDecodingGraphRootPath(context),
                dgName, recognizer);
        boolean exists = decodingGraphExistsAtPath(dgPathWithName);
        return exists;
    }

    /**
     * Works depth-first so each directory is emptied before its own delete, because File.delete
     * fails on a non-empty directory; delete results are ignored and no error is reported.
     */
    public static void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            for (File child : fileOrDirectory.listFiles()) {
                deleteRecursive(child);
            }
        }
        fileOrDirectory.delete();
    }


    /*
        Returns the creation date of a decoding graph created with the passed name string.
        Returns null if there is no existing decoding graph associated to the passed name.
     */
    public static Date getDecodingGraphCreationDate(String dgName, KASRRecognizer recognizer) {
        // Uses the same guards as decodingGraphWithNameExists but returns null for each failure,
        // so null covers both bad input and the absence of a complete graph.
        if (dgName==null || dgName.length()==0) {
            Log.w(LOG_TAG, "Unable to check decoding graph creation date. " +
                    "Passed dgName is null or empty");
            return null;
        }
        if (recognizer == null) {
            Log.w(LOG_TAG, "Unable to check decoding graph creation date. " +
                    "Passed recognizer is null");
            return null;
        }
        Context context = recognizer.getAppContext();
        if (context == null) {
            Log.w(LOG_TAG, "Unable to check decoding graph creation date. " +
                    "Context does not appear to be set in recognizer");
            return null;
        }
        String dgPathWithName = getDecodingGraphPath(getDecodingGraphRootPath(context),
                dgName, recognizer);
        if (!decodingGraphExistsAtPath(dgPathWithName)) {
            Log.i(LOG_TAG, "Decoding graph doesn't exist at path: " + dgPathWithName);
            return null;
        }
        // The CREATED file's last-modified time is used, so files added to the directory later
        // don't change the reported date.
        return new Date(new File(dgPathWithName + "/CREATED").lastModified());
    }

    /**
     * Plain concatenation that keeps a trailing slash, e.g. root "/data/app", dgName "cmds" and
     * bundle "english" give "/data/app/cmds-english/".
     */
    public static String getDecodingGraphPath(String path, String dgName, KASRRecognizer recognizer) {
        return path + "/" + dgName + "-" + recognizer.getASRBundleName() + "/";
    }

    /**
     * Graphs go in the app's private data directory from ApplicationInfo, not the cache directory.
     */
    public static String getDecodingGraphRootPath(Context context) {
        return context.getApplicationInfo().dataDir;
    }

    // JNI method declarations

    private static native boolean jniCreateDecodingGraph(String path, String sentences[],
                                                         String asrBundlePath);

    /**
     * Receives the trigger phrase alongside the sentences; the Java wrapper returns its boolean
     * unchanged.
     */
    private static native boolean jniCreateDecodingGraphWithTriggerPhrase(String path,
                                                                          String sentences[],
                                                                          String triggerPhrase,
                                                                          String asrBundlePath);
}
