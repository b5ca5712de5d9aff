package grammar;

import app.call.events.RecognitionResult.ResultType;

/**
 * What may be said instead of an alarm time: leaving the alarm.
 */
public class AlarmCancelGrammar extends GrammarStore {
    @Override
    public void load() {
        put(ResultType.DeclineCommand, "cancel", "no");
    }
}
