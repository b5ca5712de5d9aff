package com.talreto.app._unsorted_important.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.BatteryManager;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;

import app.component.AppComponent;
import app.ivr.VoiceMenu;
import app.network.ConnectivityReceiver;
import app.power.BatteryStateReceiver;

/** The battery, network and telephony events that the running service hands to the voice menu. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServiceEventsTest {
    /**
     * Put back after each test so a default handler set during one test does not reach the next.
     */
    private final Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void restore() {
        Thread.setDefaultUncaughtExceptionHandler(original);
        MainService.running = false;
    }

    @Test
    public void powerConnectedDisconnectedAndBatteryLowAreAnnouncedWithTheLevelAndTime() throws Exception {
        VoiceMenu menu = new VoiceMenu(folder);
        BatteryManager battery = (BatteryManager) menu.app.getSystemService(Context.BATTERY_SERVICE);
        // The level of 57 is spoken as numbers_longPrompt_57 in all three announcements.
        shadowOf(battery).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 57);
        // 45 minutes to full is spoken as numbers_longPrompt_45 followed by
        // time_units_longPrompt_0; the 3 hours below gives time_units_longPrompt_1.
        shadowOf(battery).setChargeTimeRemaining(Duration.ofMinutes(45).toMillis());
        // Cleared so that only this broadcast's clips are compared.
        menu.opened.clear();
        menu.app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        // The wait is for the announcement's last clip, so the whole order can be compared.
        menu.until(() -> menu.opened.contains("time_units_longPrompt_0"));
        assertEquals(Arrays.asList("powerConnected_longPrompt_0", "numbers_longPrompt_57", "powerConnected_longPrompt_1",
                "numbers_longPrompt_45", "time_units_longPrompt_0"), menu.opened);

        // 1,500,000 microampere-hours left at a draw of 500,000 microamperes: 3 hours of talk.
        shadowOf(battery).setIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER, 1_500_000);
        // The current is given as a negative number, as when the battery drains; 1,500,000 /
        // 500,000 gives numbers_longPrompt_3.
        shadowOf(battery).setIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW, -500_000);
        menu.opened.clear();
        menu.app.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        menu.until(() -> menu.opened.contains("time_units_longPrompt_1"));
        assertEquals(Arrays.asList("powerDisconnected_longPrompt_0", "numbers_longPrompt_57", "powerDisconnected_longPrompt_1",
                "numbers_longPrompt_3", "time_units_longPrompt_1"), menu.opened);

        menu.opened.clear();
        menu.app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_LOW));
        menu.until(() -> menu.opened.contains("batteryLow_longPrompt_1"));
        // A low battery announces the level only, with no time.
        assertEquals(Arrays.asList("batteryLow_longPrompt_0", "numbers_longPrompt_57", "batteryLow_longPrompt_1"), menu.opened);
    }

    @Test
    public void losingAndRegainingTheNetworkIsAnnouncedUntilTheServiceStops() throws Exception {
        VoiceMenu menu = new VoiceMenu(folder);
        ConnectivityManager connectivity = (ConnectivityManager) menu.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo connected = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED);
        menu.opened.clear();
        // A network that was there all along is not announced (as the receiver hears at its registration).
        shadowOf(connectivity).setActiveNetworkInfo(connected);
        menu.app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Idled so the first broadcast is handled while the network is still there, before it
        // drops.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        menu.app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        menu.until(() -> menu.opened.contains("networkLost_longPrompt_0"));
        shadowOf(connectivity).setActiveNetworkInfo(connected);
        menu.app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        menu.until(() -> menu.opened.contains("networkFound_longPrompt_0"));
        // The first broadcast added nothing: only the loss and the return are spoken.
        assertEquals(Arrays.asList("networkLost_longPrompt_0", "networkFound_longPrompt_0"), menu.opened);

        // Stopped, the service leaves no receiver and no telephony listener behind.
        menu.service.onDestroy();
        assertTrue(shadowOf(menu.app).getRegisteredReceivers().stream().noneMatch(registered ->
                registered.broadcastReceiver instanceof ConnectivityReceiver || registered.broadcastReceiver instanceof BatteryStateReceiver));
        // A signal change after the stop must post nothing to the monitor's handler.
        shadowOf((TelephonyManager) menu.app.getSystemService(Context.TELEPHONY_SERVICE)).setSignalStrength(ReflectionHelpers.callConstructor(SignalStrength.class));
        assertFalse(AppComponent.get(menu.app).telephonyMonitor.listener.handler.hasMessages(0));
    }

    @Test
    public void aSignalChangeReachesTheMachine() throws Exception {
        VoiceMenu menu = new VoiceMenu(folder);
        TelephonyManager telephony = (TelephonyManager) menu.app.getSystemService(Context.TELEPHONY_SERVICE);
        // A new SignalStrength is built by reflection; until() waits while the monitor's settle
        // time passes.
        shadowOf(telephony).setSignalStrength(ReflectionHelpers.callConstructor(SignalStrength.class));
        // The monitor reports the signal once it has settled for 5 s.
        menu.until(() -> ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("Transition SignalStrengthChanged")));
    }
}
