package app.voice.recognizer;

import grammar.GrammarStoreThree;

public final class CommandGrammarRecognizerTwo extends PhraseGrammarRecognizer {
    /**
     * Binds this recognizer to GrammarStoreThree's phrase groups.
     */
    public CommandGrammarRecognizerTwo(final GrammarStoreThree grammarStoreThree) {
        super(grammarStoreThree);
    }
}
