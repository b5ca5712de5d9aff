package app.contracts;

/**
 * A timer of the voice menu, started for a number of seconds (RecognitionTimer, DelayTimer).
 */
public interface VoiceMenuTimer {
    /**
     * Seconds, not milliseconds; the timers are built with the event bus to report back on.
     */
    void start(Integer seconds);
}
