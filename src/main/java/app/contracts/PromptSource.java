package app.contracts;

/**
 * A timer of the voice menu, started for a number of seconds (RecognitionTimer, DelayTimer).
 */
public interface PromptSource {
    void start(Integer seconds);
}
