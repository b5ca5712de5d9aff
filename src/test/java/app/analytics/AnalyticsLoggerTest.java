package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Looper;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import app.component.AppComponent;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AnalyticsLoggerTest {

    @Test
    public void loggedEventReachesFirebaseAndMixpanelWithItsParameters() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Bundle params = new Bundle();
        params.putInt("imported_contacts_count", 3);

        AppComponent.get(context).logger.logEvent("Contacts_Imported", params);

        // Only the newest event is checked, so earlier ones logged by the app do not matter.
        List<FirebaseAnalytics.Event> events = FirebaseAnalytics.getInstance(context).events;
        FirebaseAnalytics.Event event = events.get(events.size() - 1);
        assertEquals("Contacts_Imported", event.name);
        assertEquals(3, event.params.getInt("imported_contacts_count"));

        // Mixpanel queues its events in its own database on its worker thread.
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            // The main looper is skipped; draining the background loopers lets Mixpanel's queued
            // write land before the query.
            if (looper != Looper.getMainLooper()) {
                shadowOf(looper).idle();
            }
        }
        JSONObject tracked = null;
        // Opened read-only, so the check leaves Mixpanel's queue as it is.
        try (SQLiteDatabase database = SQLiteDatabase.openDatabase(context.getDatabasePath("mixpanel").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = database.rawQuery("SELECT data FROM events", null)) {
            while (cursor.moveToNext()) {
                JSONObject data = new JSONObject(cursor.getString(0));
                // The last matching row wins. If nothing matches, tracked stays null and the
                // assertion below fails with a NullPointerException.
                if ("Contacts_Imported".equals(data.getString("event"))) {
                    tracked = data;
                }
            }
        }
        assertEquals(3, tracked.getJSONObject("properties").getInt("imported_contacts_count"));
    }
}
