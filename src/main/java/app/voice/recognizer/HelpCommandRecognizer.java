package app.voice.recognizer;

import grammar.HelpGrammar;

/**
 * Adds no behavior of its own. All matching is PhraseGrammarRecognizer's, on this grammar.
 */
public final class HelpCommandRecognizer extends PhraseGrammarRecognizer {
    /**
     * Binds this recognizer to HelpGrammar's phrase groups.
     */
    public HelpCommandRecognizer(final HelpGrammar grammar) {
        super(grammar);
    }
}
