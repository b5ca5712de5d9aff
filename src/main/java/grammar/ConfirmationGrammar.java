package grammar;

import app.call.events.RecognitionResult.ResultType;

/**
 * The answers to a question: yes or no; after a spoken number, "add name" too.
 */
public class ConfirmationGrammar extends GrammarStore {
    @Override
    public void load() {
        put(ResultType.ApproveCommand, "yes", "yeah", "okay");
        put(ResultType.DeclineCommand, "no", "cancel");
        put(ResultType.ContactAddNameCommand, "add name");
    }
}
