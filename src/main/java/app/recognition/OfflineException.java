package app.recognition;

/**
 * A failure of the on-device speech engine, as opposed to one of the online recognizer.
 */
public class OfflineException extends Exception {
    /**
     * The cause may be null, as for an engine error that carried no exception.
     */
    public OfflineException(String message, Throwable cause) {
        super(message, cause);
    }
}
