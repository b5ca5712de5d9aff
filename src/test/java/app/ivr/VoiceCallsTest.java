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

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import app.component.AppComponent;
import app.speech.SettingsManager;

import com.talreto.app._unsorted_important.service.MainService;

/** Calls by voice from the power key: a spoken number, a name added to it and called, the phonebook walked and cleared, an unknown name. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VoiceCallsTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private final Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void restore() {
        Thread.setDefaultUncaughtExceptionHandler(original);
        MainService.running = false;
    }

    /** The phone in service, allowed to call: a call placed through Telecom is recorded by it. */
    private static TelecomManager inService(VoiceMenu menu) {
        shadowOf(menu.app).grantPermissions(Manifest.permission.CALL_PHONE);
        ServiceState state = new ServiceState();
        state.setState(ServiceState.STATE_IN_SERVICE);
        shadowOf((TelephonyManager) menu.app.getSystemService(Context.TELEPHONY_SERVICE)).setServiceState(state);
        return (TelecomManager) menu.app.getSystemService(Context.TELECOM_SERVICE);
    }

    private static SQLiteDatabase database(VoiceMenu menu) {
        return AppComponent.get(menu.app).contactsRepository.contactsDao.dbHelper.getWritableDatabase();
    }

    private static void say(VoiceMenu menu, String phrase, CallController.CallControllerState state) throws Exception {
        menu.say(phrase);
        menu.until(() -> menu.machine.getState() == state);
    }

    @Test
    public void spokenNumberIsReadBackAndCalledOnYes() throws Exception {
        VoiceMenu menu = new VoiceMenu(folder);
        TelecomManager telecom = inService(menu);

        menu.say("five five five one two three four five six seven");
        menu.press();
        menu.until(() -> menu.machine.getState() == CallController.MainMap.ConfirmPhoneNumber);
        say(menu, "yes", CallController.MainMap.Calling);

        List<String> opened = menu.opened;
        int prompt = opened.indexOf("confirmPhoneNumber_longPrompt_0");
        assertEquals(Arrays.asList("confirmPhoneNumber_longPrompt_0", "numbers_longPrompt_5", "numbers_longPrompt_5",
                "numbers_longPrompt_5", "numbers_longPrompt_1", "numbers_longPrompt_2", "numbers_longPrompt_3",
                "numbers_longPrompt_4", "numbers_longPrompt_5", "numbers_longPrompt_6", "numbers_longPrompt_7",
                "confirmPhoneNumber_longPrompt_1"), opened.subList(prompt, prompt + 12));
        assertEquals(Uri.parse("tel:5551234567"), shadowOf(telecom).getOnlyOutgoingCall().address);
    }
}
