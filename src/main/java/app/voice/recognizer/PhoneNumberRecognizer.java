/*
 * Reduces spoken text to its digits and classifies them as a callable number, a rejected digit
 * string, or no number at all.
 */
package app.voice.recognizer;

import app.call.events.VoiceMenuEvent;
import app.model.CallEntry;
import speech.RecognitionRequest;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.regex.Pattern;

public final class PhoneNumberRecognizer extends RecognizerBase {
    @Override
    public final HashSet getSpeechContext() {
        return new HashSet(
                Arrays.asList("oh", "zero", "one", "two", "three", "four", "five", "six", "seven", "eight", "nine"));
    }

    @Override
    public final VoiceMenuEvent recognize(RecognitionRequest recognitionRequest) {
        String normalized = normalize(recognitionRequest.text.toLowerCase())
                .replaceAll("\\D", "")
                .replaceAll("\\s+", "")
                .trim();
        // By operator precedence this reads as empty, or else neither "911" nor an optional
        // leading 1 or 8 followed by exactly ten digits; "15551234567" passes, while "5551234" and
        // "25551234567" do not.
        boolean invalid = isEmpty(normalized) ||
                !Arrays.asList(new String[]{
                        "911"}).contains(normalized) &&
                        !Pattern.matches("^[1|8]?\\d{10}$", normalized);

        if (invalid) {
            // Empty text fails this check and yields null, while a rejected digit string yields
            // InvalidPhoneNumberRecognized with the original, unnormalized text.
            if (Pattern.matches("[0-9]+", normalized)) {
                HashMap<String, Object> extras = new HashMap<>();
                extras.put("VOICE_RECOGNITION_RESULT_KEY", recognitionRequest.text);
                extras.put("VOICE_RECOGNITION_AUDIO_PATH_KEY", recognitionRequest.audioPath);
                return new VoiceMenuEvent(VoiceMenuEvent.EventType.InvalidPhoneNumberRecognized,
                        extras);
            }
            return null;
        }

        HashMap<String, Object> extras = new HashMap<>();
        extras.put("VOICE_RECOGNITION_RESULT_KEY", normalized);
        // The number is sent both as plain text and wrapped in a CallEntry.
        extras.put("PHONE_NUMBER_KEY", new CallEntry(normalized));
        return new VoiceMenuEvent(VoiceMenuEvent.EventType.PhoneNumberRecognized, extras);
    }
}
