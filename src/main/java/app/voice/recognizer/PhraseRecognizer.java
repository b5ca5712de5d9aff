/*
 * Accepts any text that still has letters after filtering and pairs it with the request's audio,
 * written to a WAV file under the temporary directory. The audio comes from the request's bytes
 * when there are any, and otherwise from the file at its audio path. When neither is available, or
 * when an IOException occurs, the result is an Error event carrying ERROR_MESSAGE_RESULT_KEY.
 */
package app.voice.recognizer;

import app.call.events.VoiceMenuEvent;
import app.util2.AppUtils;
import app.recording.WavWriter;
import media.AudioFileReader;
import speech.RecognitionRequest;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;

public final class PhraseRecognizer extends RecognizerBase {
    public AudioFileReader audioFileReader;
    public WavWriter wavWriter;
    public String tmpDirectory;

    public PhraseRecognizer(final WavWriter wavWriter, final String tmpDirectory) {
        this.audioFileReader = new AudioFileReader();
        this.wavWriter = wavWriter;
        this.tmpDirectory = tmpDirectory;
    }

    @Override
    public final HashSet getSpeechContext() {
        // An empty speech context adds no words for this recognizer.
        return new HashSet();
    }

    @Override
    public final VoiceMenuEvent recognize(RecognitionRequest recognitionRequest) {
        HashMap<String, Object> extras;
        String textToRecognize = recognitionRequest.text.toLowerCase();

        textToRecognize = textToRecognize.replaceAll("[^a-z\\s]", "").trim();
        if (RecognizerBase.isEmpty(textToRecognize)) {
            return null;
        }

        try {
            byte[] audioData = recognitionRequest.audioData;
            String audioPath = recognitionRequest.audioPath;
            // Recorded bytes take precedence over the path; the empty branch keeps them unchanged.
            if (audioData.length > 0) {
                // Use recorded audio
            } else if (audioPath != null) {
                audioData = AudioFileReader.readBytes(audioPath);
            } else {
                extras = new HashMap<String, Object>();
                extras.put("ERROR_MESSAGE_RESULT_KEY", "No recorded data found");
                return new VoiceMenuEvent(VoiceMenuEvent.EventType.Error, extras);
            }
            // The event reports the saved file's absolute path, not the request's path.
            File file = AppUtils.saveWavFile(audioData, this.wavWriter, this.tmpDirectory);

            extras = new HashMap<String, Object>();
            extras.put("VOICE_RECOGNITION_RESULT_KEY", textToRecognize);
            extras.put("VOICE_RECOGNITION_AUDIO_PATH_KEY", file.getAbsolutePath());

            return new VoiceMenuEvent(VoiceMenuEvent.EventType.PhraseRecognized, extras);
        } catch (IOException ex) {
            extras = new HashMap<String, Object>();
            extras.put("ERROR_MESSAGE_RESULT_KEY", "Failed to save tmp audio file: " + ex);
            return new VoiceMenuEvent(VoiceMenuEvent.EventType.Error, extras);
        }
    }
}
