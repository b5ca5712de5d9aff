package com.talreto.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.firebase.analytics.FirebaseAnalytics;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.compose.ui.semantics.SemanticsNode;

import app.component.AppComponent;

import callstate.CallState;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The settings screen, opened from the phone-call screen: import contacts, send feedback, back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsScreenTest {
    /** The device's contacts: one number each. */
    public static final class Contacts extends ContentProvider {
        /**
         * Each entry holds the name at [0] and the number at [1]; entry i is served with _id i +
         * 1.
         */
        final List<String[]> people = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The contacts list gets one row per person, each with has_phone_number 1, so every
            // contact goes on to a number query.
            if (uri.equals(ContactsContract.Contacts.CONTENT_URI)) {
                MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "lookup", "display_name", "has_phone_number"});
                for (int i = 0; i < people.size(); i++) {
                    cursor.addRow(new Object[]{i + 1, "key" + i, people.get(i)[0], 1});
                }
                return cursor;
            }
            // Any other URI is taken as the phone query: selectionArgs[0] is the contact's _id, so
            // "2" returns people.get(1)[1]. A missing or non-numeric argument throws.
            MatrixCursor phones = new MatrixCursor(new String[]{"data1"});
            phones.addRow(new Object[]{people.get(Integer.parseInt(selectionArgs[0]) - 1)[1]});
            return phones;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] selectionArgs) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { return 0; }
    }

    private MainActivity activity;

    @Before
    public void openSettingsFromPhoneCall() {
        // CallState.published is static and outlives a test, so it starts from Initial here before
        // the app is launched.
        CallState.published.setValue(CallState.Initial.INSTANCE);
        // Stored before launch so the splash goes on to the phone-call screen and not to
        // onboarding.
        StartTest.storeOnBoardingCompleted();
        activity = StartTest.launch();
        Screens.awaitRoute(activity, "phone_call");
        // the settings icon's long press (PhoneCallScreenTest) navigates here
        activity.navController.navigate("settings");
        Screens.awaitRoute(activity, "settings");
    }

    /** A tap on the button showing the label. */
    private void click(String label) {
        SemanticsNode node = Screens.node(activity, label);
        // Both halves of the tap carry the same down time, as a real gesture does; the 200 ms
        // after the release lets the click's work and any dialog happen.
        long down = SystemClock.uptimeMillis();
        Screens.touch(activity, node, MotionEvent.ACTION_DOWN, down);
        Screens.run(50);
        Screens.touch(activity, node, MotionEvent.ACTION_UP, down);
        Screens.run(200);
    }

    /**
     * Counts the rows straight from the database, so the count does not depend on what the screen
     * shows.
     */
    private int importedRows() {
        Cursor rows = AppComponent.get(activity).contactsRepository.importedContactsDao.dbHelper.getReadableDatabase()
                .rawQuery("SELECT * FROM imported_contacts", null);
        int count = rows.getCount();
        rows.close();
        return count;
    }

    /**
     * Throws if no dialog has been shown yet.
     */
    private static String dialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void importContactsImportsOnce() {
        Contacts contacts = Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        contacts.people.add(new String[]{"Ann", "5550001"});
        contacts.people.add(new String[]{"Bob", "5550002"});

        click("Import contacts");
        // The first tap without READ_CONTACTS only requests it; the test answers the request as
        // denied.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        Screens.run(200);
        assertEquals("denied: nothing imported", 0, importedRows());
        // A denial imports nothing and shows no dialog at all.
        assertNull(ShadowDialog.getLatestDialog());

        // Granted at the application level, the next tap imports without a new request.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        click("Import contacts");
        assertEquals(2, importedRows());
        // The 2 in the message is the number of rows just imported.
        assertEquals("2 contacts imported. Now you can try to use them in phone mode", dialogMessage());
        java.util.List<FirebaseAnalytics.Event> events = FirebaseAnalytics.getInstance(activity).events;
        assertEquals("Contacts_Imported", events.get(events.size() - 1).name);
        assertEquals(2, events.get(events.size() - 1).params.getInt("imported_contacts_count"));

        // Once the table holds a row, the device's contacts are not read again.
        contacts.people.add(new String[]{"Cid", "5550003"});
        click("Import contacts");
        assertEquals(2, importedRows());
        assertEquals("You don\u2019t have new contacts to import", dialogMessage());
        // The event for a tap that imports nothing carries -1 as its count, not 0.
        assertEquals(-1, events.get(events.size() - 1).params.getInt("imported_contacts_count"));
    }

    @Test
    public void sendFeedbackOpensTheMailChooserOrSaysThereIsNoMailApp() {
        click("Send feedback");
        // The first tap runs while no activity can be resolved to the intent; the chooser is still
        // started.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).endsWith("Device: " + Build.MANUFACTURER + " " + Build.MODEL));

        // With activities now checked and no mail app installed, the same tap shows a dialog
        // instead.
        shadowOf(activity.getApplication()).checkActivities(true);
        click("Send feedback");
        assertEquals("No email client found", dialogMessage());
    }

    @Test
    public void phoneModeGoesBackToThePhoneCallScreen() {
        click("Phone mode");
        Screens.awaitRoute(activity, "phone_call");
    }
}
