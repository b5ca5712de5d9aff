package grammar;

import app.call.events.VoiceMenuEvent.EventType;

/**
 * The phonebook's commands, said after each name.
 */
public class ContactCommandGrammar extends GrammarStore {
    @Override
    public void load() {
        put(EventType.ContactCallCommand, "call");
        put(EventType.ContactSkipCommand, "skip", "next");
        put(EventType.ContactDeleteCommand, "delete");
        // "cancel" declines here, as it does in the confirmation and alarm grammars.
        put(EventType.DeclineCommand, "cancel", "stop");
    }
}
