/*
 * Turns spoken keypad input into a string of digits, * and # for a DialToneRecognized event, and
 * returns null when nothing dialable is left.
 */
package app.voice.recognizer;

import app.call.events.VoiceMenuEvent;
import speech.RecognitionRequest;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public final class DialToneRecognizer extends RecognizerBase {

    @Override
    public final int getPriority() {
        return 1000;
    }

    @Override
    public final HashSet getSpeechContext() {
        return new HashSet(
                Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "0", "pound", "asterisk", "star"));
    }

    @Override
    public final VoiceMenuEvent recognize(RecognitionRequest recognitionRequest) {
        String textToRecognize = recognitionRequest.text.toLowerCase();

        // The word replacements run before the final filter, which drops every other character,
        // spaces included; text that reaches the filter as "5 star 3 pound" becomes "5*3#".
        textToRecognize = normalize(textToRecognize)
                .toLowerCase()
                .replaceAll("\\bstar\\b", "*")
                .replaceAll("\\basterisk\\b", "*")
                .replaceAll("\\bpound\\b", "#")
                .replaceAll("[^\\d#*]", "")
                .trim();

        if (isEmpty(textToRecognize)) {
            return null;
        }

        HashMap<String, Object> extras = new HashMap<>();
        extras.put("VOICE_RECOGNITION_RESULT_KEY", textToRecognize);

        return new VoiceMenuEvent(VoiceMenuEvent.EventType.DialToneRecognized, extras);
    }
}
