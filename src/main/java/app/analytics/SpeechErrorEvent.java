/*
 * Speech error listener that only stores the analytics logger it is given.
 */
package app.analytics;

import speech.SpeechEvents;

public final class SpeechErrorEvent implements SpeechEvents.ErrorListener {
    public final AnalyticsLogger analytics;

    public SpeechErrorEvent(AnalyticsLogger analytics) {
        this.analytics = analytics;
    }
}
