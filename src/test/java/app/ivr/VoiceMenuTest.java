package app.ivr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.PowerManager;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.CellSignalStrengthGsmBuilder;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.SignalStrengthBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.component.AppComponent;
import app.config.MobileServiceConfig;
import app.contactstore.ContactsRepository;

import com.talreto.app._unsorted_important.service.MainService;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VoiceMenuTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private final Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void restore() {
        Thread.setDefaultUncaughtExceptionHandler(original);
        // The static flag is cleared so the next test's service starts as not running.
        MainService.running = false;
    }

    /** The clips a time "7:05 PM" plays as: numbers 7, 5, am_pm_pm. */
    private static List<String> timeClips(Date now) {
        // "7:05 PM" splits on the colon and the space into "7", "05", "PM". parseInt gives 5 from
        // "05", and "PM" lowercases to pm.
        String[] time = new SimpleDateFormat("h:mm a", Locale.US).format(now).split("[: ]");
        return Arrays.asList("whatTime_longPrompt_0", "numbers_longPrompt_" + Integer.parseInt(time[0]),
                "numbers_longPrompt_" + Integer.parseInt(time[1]), "am_pm_" + time[2].toLowerCase() + "_longPrompt_0");
    }

    @Test
    public void mainMenuCommandsFromThePowerKey() throws Exception {
        VoiceMenu menu = new VoiceMenu(folder);
        CallController machine = menu.machine;
        List<String> opened = menu.opened;
        MobileServiceConfig config = (MobileServiceConfig) menu.actions.preferences;
        AudioManager audio = (AudioManager) menu.app.getSystemService(Context.AUDIO_SERVICE);

        // The phonebook is empty on a fresh install: the main menu's prompt is the one that says so.
        menu.say("help");
        menu.press();
        menu.until(() -> machine.getState() == CallController.MainMap.Help);
        // Nothing else plays first, so the list is exactly these two clips.
        assertEquals(Arrays.asList("mainMenuPhonebookEmpty_longPrompt_0", "help_longPrompt_0"), opened);

        // The time as the clock reads it, in the "h:mm a" form the player reads as numbers.
        opened.clear();
        // The minute may turn while the test runs, so a reading taken before or after is accepted.
        Date before = new Date();
        menu.say("what time is it");
        // Four clips: the prompt, the hour, the minute and am or pm.
        menu.until(() -> opened.size() >= 4);
        List<String> heard = opened.subList(0, 4);
        assertTrue(heard.toString(), heard.equals(timeClips(before)) || heard.equals(timeClips(new Date())));

        // The app's version, from the package, its numbers one by one.
        menu.say("version");
        // The version's clips follow the time's four, at places 4 to 8.
        menu.until(() -> opened.contains("currentVersion_longPrompt_0") && opened.size() >= 8);
        assertEquals("0.9.49", config.version);
        // "0.9.49" is read part by part as whole numbers: 0, 9, 49, not 4 then 9.
        assertEquals(Arrays.asList("currentVersion_longPrompt_0", "numbers_longPrompt_0", "numbers_longPrompt_9",
                "numbers_longPrompt_49"), opened.subList(4, 8));

        // The speakerphone turns on, and the choice is kept for the next calls.
        opened.clear();
        menu.say("speaker");
        menu.until(() -> opened.contains("speakerphoneOn_longPrompt_0"));
        assertTrue(audio.isSpeakerphoneOn());
        assertTrue(config.sharedPreferences.getBoolean("use_speakerphone_by_default", false));

        // The phone status: the phone reports its signal (GSM -95 dBm, level 3 of 0..4), read as 4 of 5.
        menu.say("phone status");
        menu.until(() -> machine.getState() == CallController.MainMap.PhoneStatus);
        opened.clear();
        // This is set after the state is reached but before its prompt is read out, because until
        // returns as soon as the state matches.
        SignalStrength signal = SignalStrengthBuilder.newBuilder().setCellSignalStrengths(Collections.singletonList(
                CellSignalStrengthGsmBuilder.newBuilder().setRssi(-95).build())).build();
        // This pins the level the builder gives, so the 4 read below is level 3 plus one.
        assertEquals(3, signal.getLevel());
        shadowOf((TelephonyManager) menu.app.getSystemService(Context.TELEPHONY_SERVICE)).setSignalStrength(signal);
        // Then the main menu again, and "tutorial" there: the tutorial, then the main menu again.
        menu.say("tutorial");
        menu.until(() -> opened.contains("onBoardingTutorial_longPrompt_0"));
        menu.say("help");
        menu.until(() -> machine.getState() == CallController.MainMap.Help);
        assertEquals(Arrays.asList("phoneStatus_longPrompt_0", "numbers_longPrompt_4", "phoneStatus_longPrompt_1",
                "phoneStatus_longPrompt_2", "mainMenuPhonebookEmpty_longPrompt_0", "onBoardingTutorial_longPrompt_0",
                "mainMenuPhonebookEmpty_longPrompt_0", "help_longPrompt_0"), opened);
    }

    @Test
    public void silenceRunsTheAttemptsOutAndAnEngineErrorIsSaid() throws Exception {
        VoiceMenu menu = new VoiceMenu(folder);
        CallController machine = menu.machine;
        List<String> opened = menu.opened;

        // With a name in the phonebook the main menu plays its own prompts (an empty one has a fixed prompt).
        ContentValues contact = new ContentValues();
        // One name makes the phonebook non-empty, which changes the main menu's first prompt.
        contact.put("display_name", "anna");
        contact.put("phone_number", "5551234567");
        ((ContactsRepository) menu.actions.contactStore).importedContactsDao.dbHelper.getWritableDatabase()
                .insert("imported_contacts", null, contact);

        // Nothing said: the main menu asks again until its three attempts are out, then hangs up.
        menu.say("");
        menu.press();
        // MainMenu is awaited first, because the state is already Idle before the press and would
        // match at once.
        menu.until(() -> machine.getState() == CallController.MainMap.MainMenu);
        menu.until(() -> machine.getState() == CallController.MainMap.Idle);
        // Three attempts: the first prompt, then two retries.
        assertEquals(Arrays.asList("mainMenu_longPrompt_0", "mainMenuRetry_longPrompt_0",
                "mainMenuRetry_longPrompt_0"), opened);

        // No microphone: the engine's error is said while attempts remain.
        opened.clear();
        // With no microphone file, the engine's error prompt takes the place of each retry.
        menu.say(null);
        menu.press();
        menu.until(() -> machine.getState() == CallController.MainMap.MainMenu);
        menu.until(() -> machine.getState() == CallController.MainMap.Idle);
        assertEquals(Arrays.asList("mainMenu_longPrompt_0", "offlineRecognitionError_longPrompt_0",
                "offlineRecognitionError_longPrompt_0"), opened);
    }

    /** The system's shutdown, noted instead of done. */
    @Implements(PowerManager.class)
    public static class SystemShutdown extends ShadowPowerManager {
        /**
         * Static, so a reason noted through any shadow instance shows here.
         */
        static final List<String> reasons = new ArrayList<>();

        @Implementation
        protected void shutdown(boolean confirm, String reason, boolean wait) {
            reasons.add(reason);
        }
    }

    @Test
    @Config(shadows = SystemShutdown.class)
    public void theKeyHangsUpDuringAPromptAndALongPressAsksToTurnThePhoneOff() throws Exception {
        VoiceMenu menu = new VoiceMenu(folder);
        CallController machine = menu.machine;
        List<String> opened = menu.opened;
        MediaPlayer player = AppComponent.get(menu.app).audioPlayer.mediaPlayer;

        // A press while the main menu's prompt plays hangs up, and the prompt stops.
        menu.press();
        // Waited for, so the second press lands while the prompt is playing.
        menu.until(player::isPlaying);
        menu.press();
        menu.until(() -> machine.getState() == CallController.MainMap.Idle);
        assertFalse(player.isPlaying());

        // A long press in the main menu asks to turn the phone off; "no" picks the main menu up again.
        menu.say("no");
        menu.press();
        menu.hold();
        menu.until(() -> machine.getState() == CallController.MainMap.ConfirmShutdown);
        // After "no", the main menu comes back.
        menu.until(() -> machine.getState() == CallController.MainMap.MainMenu);
        assertTrue(opened.toString(), opened.contains("confirmShutdown_longPrompt_0"));

        // On hook a long press asks too; "yes" says goodbye and asks the system to shut down.
        menu.press();
        // A press in the main menu hangs up, so the next hold comes from Idle.
        menu.until(() -> machine.getState() == CallController.MainMap.Idle);
        opened.clear();
        menu.say("yes");
        menu.hold();
        menu.until(() -> opened.contains("shutdown_longPrompt_0"));
        // The state stays Idle while the shutdown is asked for.
        assertSame(CallController.MainMap.Idle, machine.getState());
        assertEquals(Arrays.asList("confirmShutdown_longPrompt_0", "shutdown_longPrompt_0"), opened);
        assertEquals(Collections.singletonList("userrequested"), SystemShutdown.reasons);
    }
}
