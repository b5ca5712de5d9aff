package app.voice.recognizer;

import grammar.ConfirmationGrammar;

/**
 * Adds no behavior of its own. All matching is PhraseGrammarRecognizer's, on this grammar.
 */
public final class ConfirmationCommandRecognizer extends PhraseGrammarRecognizer {
    /**
     * Binds this recognizer to ConfirmationGrammar's phrase groups.
     */
    public ConfirmationCommandRecognizer(final ConfirmationGrammar grammar) {
        super(grammar);
    }
}
