package grammar;

import app.call.events.RecognitionResult.ResultType;

/**
 * The answers to a question: yes or no.
 */
public class GrammarStoreFour extends GrammarStore {
    @Override
    public void load() {
        put(ResultType.ApproveCommand, "yes", "yeah", "okay");
        put(ResultType.DeclineCommand, "no", "cancel");
    }
}
