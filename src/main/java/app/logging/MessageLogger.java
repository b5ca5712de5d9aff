package app.logging;

import android.os.Bundle;

/**
 * The app's one logger: log lines at four levels, and analytics events. AnalyticsLogger implements it.
 */
public interface MessageLogger {
    void logDebug(String message);

    void logInfo(String message);

    void logWarning(String message);

    void logError(String message);

    /**
     * The exception travels beside the message instead of being folded into it.
     */
    void logErrorWithException(String message, Exception exception);

    /**
     * Analytics events share the logger interface, and the Bundle holds the event's parameters.
     */
    void logEvent(String eventName, Bundle bundle);
}
