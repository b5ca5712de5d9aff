package app.voice.recognizer;

import grammar.GrammarStoreSix;

public final class CommandGrammarRecognizerFive extends PhraseGrammarRecognizer {
    /**
     * Binds this recognizer to GrammarStoreSix's phrase groups.
     */
    public CommandGrammarRecognizerFive(final GrammarStoreSix grammarStoreSix) {
        super(grammarStoreSix);
    }
}
