package app.ivr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.telecom.Call;
import android.telecom.ParcelableCall;
import android.telecom.TelecomManager;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;

import com.android.internal.telecom.IInCallAdapter;
import com.android.internal.telecom.IInCallService;
import com.talreto.app._unsorted_important.modules.telephony.InCallServiceImpl;
import com.talreto.app._unsorted_important.service.MainService;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTelecomManager;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.model.CallEntry;

/** A call placed by the voice menu: Telecom hands it to the in-call service, and its progress reaches the menu. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VoiceCallProgressTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private final Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();
    /**
     * The handle Telecom reports; the dialed string is checked separately against the outgoing
     * call.
     */
    private final Uri number = Uri.parse("tel:+79161234567");

    @After
    public void restore() {
        Thread.setDefaultUncaughtExceptionHandler(original);
        MainService.running = false;
        // Static, so a call left over from this test would be seen by the next one.
        InCallServiceImpl.currentCall = null;
    }

    private static ParcelableCall call(int state, Uri handle) {
        // Every update uses id "1", so all of them describe one call, and the disconnect command
        // names that id.
        return new ParcelableCall.ParcelableCallBuilder().setId("1").setState(state).setHandle(handle)
                .setConferenceableCallIds(Collections.emptyList()).setChildCallIds(Collections.emptyList())
                .createParcelableCall();
    }

    private static boolean logged(String text) {
        // Matches any substring of any log line, so the tests can wait on log text.
        return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains(text));
    }

    private static void inService(Context context, int state) {
        ServiceState serviceState = new ServiceState();
        serviceState.setState(state);
        shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setServiceState(serviceState);
    }

    @Test
    public void aDialedCallReportsItsProgressTakesTheSavedSpeakerRouteAndTheKeyHangsItUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the speakerphone chosen earlier for calls
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("use_speakerphone_by_default", true).commit();
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        VoiceMenu menu = new VoiceMenu(folder);
        InCallServiceImpl inCall = Robolectric.buildService(InCallServiceImpl.class).create().get();
        // Binding with the in-call action returns the binder that the test drives in Telecom's
        // place.
        IInCallService telecom = IInCallService.Stub.asInterface(inCall.onBind(new Intent(InCallServiceImpl.SERVICE_INTERFACE)));
        List<String> commands = new ArrayList<>();
        // A proxy records each adapter call as its method name and first argument, such as
        // "disconnectCall 1".
        telecom.setInCallAdapter((IInCallAdapter) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {IInCallAdapter.class},
                (proxy, method, args) -> {
                    commands.add(method.getName() + (args != null && args.length > 0 ? " " + args[0] : ""));
                    return null;
                }));

        // the confirmed number is dialed once the phone is in service
        menu.actions.currentEntry = new CallEntry("89161234567");
        CallController.MainMap.dial(menu.machine);
        assertSame(CallController.MainMap.Calling, menu.machine.getState());
        inService(app, ServiceState.STATE_IN_SERVICE);
        assertEquals("tel:89161234567", shadowOf((TelecomManager) app.getSystemService(Context.TELECOM_SERVICE))
                .getLastOutgoingCall().address.toString());

        // Telecom hands the placed call to the in-call service, which tells the main service.
        telecom.addCall(call(Call.STATE_CONNECTING, number));
        // Runs the in-call service's posted work, which asks to start the main service.
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric only records started services, so the intent is delivered by hand.
        menu.service.onStartCommand(shadowOf(app).getNextStartedService(), 0, 50);
        telecom.updateCall(call(Call.STATE_DIALING, number));
        // DIALING changes no state while Calling; the log line shows it arrived and was dropped.
        menu.until(() -> logged("Transition CallDialing ignored in state MainMap.Calling"));
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // The saved speaker route is applied only once the call is active, not while it is
        // dialing.
        assertFalse(audio.isSpeakerphoneOn());
        telecom.updateCall(call(Call.STATE_ACTIVE, number));
        menu.until(() -> logged("Handling event: CallActive"));
        assertTrue(audio.isSpeakerphoneOn());

        // the key hangs up; Telecom reports the call disconnected, and the main menu is picked up again
        menu.press();
        menu.until(() -> commands.contains("disconnectCall 1"));
        telecom.updateCall(call(Call.STATE_DISCONNECTED, number));
        menu.until(() -> menu.machine.getState() == CallController.MainMap.MainMenu);
        assertNull(menu.actions.currentEntry);
    }

    @Test
    public void outOfServiceTheQueuedCallIsDroppedAndTheMenuGoesBackOnHook() throws Exception {
        VoiceMenu menu = new VoiceMenu(folder);
        ShadowTelecomManager telecom = shadowOf((TelecomManager) menu.app.getSystemService(Context.TELECOM_SERVICE));
        menu.actions.currentEntry = new CallEntry("89161234567");
        CallController.MainMap.dial(menu.machine);
        inService(menu.app, ServiceState.STATE_OUT_OF_SERVICE);
        // Idle rather than MainMenu: with no call placed, the menu goes back on hook.
        menu.until(() -> menu.machine.getState() == CallController.MainMap.Idle);
        // the service coming back later places nothing
        inService(menu.app, ServiceState.STATE_IN_SERVICE);
        assertTrue(telecom.getAllOutgoingCalls().isEmpty());
        assertNull(menu.actions.currentEntry);
    }
}
