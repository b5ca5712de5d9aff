package app.speech;

import android.content.Context;

import app.recording.WavWriter;
import app.call.events.EventDispatcher;
import app.call.events.VoiceMenuEvent;
import app.contactsdb.ContactsDao;
import app.contracts.SpeechEngine;
import app.db.DatabaseHelper;
import app.importsdb.ImportedContactsDao;
import app.logging.MessageLogger;
import app.voice.recognizer.AlarmTimeRecognizer;
import app.voice.recognizer.ImportedContactCommandRecognizer;
import app.voice.recognizer.ContactCommandRecognizer;
import app.voice.recognizer.MainMenuCommandRecognizer;
import app.voice.recognizer.AlarmCancelRecognizer;
import app.voice.recognizer.ConfirmationCommandRecognizer;
import app.voice.recognizer.HelpCommandRecognizer;
import app.voice.recognizer.ContactRecognizer;
import app.voice.recognizer.PhoneNumberRecognizer;
import app.voice.recognizer.PhraseRecognizer;
import app.voice.recognizer.SpeechRecognizer;
import grammar.ContactCommandGrammar;
import grammar.ConfirmationGrammar;
import grammar.AlarmCancelGrammar;
import grammar.ImportedContactCommandGrammar;
import grammar.HelpGrammar;
import grammar.MainMenuGrammar;
import speech.RecognitionRequest;

import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;

/**
 * The voice menu's speech client. It listens through the on-device engine (recognizer, the client
 * of ZenvoVioService) with the sentences of the state's scopes, hands each result to those scopes'
 * recognizers and dispatches the first event that one of them claims. onlineRecognizer is the online
 * recognizer, for recordings the on-device engine could not place.
 */
public final class SpeechManager implements SpeechEngine {
    /** The running client, which a contacts import tells to rebuild the grammar. */
    public static SpeechManager instance;

    public final MessageLogger logger;
    public final EventDispatcher dispatcher;
    public final OfflineRecognizer recognizer;
    public final SpeechHandler onlineRecognizer;

    /**
     * Each scope is created once and reused across states. startListening takes any mix of them.
     */
    public final SpeechRecognizer mainMenuNumberScope = new PhoneNumberRecognizer();
    public final SpeechRecognizer mainMenuCommandScope = new MainMenuCommandRecognizer(new MainMenuGrammar());
    public final SpeechRecognizer mainMenuContactScope;
    public final SpeechRecognizer helpScope = new HelpCommandRecognizer(new HelpGrammar());
    public final SpeechRecognizer confirmationScope = new ConfirmationCommandRecognizer(new ConfirmationGrammar());
    public final SpeechRecognizer phraseScope;
    public final SpeechRecognizer contactCommandScope = new ContactCommandRecognizer(new ContactCommandGrammar());
    public final SpeechRecognizer importedContactCommandScope = new ImportedContactCommandRecognizer(new ImportedContactCommandGrammar());
    public final SpeechRecognizer alarmTimeScope = new AlarmTimeRecognizer();
    public final SpeechRecognizer alarmCancelScope = new AlarmCancelRecognizer(new AlarmCancelGrammar());

    /** The scopes of the state listening now. */
    private SpeechRecognizer[] listeningScopes = {};

    public SpeechManager(Context context, DatabaseHelper database, EventDispatcher dispatcher, MessageLogger logger) {
        this.logger = logger;
        this.dispatcher = dispatcher;
        this.recognizer = new OfflineRecognizer(context, logger);
        this.onlineRecognizer = new SpeechHandler(context, recognizer);
        this.mainMenuContactScope = new ContactRecognizer(new ContactsDao(database), new ImportedContactsDao(database));
        // Phrase recordings go under the cache directory's phrases folder.
        this.phraseScope = new PhraseRecognizer(new WavWriter(), context.getCacheDir().getAbsolutePath() + "/phrases");
    }

    /**
     * Listens with the sentences of the given scopes, which then get the result. A scope with no
     * sentences (the free phrase) listens with the open vocabulary.
     */
    public void startListening(SpeechRecognizer... scopes) {
        // From its first listening on, this is the running speech client (a contacts import reloads its grammar).
        instance = this;
        // Must be set before createGrammar, which reads it.
        listeningScopes = scopes;
        // Rebuilt on each listen, so contact names added since the last one are included.
        recognizer.grammar = createGrammar();
        // A new callback per listen, bound to these scopes only; a result goes to no other scopes.
        recognizer.callback = new SpeechRecognitionCallback(scopes);
        recognizer.start(true);
    }

    /** The sentences of the scopes listening now, the contacts' names read anew. */
    public String[] createGrammar() {
        // The HashSet drops sentences shared by several scopes. The order of the array it gives is
        // not defined.
        HashSet<String> sentences = new HashSet<>();
        for (SpeechRecognizer scope : listeningScopes) {
            // String.valueOf turns a null sentence into "null".
            for (Object sentence : scope.getSpeechContext()) {
                sentences.add(String.valueOf(sentence));
            }
        }
        return sentences.toArray(new String[0]);
    }

    /** Takes one recognition's outcome to the voice menu as an event. */
    public final class SpeechRecognitionCallback {
        public final SpeechRecognizer[] scopes;

        /** The scopes are asked lowest priority first, in their given order within a priority. */
        public SpeechRecognitionCallback(SpeechRecognizer... scopes) {
            // Cloned so sorting does not reorder the caller's array. Arrays.sort is stable for
            // objects, so equal priorities keep their given order.
            this.scopes = scopes.clone();
            Arrays.sort(this.scopes, Comparator.comparingInt(SpeechRecognizer::getPriority));
        }

        /** The first scope that claims the text dispatches its event; none gives SpeechRecognitionFailed. */
        public void onResult(String text, String audioPath) {
            // A null text is passed on as the empty string, and no audio bytes are passed.
            RecognitionRequest request = new RecognitionRequest(text == null ? "" : text, audioPath, new byte[0]);
            for (SpeechRecognizer scope : scopes) {
                VoiceMenuEvent result = scope.recognize(request);
                // The first non-null event wins, and later scopes are not asked.
                if (result != null) {
                    dispatcher.dispatch(result);
                    return;
                }
            }
            // The failure event carries the text and the recording path.
            HashMap<String, Object> extras = new HashMap<>();
            extras.put("VOICE_RECOGNITION_RESULT_KEY", request.text);
            extras.put("VOICE_RECOGNITION_AUDIO_PATH_KEY", audioPath);
            dispatcher.dispatch(new VoiceMenuEvent(VoiceMenuEvent.EventType.SpeechRecognitionFailed, extras));
        }

        public void onError(Exception error) {
            // The error is logged, then sent as RecognitionError with the exception.
            logger.logErrorWithException("Speech recognition failed", error);
            HashMap<String, Object> extras = new HashMap<>();
            extras.put("ERROR_EXCEPTION_KEY", error);
            dispatcher.dispatch(new VoiceMenuEvent(VoiceMenuEvent.EventType.RecognitionError, extras));
        }
    }
}
