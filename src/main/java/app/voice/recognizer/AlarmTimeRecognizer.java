/*
 * Accepts an alarm time spoken as an hour, optional minutes and am/pm, and returns an
 * AlarmTimeRecognized event with the normalized text, or null when the text does not fit.
 */
package app.voice.recognizer;

import app.call.events.VoiceMenuEvent;
import speech.RecognitionRequest;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.regex.Pattern;

public final class AlarmTimeRecognizer extends RecognizerBase {
    @Override
    public final HashSet getSpeechContext() {
        return new HashSet(Arrays.asList(new String[] { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "15", "30", "45", "am", "pm" }));
    }

    @Override
    public final VoiceMenuEvent recognize(final RecognitionRequest recognitionRequest) {
        final String lowerCase = recognitionRequest.text.toLowerCase();
        final String time = RecognizerBase.normalize(lowerCase).trim();
        if (isEmpty(time)) {
            return null;
        }
        // The first pattern needs an hour from 1 to 12 (a leading zero is allowed), a space,
        // minutes from 00 to 59 and am/pm, as in "7 30 pm"; the second takes the hour and am/pm
        // alone, as in "7pm"; "13 pm" fails both.
        final boolean matches = Pattern.matches("((1[0-2]|0?[1-9]) ([0-5][0-9]) ?([AaPp][Mm]))", time) || Pattern.matches("((1[0-2]|0?[1-9]) ?([AaPp][Mm]))", time);
        if (!matches) {
            return null;
        }
        final HashMap<String, Object> extras = new HashMap<String, Object>();
        extras.put("VOICE_RECOGNITION_RESULT_KEY", time);
        return new VoiceMenuEvent(VoiceMenuEvent.EventType.AlarmTimeRecognized, extras);
    }
}
