/*
 * Speech result listener that stores an analytics logger and a bundle, and fixes its event name to
 * the speech recognition result string when it is built.
 */
package app.analytics;

import android.os.Bundle;

import speech.SpeechEvents;

public final class SpeechResultEvent implements SpeechEvents.ResultListener {
    public final AnalyticsLogger analytics;

    public final Bundle payload;

    public final String eventName;

    public SpeechResultEvent(AnalyticsLogger analytics, Bundle payload) {
        this.analytics = analytics;
        this.payload = payload;
        eventName = "Speech_Recognition_Result_Received";
    }

}
