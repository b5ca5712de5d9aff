package app.voice.recognizer;

import grammar.GrammarStoreSeven;

public final class CommandGrammarRecognizerSix extends PhraseGrammarRecognizer {
    /**
     * Binds this recognizer to GrammarStoreSeven's phrase groups.
     */
    public CommandGrammarRecognizerSix(final GrammarStoreSeven grammarStoreSeven) {
        super(grammarStoreSeven);
    }
}
