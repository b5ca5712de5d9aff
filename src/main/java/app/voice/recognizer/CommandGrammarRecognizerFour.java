package app.voice.recognizer;

import grammar.GrammarStoreFive;

public final class CommandGrammarRecognizerFour extends PhraseGrammarRecognizer {
    /**
     * Binds this recognizer to GrammarStoreFive's phrase groups.
     */
    public CommandGrammarRecognizerFour(final GrammarStoreFive grammarStoreFive) {
        super(grammarStoreFive);
    }
}
