package app.voice.recognizer;

import grammar.GrammarStoreFour;

public final class CommandGrammarRecognizerThree extends PhraseGrammarRecognizer {
    /**
     * Binds this recognizer to GrammarStoreFour's phrase groups.
     */
    public CommandGrammarRecognizerThree(final GrammarStoreFour grammarStoreFour) {
        super(grammarStoreFour);
    }
}
