package app.voice.recognizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.call.events.VoiceMenuEvent;
import app.call.events.VoiceMenuEvent.EventType;
import grammar.MainMenuGrammar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import speech.RecognitionRequest;

/** The rules that turn recognized text into the voice menu's events. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RecognizersTest {
    @Test
    public void mainMenuCommandsAreTheirWholePhrases() {
        MainMenuCommandRecognizer commands = new MainMenuCommandRecognizer(new MainMenuGrammar());

        VoiceMenuEvent time = commands.recognize(request("What time is it?"));
        assertEquals(EventType.WhatTimeCommand, time.type);
        assertEquals("what time is it", time.extras.get("VOICE_RECOGNITION_RESULT_KEY"));
        assertEquals(EventType.ClearPhoneBookCommand, commands.recognize(request("clear phone book")).type);
        assertNull(commands.recognize(request("what time is it now")));
    }

    @Test
    public void numberWordsMakeAlarmTimesAndPhoneNumbers() {
        VoiceMenuEvent alarm = new AlarmTimeRecognizer().recognize(request("seven forty five p.m."));
        assertEquals(EventType.AlarmTimeRecognized, alarm.type);
        assertEquals("7 45 pm", alarm.extras.get("VOICE_RECOGNITION_RESULT_KEY"));
        assertNull(new AlarmTimeRecognizer().recognize(request("thirteen pm")));

        PhoneNumberRecognizer phoneNumbers = new PhoneNumberRecognizer();
        assertEquals("911", phoneNumbers.recognize(request("nine one one")).extras.get("VOICE_RECOGNITION_RESULT_KEY"));
        assertEquals(EventType.InvalidPhoneNumberRecognized, phoneNumbers.recognize(request("five oh five")).type);
        assertNull(phoneNumbers.recognize(request("help")));
    }

    private static RecognitionRequest request(String text) {
        return new RecognitionRequest(text, null, new byte[0]);
    }
}
