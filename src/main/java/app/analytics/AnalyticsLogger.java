/*
 * Writes diagnostic messages to the Android log and sends analytics events to both Firebase and
 * Mixpanel. The constructor stores the trackers and the speech event bus in public fields and
 * immediately writes a Mixpanel people property. Each log method builds its tag with prefixTag and
 * its text with formatMessage from AppInfo values, while logEvent turns the bundle into JSON for
 * Mixpanel with bundleToJson.
 */
package app.analytics;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import common.AppInfo;

import app.config.MobileServiceConfig;

import app.logging.MessageLogger;

import org.json.JSONException;
import org.json.JSONObject;

import speech.SpeechEvents;

public final class AnalyticsLogger implements MessageLogger {
    public static AnalyticsLogger instance;
    public FirebaseAnalytics firebaseAnalytics;
    public MixpanelAPI mixpanel;
    public SpeechEvents eventBus;

    public AnalyticsLogger(MobileServiceConfig config,
            FirebaseAnalytics firebaseAnalytics, MixpanelAPI mixpanel, SpeechEvents eventBus) {
        this.firebaseAnalytics = firebaseAnalytics;
        this.mixpanel = mixpanel;
        this.eventBus = eventBus;

        String userId = mixpanel.getDistinctId();
        // switch the tracker to the user id, keeping the previous id as the anonymous one
        mixpanel.identify(userId);
        // The distinct id is read again after identify and saved as the first-name property, but
        // only while tracking is not opted out.
        String firstName = mixpanel.getDistinctId();
        if (!mixpanel.hasOptedOutTracking()) {
            mixpanel.getPeople().set("$first_name", firstName);
        }
    }

    /**
     * Joins prefix and message with a colon and a space, e.g. ("App", "ready") gives "App: ready";
     * a null part appears as the text null.
     */
    public static String formatMessage(String prefix, String message) {
        return prefix + ": " + message;
    }

    /**
     * A null bundle gives null, and keys whose value is null are left out of the JSON.
     */
    public static JSONObject bundleToJson(Bundle bundle) throws JSONException {
        if (bundle == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value != null) {
                json.put(key, value);
            }
        }
        return json;
    }

    public final void logDebug(String message) {
        Log.d(prefixTag(AppInfo.logTag()), formatMessage(AppInfo.logPrefix(), message));
    }

    public final void logError(String message) {
        Log.e(prefixTag(AppInfo.logTag()), formatMessage(AppInfo.logPrefix(), message));
    }

    /**
     * The stack trace goes to standard error separately, not into the Log.e entry; a null
     * exception logs the message only.
     */
    public final void logErrorWithException(String message, Exception exception) {
        Log.e(prefixTag(AppInfo.logTag()), formatMessage(AppInfo.logPrefix(), message));
        if (exception != null) {
            exception.printStackTrace();
        }
    }

    public final void logInfo(String message) {
        Log.i(prefixTag(AppInfo.logTag()), formatMessage(AppInfo.logPrefix(), message));
    }

    /**
     * Firebase gets every event, even when Mixpanel tracking is opted out; if the JSON conversion
     * throws, Mixpanel is skipped and the error text is logged instead.
     */
    public final void logEvent(String eventName, Bundle bundle) {
        this.firebaseAnalytics.logEvent(eventName, bundle);
        try {
            JSONObject properties = bundleToJson(bundle);
            if (!this.mixpanel.hasOptedOutTracking()) {
                this.mixpanel.track(eventName, properties);
            }
        } catch (JSONException e) {
            logError(e.getMessage());
        }
    }

    public final void logWarning(String message) {
        Log.w(prefixTag(AppInfo.logTag()), formatMessage(AppInfo.logPrefix(), message));
    }

    /**
     * Prepends a fixed string to the tag; every log call here applies it to AppInfo.logTag().
     */
    public static String prefixTag(String tag) {
        return "Northwind_" + tag;
    }
}
