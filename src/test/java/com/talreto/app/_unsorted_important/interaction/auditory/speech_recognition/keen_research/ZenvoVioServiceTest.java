package com.talreto.app._unsorted_important.interaction.auditory.speech_recognition.keen_research;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import app.call.events.VoiceMenuEvent;
import app.model.CallEntry;
import app.speech.Speech;
import app.voice.recognizer.PhoneNumberRecognizer;
import com.zenvovio.keenasr.KASRDecodingGraph;
import com.zenvovio.keenasr.KASRRecognizer;
import com.zenvovio.keenasr.KASRResult;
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
import speech.RecognitionRequest;

/** Drives ZenvoVioService through its Messenger protocol, with speech made by espeak-ng and sox. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ZenvoVioServiceTest {
    /**
     * The phrases set as the recognition context in the first test; the spoken sentence must be
     * one of them.
     */
    private static final String[] MAIN_MENU = {"what time is it", "help", "phone book", "call", "yes", "no",
            "version", "set alarm", "speaker"};

    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private final List<Message> replies = new ArrayList<>();
    private Messenger service;

    @Before
    public void bind() throws Exception {
        // killService ends the service's process and the engine's singleton with it; Robolectric
        // keeps the process, so the singleton is dropped the same way here.
        ReflectionHelpers.setStaticField(KASRRecognizer.class, "sharedInstance", null);
        // Without the property the engine has no audio to hear; clearing it keeps a previous
        // test's file from being used.
        System.clearProperty("keenasr.microphone");
        ZenvoVioService zenvoVio = Robolectric.buildService(ZenvoVioService.class).create().startCommand(0, 1).get();
        service = new Messenger(zenvoVio.onBind(new Intent()));
        // Message what 1 registers replyTo as the receiver of every later reply.
        Message register = Message.obtain(null, 1);
        register.replyTo = new Messenger(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // The copy is needed because the looper recycles msg once handleMessage returns.
                replies.add(Message.obtain(msg));
            }
        });
        service.send(register);
    }

    @Test
    public void recognizesASentenceOfTheContextAndRecordsIt() throws Exception {
        // Message what 5 sets the context; arg1 1 in the reply means its words are known, while a
        // context of unknown words gets 0.
        assertEquals(1, send(5, 0, "RECOGNITION_CONTEXT_KEY", MAIN_MENU).arg1);
        // The property points the engine at a WAV file in place of the microphone; it is set
        // before listening starts.
        System.setProperty("keenasr.microphone", Speech.speak(folder, "what time is it").getPath());

        // Message what 3 starts listening; the session id sent is echoed in the result so replies
        // can be matched.
        Message result = send(3, 1, "LISTENING_SESSION_ID_KEY", "session-1");

        // Reply what 1 is a result; what 2 is an error.
        assertEquals(1, result.what);
        assertEquals("what time is it", result.getData().getString("RECOGNITION_RESULT_KEY"));
        assertEquals("session-1", result.getData().getString("LISTENING_SESSION_ID_KEY"));
        File recording = new File(result.getData().getString("RECORDED_FILE_PATH_KEY"));
        // 44 bytes is a bare WAV header, so a longer file holds recorded audio.
        assertTrue(recording.getPath(), recording.getParent().endsWith("keenasr-recordings") && recording.length() > 44);
    }

    @Test
    public void hearsADictatedPhoneNumberThatThePhoneNumberRecognizerTakes() throws Exception {
        PhoneNumberRecognizer phoneNumbers = new PhoneNumberRecognizer();
        // The context is the recognizer's own, so every word it can parse can also be heard.
        send(5, 0, "RECOGNITION_CONTEXT_KEY", phoneNumbers.getSpeechContext().toArray(new String[0]));
        System.setProperty("keenasr.microphone", Speech.speak(folder, "five five five one two three four five six seven").getPath());
        Bundle heard = send(3, 1, "LISTENING_SESSION_ID_KEY", "session-3").getData();

        // The audio is given as an empty byte array; the recognizer works from the text.
        VoiceMenuEvent number = phoneNumbers.recognize(new RecognitionRequest(
                heard.getString("RECOGNITION_RESULT_KEY"), heard.getString("RECORDED_FILE_PATH_KEY"), new byte[0]));

        assertEquals(VoiceMenuEvent.EventType.PhoneNumberRecognized, number.type);
        // Ten digits spoken one by one come back as "5551234567".
        assertEquals("5551234567", ((CallEntry) number.extras.get("PHONE_NUMBER_KEY")).number);
    }

    @Test
    public void hearsAFreePhraseWithTheOpenVocabularyAndRecordsIt() throws Exception {
        System.setProperty("keenasr.microphone", Speech.speak(folder, "john smith").getPath());

        Bundle heard = send(3, 0, "LISTENING_SESSION_ID_KEY", "session-4").getData();

        // A name gets words of the open vocabulary ("john smith" may come back as other words): the
        // free phrase needs any words and the recording.
        assertTrue(heard.getString("RECOGNITION_RESULT_KEY").matches("[a-z' ]+"));
        assertTrue(new File(heard.getString("RECORDED_FILE_PATH_KEY")).length() > 44);
    }

    @Test
    public void aBundleInstallThatFailsIsDoneAgainOnTheNextStart() throws Exception {
        File data = new File(RuntimeEnvironment.getApplication().getApplicationInfo().dataDir);
        File bundle = new File(data, "keenB2mQT-nnet3chain-en-us"), words = new File(data, "words-keenB2mQT-nnet3chain-en-us");
        // Both directories are deleted so the next create has to install them again.
        KASRDecodingGraph.deleteRecursive(bundle);
        KASRDecodingGraph.deleteRecursive(words);
        // A file where the words graph's directory goes makes the second install fail.
        assertTrue(words.createNewFile());
        // The singleton is dropped so create() starts the engine afresh, as in bind().
        ReflectionHelpers.setStaticField(KASRRecognizer.class, "sharedInstance", null);
        Robolectric.buildService(ZenvoVioService.class).create();
        // The failed second install leaves no bundle directory behind, so the next start finds
        // nothing half installed.
        assertFalse(bundle.exists());

        // With the blocking file gone, the restart installs both the bundle and the words graph.
        assertTrue(words.delete());
        ZenvoVioService restarted = Robolectric.buildService(ZenvoVioService.class).create().get();
        assertNotNull(restarted.recognizer);
        assertTrue(new File(bundle, "final.mdl").exists() && new File(words, "HCLG.fst").exists());
    }

    @Test
    public void reportsAContextOfUnknownWordsAndAMissingMicrophone() throws Exception {
        // A stop before any start, and a result with no words.
        KASRRecognizer.sharedInstance().stopListening();
        KASRResult none = new KASRResult("", "", 0f, "{}");
        assertTrue(none.isEmpty());
        // An empty result reports zero confidence and no words.
        assertEquals("overall conf: 0.0. Num words: 0 WORDS: []", none.toString());
        // None of the context's words is known: the reply's arg1 is 0.
        assertEquals(0, send(5, 0, "RECOGNITION_CONTEXT_KEY", new String[] {"zorbly quax"}).arg1);

        Message error = send(3, 0, "LISTENING_SESSION_ID_KEY", "session-2");

        // bind() cleared keenasr.microphone, so starting to listen fails and the error reply still
        // carries the session id.
        assertEquals(2, error.what);
        assertEquals("Failed to start listening",
                ((Exception) error.getData().getSerializable("RECOGNITION_ERROR_KEY")).getMessage());
        assertEquals("session-2", error.getData().getString("LISTENING_SESSION_ID_KEY"));
    }

    /** Sends one request and waits for the service's next reply, which may come from the listening thread. */
    private Message send(int what, int arg1, String key, Object value) throws Exception {
        Message request = Message.obtain(null, what, arg1, 0);
        Bundle data = new Bundle();
        // String arrays go in as arrays; any other value must be a String or the cast throws.
        if (value instanceof String[]) data.putStringArray(key, (String[]) value);
        else data.putString(key, (String) value);
        request.setData(data);
        // The count is taken before sending, so the wait ends only on a reply to this request.
        int seen = replies.size();
        service.send(request);
        // Replies go through a handler on the main looper, so it is idled while waiting; after 30
        // s, get(seen) throws.
        for (long end = System.currentTimeMillis() + 30_000; replies.size() == seen && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return replies.get(seen);
    }
}
