package speech;

/**
 * Listeners of the speech engine's errors and results, as the analytics events for them are typed.
 */
public interface SpeechEvents {
    /**
     * A marker with no methods that only types the listener.
     */
    interface ErrorListener {
    }

    interface ResultListener {
    }
}
