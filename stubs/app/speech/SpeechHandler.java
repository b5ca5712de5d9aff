// Stand-in for the online speech recognizer, a cloud service that cannot be had here. It hands the
// recording to the on-device engine as what its microphone (stubs/keenasr-jni) hears, with the hints
// as the sentences to listen for; what the engine cannot do comes back as its OfflineException.
package app.speech;

import android.content.Context;

import java.util.HashSet;

public final class SpeechHandler {
    public final Context context;
    public SpeechManager.SpeechRecognitionCallback callback;
    /** The recording being recognized. */
    public String audioPath = "";
    private final OfflineRecognizer engine;

    public SpeechHandler(Context context, OfflineRecognizer engine) {
        this.context = context;
        this.engine = engine;
    }

    public void recognize(String audioPath, HashSet hints, SpeechManager.SpeechRecognitionCallback callback) {
        this.callback = callback;
        this.audioPath = audioPath;
        System.setProperty("keenasr.microphone", audioPath);
        String[] sentences = new String[hints.size()];
        int i = 0;
        for (Object hint : hints) {
            sentences[i++] = String.valueOf(hint);
        }
        engine.grammar = sentences;
        engine.callback = callback;
        engine.start(true);
    }
}
