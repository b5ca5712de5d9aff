package grammar;

import app.call.events.RecognitionResult.ResultType;

/**
 * The phonebook's commands, said after each name.
 */
public class ContactCommandGrammar extends GrammarStore {
    @Override
    public void load() {
        put(ResultType.ContactCallCommand, "call");
        put(ResultType.ContactSkipCommand, "skip", "next");
        put(ResultType.ContactDeleteCommand, "delete");
        put(ResultType.DeclineCommand, "cancel", "stop");
    }
}
