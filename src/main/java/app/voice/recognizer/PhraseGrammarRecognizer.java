package app.voice.recognizer;

import app.call.events.VoiceMenuEvent;
import grammar.GrammarStore;
import speech.RecognitionRequest;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Recognizes phrases in text with the following steps:
 *
 * - First, sanitize the text: lowercase it, remove everything but letters and whitespace, trim whitespace
 * - Second, check if the sanitized text is in the supported list of grammar for a VoiceMenuEvent.EventType
 */
public abstract class PhraseGrammarRecognizer extends RecognizerBase {
    public GrammarStore phraseGroups;

    /**
     * Loads the grammar eagerly, so construction fails or blocks if the store cannot load; later
     * lookups assume phrasesByType is populated.
     */
    public PhraseGrammarRecognizer(GrammarStore phraseGroups) {
        this.phraseGroups = phraseGroups;
        phraseGroups.load();
    }

    @Override
    public final int getPriority() {
        return 1000;
    }

    @Override
    public final HashSet getSpeechContext() {
        HashSet set = new HashSet<>();
        // Flattens every phrase list of every result type into one hint set; duplicate phrases
        // across types collapse to one entry.
        for (Object entry : phraseGroups.phrasesByType.entrySet()) {
            set.addAll((Collection) ((Map.Entry) entry).getValue());
        }
        return set;
    }

    @Override
    public final VoiceMenuEvent recognize(RecognitionRequest recognitionRequest) {
        // Digits and punctuation are stripped, so "call 911!" becomes "call" and only letter
        // phrases can ever match.
        String textToRecognize = recognitionRequest.text
                .toLowerCase()
                .replaceAll("[^a-z\\s]", "")
                .trim();

        if (isEmpty(textToRecognize)) {
            return null;
        }

        // The first phrase group whose grammar contains the text decides the result type
        VoiceMenuEvent.EventType resultType = null;
        Iterator iterator = phraseGroups.phrasesByType.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // Matching is exact on the whole sanitized string, so extra words or inner double
            // spaces make it miss.
            if (((List) entry.getValue()).contains(textToRecognize.toLowerCase())) {
                resultType = (VoiceMenuEvent.EventType) entry.getKey();
                break;
            }
        }
        if (resultType == null) {
            return null;
        }

        HashMap<String, Object> extras = new HashMap<>();
        extras.put("VOICE_RECOGNITION_RESULT_KEY", textToRecognize);

        return new VoiceMenuEvent(resultType, extras);
    }
}
