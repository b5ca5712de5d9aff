package app.voice.recognizer;

import grammar.GrammarStoreTwo;

public final class CommandGrammarRecognizerOne extends PhraseGrammarRecognizer {
    /**
     * Binds this recognizer to GrammarStoreTwo's phrase groups.
     */
    public CommandGrammarRecognizerOne(final GrammarStoreTwo grammarStoreTwo) {
        super(grammarStoreTwo);
    }
}
