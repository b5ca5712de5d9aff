package app.history;

/**
 * A record of the voice menu's states, as the voice-state actions are given it.
 */
public interface StateRecorder {
}
