package app.call.events;

/**
 * What the event bus hands its events to (the voice-state actions).
 */
public interface ActionListener {
}
