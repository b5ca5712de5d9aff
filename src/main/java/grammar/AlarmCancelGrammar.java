package grammar;

import app.call.events.VoiceMenuEvent.EventType;

/**
 * What may be said instead of an alarm time: leaving the alarm.
 */
public class AlarmCancelGrammar extends GrammarStore {
    @Override
    public void load() {
        // Both phrases give DeclineCommand; this grammar has no approve phrase.
        put(EventType.DeclineCommand, "cancel", "no");
    }
}
