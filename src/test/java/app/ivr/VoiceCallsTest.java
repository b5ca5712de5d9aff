package app.ivr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.telecom.TelecomManager;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import app.component.AppComponent;
import app.speech.SpeechManager;

import com.talreto.app._unsorted_important.service.MainService;

/** Calls by voice from the power key: a spoken number, a name added to it and called, the phonebook walked and cleared, an unknown name. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VoiceCallsTest {
    /**
     * Holds the synthesized phrases and the contact recordings, and is emptied after each test.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Taken when the test instance is built, so it is the handler from before the test runs.
     */
    private final Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void restore() {
        Thread.setDefaultUncaughtExceptionHandler(original);
        // A static flag outlives the test, so it is cleared for the next test's service to start
        // as not running.
        MainService.running = false;
    }

    /** The phone in service, allowed to call: a call placed through Telecom is recorded by it. */
    private static TelecomManager inService(VoiceMenu menu) {
        // The permission and the in-service state are both set before any call, and Telecom's
        // shadow records the outgoing call.
        shadowOf(menu.app).grantPermissions(Manifest.permission.CALL_PHONE);
        ServiceState state = new ServiceState();
        state.setState(ServiceState.STATE_IN_SERVICE);
        shadowOf((TelephonyManager) menu.app.getSystemService(Context.TELEPHONY_SERVICE)).setServiceState(state);
        return (TelecomManager) menu.app.getSystemService(Context.TELECOM_SERVICE);
    }

    /** A network with internet access, which the online recognizer needs. */
    private static void online(VoiceMenu menu) {
        ConnectivityManager connectivity = (ConnectivityManager) menu.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Capabilities are set on the active network, the one a check of current connectivity
        // reads.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
    }

    private static SQLiteDatabase database(VoiceMenu menu) {
        // The same database the app's contacts repository writes, so tests can seed and read rows
        // directly.
        return AppComponent.get(menu.app).contactsRepository.contactsDao.dbHelper.getWritableDatabase();
    }

    /** How the clip list names a file played that is no prompt clip. */
    private static String clip(String path) {
        // A file played by path is noted by its data source's string form, not by a clip name.
        return String.valueOf(DataSource.toDataSource(path));
    }

    /**
     * The phrase is set before waiting, so the next time the menu listens it hears this phrase.
     */
    private static void say(VoiceMenu menu, String phrase, CallController.CallControllerState state) throws Exception {
        menu.say(phrase);
        menu.until(() -> menu.machine.getState() == state);
    }

    @Test
    public void spokenNumberIsReadBackAndCalledOnYes() throws Exception {
        VoiceMenu menu = new VoiceMenu(folder);
        TelecomManager telecom = inService(menu);

        // Set before the press, because the menu listens as soon as it opens.
        menu.say("five five five one two three four five six seven");
        menu.press();
        menu.until(() -> menu.machine.getState() == CallController.MainMap.ConfirmPhoneNumber);
        say(menu, "yes", CallController.MainMap.Calling);

        List<String> opened = menu.opened;
        // Counted from the prompt, since the main menu's clips come before it: 1 opening piece, 10
        // digits and 1 closing piece make 12.
        int prompt = opened.indexOf("confirmPhoneNumber_longPrompt_0");
        assertEquals(Arrays.asList("confirmPhoneNumber_longPrompt_0", "numbers_longPrompt_5", "numbers_longPrompt_5",
                "numbers_longPrompt_5", "numbers_longPrompt_1", "numbers_longPrompt_2", "numbers_longPrompt_3",
                "numbers_longPrompt_4", "numbers_longPrompt_5", "numbers_longPrompt_6", "numbers_longPrompt_7",
                "confirmPhoneNumber_longPrompt_1"), opened.subList(prompt, prompt + 12));
        // The ten spoken digits are joined with no spaces into the dialled number.
        assertEquals(Uri.parse("tel:5551234567"), shadowOf(telecom).getOnlyOutgoingCall().address);
    }

    @Test
    public void nameAddedToANumberIsPlayedBackSavedAndCalledByName() throws Exception {
        VoiceMenu menu = new VoiceMenu(folder);
        TelecomManager telecom = inService(menu);
        List<String> opened = menu.opened;

        menu.say("five five five one two three four five six seven");
        menu.press();
        menu.until(() -> menu.machine.getState() == CallController.MainMap.ConfirmPhoneNumber);
        say(menu, "add name", CallController.MainMap.RecordContactName);
        // The name is recorded, and played back for confirmation.
        say(menu, "john smith", CallController.MainMap.ConfirmContactName);
        // Taken before "yes", because the saved contact is checked against this file's path and
        // bytes.
        String recording = menu.actions.recording.filePath;
        say(menu, "yes", CallController.MainMap.MainMenu);
        // The last playback of the name, after any earlier prompt with the same clip.
        int playedBack = opened.lastIndexOf("confirmContactName_longPrompt_0");
        assertEquals(Arrays.asList("confirmContactName_longPrompt_0", clip(recording), "confirmContactName_longPrompt_1"),
                opened.subList(playedBack, playedBack + 3));

        String name;
        String audio;
        try (Cursor contact = database(menu).query("contacts", null, null, null, null, null, null)) {
            assertEquals(1, contact.getCount());
            contact.moveToFirst();
            assertEquals("5551234567", contact.getString(contact.getColumnIndexOrThrow("number")));
            name = contact.getString(contact.getColumnIndexOrThrow("phonetic_name"));
            audio = contact.getString(contact.getColumnIndexOrThrow("audio_path"));
        }
        assertEquals(menu.actions.recording.phoneticName, name);
        // The contact's audio is a copy at another path, with the same bytes as the recording.
        assertNotEquals(recording, audio);
        assertTrue(Arrays.equals(Files.readAllBytes(new File(recording).toPath()), Files.readAllBytes(new File(audio).toPath())));

        // The main menu now knows the name: its recording is played back, and "yes" calls its number.
        say(menu, "call " + name, CallController.MainMap.ConfirmCall);
        say(menu, "yes", CallController.MainMap.Calling);
        int confirmed = opened.indexOf("confirmCall_longPrompt_0");
        assertEquals(Arrays.asList("confirmCall_longPrompt_0", clip(audio), "confirmCall_longPrompt_1"), opened.subList(confirmed, confirmed + 3));
        assertEquals(Uri.parse("tel:5551234567"), shadowOf(telecom).getOnlyOutgoingCall().address);
    }

    /** A contact recorded at the given time, as saveNewContact stores it: its number, name and recording. */
    private String addContact(VoiceMenu menu, String name, String number, long created) throws Exception {
        // One byte is enough, because only the file's path is played and checked.
        File audio = folder.newFile(name + ".wav");
        Files.write(audio.toPath(), new byte[] {0});
        ContentValues values = new ContentValues();
        values.put("phonetic_name", name);
        values.put("audio_path", audio.getPath());
        values.put("number", number);
        // The later creation_date is played first: bob (2) before anna (1).
        values.put("creation_date", created);
        database(menu).insert("contacts", null, values);
        return audio.getPath();
    }

    @Test
    public void phonebookIsWalkedWithSkipAndDeleteThenCleared() throws Exception {
        VoiceMenu menu = new VoiceMenu(folder);
        List<String> opened = menu.opened;
        String anna = addContact(menu, "anna", "5550000001", 1);
        String bob = addContact(menu, "bob", "5550000002", 2);

        // The newest name first, with no "next name" before it.
        menu.say("phone book");
        menu.press();
        menu.until(() -> menu.machine.getState() == CallController.MainMap.PhoneBook);
        say(menu, "skip", CallController.MainMap.NextContact);
        assertTrue(opened.contains(clip(bob)));
        // Nothing before bob's clip may be the "next name" prompt.
        assertTrue(!opened.subList(0, opened.indexOf(clip(bob))).contains("nextPhoneBookContact_longPrompt_0"));
        menu.until(() -> menu.machine.getState() == CallController.MainMap.PhoneBook);
        // After "skip", anna is the name being played, so "delete" applies to her and bob remains.
        say(menu, "delete", CallController.MainMap.ConfirmDeleteContact);
        assertEquals(Arrays.asList("nextPhoneBookContact_longPrompt_0", clip(anna)),
                opened.subList(opened.indexOf("nextPhoneBookContact_longPrompt_0"), opened.indexOf(clip(anna)) + 1));
        // "yes" deletes it; past the last name, the main menu.
        say(menu, "yes", CallController.MainMap.MainMenu);
        assertTrue(opened.contains("confirmDeleteContact_longPrompt_0"));
        assertEquals(1, DatabaseUtils.queryNumEntries(database(menu), "contacts", "number = ?", new String[] {"5550000002"}));
        assertEquals(1, DatabaseUtils.queryNumEntries(database(menu), "contacts"));

        ContentValues imported = new ContentValues();
        imported.put("display_name", "carol");
        imported.put("phone_number", "5550000003");
        // Inserted straight into imported_contacts, to show that clearing empties that table too.
        database(menu).insert("imported_contacts", null, imported);
        say(menu, "clear phone book", CallController.MainMap.ConfirmClearPhoneBook);
        say(menu, "yes", CallController.MainMap.MainMenu);
        assertEquals(0, DatabaseUtils.queryNumEntries(database(menu), "contacts"));
        assertEquals(0, DatabaseUtils.queryNumEntries(database(menu), "imported_contacts"));
    }

    /** Only the word "call" is taken off what was said: a name with "call" in it stays whole. */
    @Test
    public void nameWithCallInItIsKnown() throws Exception {
        VoiceMenu menu = new VoiceMenu(folder);
        // The name contains "call", so taking out every "call" would leave "john mc" and no match.
        addContact(menu, "john mccall", "5550000001", 1);

        menu.say("call john mccall");
        menu.press();
        menu.until(() -> menu.machine.getState() == CallController.MainMap.ConfirmCall);
        // The number shows the whole name was matched.
        assertEquals("5550000001", menu.actions.currentEntry.number);
    }

    @Test
    public void unknownNameGoesToTheOnlineRecognizerWithItsRecording() throws Exception {
        VoiceMenu menu = new VoiceMenu(folder);
        online(menu);
        SpeechManager speech = (SpeechManager) menu.actions.speechManager;

        // No contact has this name, because the phonebook is empty.
        menu.say("mary poppins");
        menu.press();
        // The path stays empty until a recording is handed to the online recognizer.
        menu.until(() -> !speech.onlineRecognizer.audioPath.isEmpty());
        // The engine's recording of what was said first, sent to the online recognizer.
        assertTrue(speech.onlineRecognizer.audioPath, new File(speech.onlineRecognizer.audioPath).isFile());
        // The unknown name is passed on, and the main menu does not ask again.
        assertTrue(menu.opened.toString(), !menu.opened.contains("mainMenuRetry_longPrompt_0"));
        assertEquals(CallController.MainMap.MainMenu, menu.machine.getState());
    }
}
