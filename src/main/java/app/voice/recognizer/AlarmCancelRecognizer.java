package app.voice.recognizer;

import grammar.AlarmCancelGrammar;

/**
 * Adds no behavior of its own. All matching is PhraseGrammarRecognizer's, on this grammar.
 */
public final class AlarmCancelRecognizer extends PhraseGrammarRecognizer {
    /**
     * Binds this recognizer to AlarmCancelGrammar's phrase groups.
     */
    public AlarmCancelRecognizer(final AlarmCancelGrammar grammar) {
        super(grammar);
    }
}
