package app.analytics;

import android.os.Bundle;
import android.util.Log;

import com.google.api.gax.httpjson.longrunning.stub.o_2;
import com.google.cloud.speech.v1.stub.s_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import common.AppInfo;

import config.MobileServiceConfig;

import logging.MessageLogger;

import org.json.JSONException;
import org.json.JSONObject;

import speech.SpeechEvents;

import tracking.IdentityStore;
import tracking.TrackingClient;
import tracking.TrackingMetadata;

import tracklog.TrackerLog;

/**
 * Sends events to both Firebase and Mixpanel, and writes tagged, prefixed messages to logcat.
 */
public final class AnalyticsLogger implements MessageLogger {
    public static AnalyticsLogger instance;
    public FirebaseAnalytics firebaseAnalytics;
    public TrackingClient mixpanel;
    public SpeechEvents eventBus;

    public AnalyticsLogger(MobileServiceConfig config,
            FirebaseAnalytics firebaseAnalytics, TrackingClient mixpanel, SpeechEvents eventBus) {
        this.firebaseAnalytics = firebaseAnalytics;
        this.mixpanel = mixpanel;
        this.eventBus = eventBus;

        // Identifying is skipped while the user has opted out, and also when the id is null.
        String userId = mixpanel.userId();
        if (!mixpanel.hasOptedOut()) {
            if (userId == null) {
                TrackerLog.log("MixpanelAPI.API", "Can't identify with null distinct_id.");
            } else {
                // switch the tracker to the user id, keeping the previous id as the anonymous one
                synchronized (mixpanel.identity) {
                    String previousId = mixpanel.identity.currentId();
                    IdentityStore identity = mixpanel.identity;
                    synchronized (identity) {
                        if (!identity.loaded) {
                            identity.load();
                        }
                        // The first anonymous id is kept; later identify calls never overwrite it.
                        if (identity.anonymousId == null) {
                            identity.anonymousId = previousId;
                            identity.anonymousIdChanged = true;
                            identity.save();
                        }
                    }
                    IdentityStore eventsIdentity = mixpanel.identity;
                    synchronized (eventsIdentity) {
                        if (!eventsIdentity.loaded) {
                            eventsIdentity.load();
                        }
                        eventsIdentity.eventsId = userId;
                        eventsIdentity.save();
                    }
                    IdentityStore markedIdentity = mixpanel.identity;
                    synchronized (markedIdentity) {
                        if (!markedIdentity.loaded) {
                            markedIdentity.load();
                        }
                        markedIdentity.eventsIdPresent = true;
                        markedIdentity.save();
                    }
                    IdentityStore profileIdentity = mixpanel.identity;
                    String profileId;
                    synchronized (profileIdentity) {
                        if (!profileIdentity.loaded) {
                            profileIdentity.load();
                        }
                        profileId = profileIdentity.profileId;
                    }
                    // When no profile id is stored, the current tracking id is used as the profile
                    // id.
                    if (profileId == null) {
                        profileId = mixpanel.identity.currentId();
                    }
                    TrackingMetadata metadata = mixpanel.metadata;
                    synchronized (metadata) {
                        metadata.userId = profileId;
                    }
                    // The identify event is sent only when the id actually changes, which avoids
                    // duplicates.
                    if (!userId.equals(previousId)) {
                        try {
                            JSONObject properties = new JSONObject();
                            properties.put("$anon_distinct_id", previousId);
                            if (!mixpanel.hasOptedOut()) {
                                mixpanel.track("$identify", properties, false);
                            }
                            // only for debuggable builds
                            if ((mixpanel.context.getApplicationInfo().flags & 2) != 0) {
                                mixpanel.identity.recordDebugToken(mixpanel.token);
                            }
                        } catch (JSONException e) {
                            TrackerLog.log("MixpanelAPI.API", "Could not track $identify event");
                        }
                    }
                    TrackingClient.Profile.identify(mixpanel.profile, userId);
                }
            }
        }
        TrackingClient client = this.mixpanel;
        TrackingClient.Profile profile = client.profile;
        String firstName = client.userId();
        // The first name set here is the tracker's user id, and only while the user has not opted
        // out.
        if (!client.hasOptedOut()) {
            try {
                profile.set(new JSONObject().put("$first_name", firstName));
            } catch (JSONException e) {
                TrackerLog.logError("MixpanelAPI.API", "set", e);
            }
        }
    }

    public static String formatMessage(String str, String str2) {
        return o_2.c(str, ": ", str2);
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
        FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
        // The flag picks which Firebase client path records the event.
        if (firebaseAnalytics.c) {
            firebaseAnalytics.b.zza(eventName, bundle);
        } else {
            firebaseAnalytics.a.zzh().zza("app", eventName, bundle, true);
        }
        try {
            TrackingClient mixpanelAPI = this.mixpanel;
            JSONObject properties = bundleToJson(bundle);
            if (!mixpanelAPI.hasOptedOut()) {
                mixpanelAPI.track(eventName, properties, false);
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
        return s_2.b("Northwind_", tag);
    }
}
