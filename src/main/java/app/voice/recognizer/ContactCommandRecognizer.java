package app.voice.recognizer;

import grammar.ContactCommandGrammar;

/**
 * Adds no behavior of its own. All matching is PhraseGrammarRecognizer's, on this grammar.
 */
public final class ContactCommandRecognizer extends PhraseGrammarRecognizer {
    /**
     * Binds this recognizer to ContactCommandGrammar's phrase groups.
     */
    public ContactCommandRecognizer(final ContactCommandGrammar grammar) {
        super(grammar);
    }
}
