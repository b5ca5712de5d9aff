package app.voice.recognizer;

import grammar.MainMenuGrammar;

/**
 * Adds no behavior of its own. All matching is PhraseGrammarRecognizer's, on this grammar.
 */
public final class MainMenuCommandRecognizer extends PhraseGrammarRecognizer {
    /**
     * Binds this recognizer to MainMenuGrammar's phrase groups.
     */
    public MainMenuCommandRecognizer(final MainMenuGrammar grammar) {
        super(grammar);
    }
}
