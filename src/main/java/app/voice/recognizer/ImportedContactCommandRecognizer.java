package app.voice.recognizer;

import grammar.ImportedContactCommandGrammar;

/**
 * Adds no behavior of its own. All matching is PhraseGrammarRecognizer's, on this grammar.
 */
public final class ImportedContactCommandRecognizer extends PhraseGrammarRecognizer {
    /**
     * Binds this recognizer to ImportedContactCommandGrammar's phrase groups.
     */
    public ImportedContactCommandRecognizer(final ImportedContactCommandGrammar grammar) {
        super(grammar);
    }
}
