package app.speech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;
import app.call.events.VoiceMenuEvent;
import app.call.events.VoiceMenuEvent.EventType;
import app.component.AppComponent;
import app.db.DatabaseHelper;
import app.recognition.OfflineException;
import com.talreto.app._unsorted_important.interaction.auditory.speech_recognition.keen_research.ZenvoVioService;
import com.zenvovio.keenasr.KASRRecognizer;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** The speech client listening through ZenvoVioService, as the voice menu starts it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SpeechManagerTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private final List<VoiceMenuEvent> events = new ArrayList<>();
    private SpeechManager speech;

    @Before
    public void bindTheEngine() {
        // The engine's singleton dies with the engine's process, which Robolectric keeps.
        ReflectionHelpers.setStaticField(KASRRecognizer.class, "sharedInstance", null);
        System.clearProperty("keenasr.microphone");
        Application app = RuntimeEnvironment.getApplication();
        ZenvoVioService engine = Robolectric.buildService(ZenvoVioService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ZenvoVioService.class), engine.onBind(null));
        speech = new SpeechManager(app, new DatabaseHelper(app), events::add, AppComponent.get(app).logger);
    }

    @Test
    public void mainMenuTellsCommandsAndPhoneNumbersApart() throws Exception {
        assertEquals(EventType.WhatTimeCommand, hear("what time is it").type);

        VoiceMenuEvent number = hear("five five five one two three four five six seven");
        assertEquals(EventType.PhoneNumberRecognized, number.type);
        assertEquals("5551234567", number.extras.get("VOICE_RECOGNITION_RESULT_KEY"));
    }

    @Test
    public void freePhraseIsSavedAsARecording() throws Exception {
        System.setProperty("keenasr.microphone", Speech.speak(folder, "john smith").getPath());

        speech.startListening(speech.phraseScope);

        VoiceMenuEvent phrase = next();
        assertEquals(EventType.PhraseRecognized, phrase.type);
        File saved = new File((String) phrase.extras.get("VOICE_RECOGNITION_AUDIO_PATH_KEY"));
        assertEquals(new File(System.getProperty("keenasr.microphone")).length(), saved.length());
    }

    @Test
    public void engineFailureIsAnOfflineRecognitionError() throws Exception {
        speech.startListening(speech.confirmationScope);

        VoiceMenuEvent error = next();
        assertEquals(EventType.RecognitionError, error.type);
        assertTrue(error.extras.get("ERROR_EXCEPTION_KEY") instanceof OfflineException);
    }

    private VoiceMenuEvent hear(String phrase) throws Exception {
        System.setProperty("keenasr.microphone", Speech.speak(folder, phrase).getPath());
        events.clear();
        speech.startListening(speech.mainMenuNumberScope, speech.mainMenuCommandScope, speech.mainMenuContactScope);
        return next();
    }

    /** Waits for the next event, which comes from the engine's listening thread. */
    private VoiceMenuEvent next() throws Exception {
        for (long end = System.currentTimeMillis() + 30_000; events.isEmpty() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return events.get(0);
    }
}
