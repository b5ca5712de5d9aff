package grammar;

import app.call.events.VoiceMenuEvent.EventType;

/**
 * The answers to a question: yes or no; after a spoken number, "add name" too.
 */
public class ConfirmationGrammar extends GrammarStore {
    @Override
    public void load() {
        put(EventType.ApproveCommand, "yes", "yeah", "okay");
        // "cancel" declines here too, as in the alarm and phonebook grammars.
        put(EventType.DeclineCommand, "no", "cancel");
        put(EventType.ContactAddNameCommand, "add name");
    }
}
