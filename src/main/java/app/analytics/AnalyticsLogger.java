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

/**
 * Sends events to both Firebase and Mixpanel, and writes tagged, prefixed messages to logcat.
 */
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

        // Identifying is skipped while the user has opted out, and also when the id is null.
        String userId = mixpanel.getDistinctId();
        // switch the tracker to the user id, keeping the previous id as the anonymous one
        mixpanel.identify(userId);
        MixpanelAPI client = this.mixpanel;
        String firstName = client.getDistinctId();
        // The first name set here is the tracker's user id, and only while the user has not opted
        // out.
        if (!client.hasOptedOutTracking()) {
            client.getPeople().set("$first_name", firstName);
        }
    }

    public static String formatMessage(String str, String str2) {
        return str + ": " + str2;
    }

    /**
     * Returns null for a null bundle; null values inside the bundle are dropped from the JSON.
     */
    public static JSONObject bundleToJson(Bundle bundle) throws JSONException {
        if (bundle == null) {
            return null;
        }
        JSONObject jSONObject = new JSONObject();
        for (String str : bundle.keySet()) {
            Object obj = bundle.get(str);
            if (obj != null) {
                jSONObject.put(str, obj);
            }
        }
        return jSONObject;
    }

    public final void logDebug(String str) {
        Log.d(prefixTag(AppInfo.logTag()), formatMessage(AppInfo.logPrefix(), str));

        AppInfo.logTag();
        AppInfo.logPrefix();
    }

    public final void logError(String str) {
        Log.e(prefixTag(AppInfo.logTag()), formatMessage(AppInfo.logPrefix(), str));

        AppInfo.logTag();
        AppInfo.logPrefix();
    }

    public final void logErrorWithException(String str, Exception exc) {
        Log.e(prefixTag(AppInfo.logTag()), formatMessage(AppInfo.logPrefix(), str));

        AppInfo.logTag();
        AppInfo.logPrefix();
        if (exc != null) {
            exc.printStackTrace();
        }
    }

    public final void logInfo(String str) {
        Log.i(prefixTag(AppInfo.logTag()), formatMessage(AppInfo.logPrefix(), str));

        AppInfo.logTag();
        AppInfo.logPrefix();
    }

    public final void logEvent(String eventName, Bundle bundle) {
        this.firebaseAnalytics.logEvent(eventName, bundle);
        try {
            MixpanelAPI mixpanelAPI = this.mixpanel;
            JSONObject properties = bundleToJson(bundle);
            if (!mixpanelAPI.hasOptedOutTracking()) {
                mixpanelAPI.track(eventName, properties);
            }
        } catch (JSONException e) {
            logError(e.getMessage());
        }
    }

    public final void logWarning(String str) {
        Log.w(prefixTag(AppInfo.logTag()), formatMessage(AppInfo.logPrefix(), str));

        AppInfo.logTag();
        AppInfo.logPrefix();
    }

    /**
     * Every log tag gets the same fixed prefix, so the app's tags can be filtered together.
     */
    public static String prefixTag(String tag) {
        return "Northwind_" + tag;
    }
}
