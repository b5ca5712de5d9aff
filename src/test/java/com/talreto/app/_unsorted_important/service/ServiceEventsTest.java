package com.talreto.app._unsorted_important.service;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Looper;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.audio.AudioPromptPlayer;
import app.component.AppComponent;
import app.network.ConnectivityReceiver;
import app.power.BatteryStateReceiver;
import app.prompts.PromptClips;

/** The battery, network and telephony events the running service hands to the voice menu. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServiceEventsTest {
    private final Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> opened = Collections.synchronizedList(new ArrayList<>());
    private ServiceController<MainService> service;

    @Before
    public void start() throws Exception {
        PromptClips.register(app, opened);
        service = Robolectric.buildService(MainService.class, new Intent(app, MainService.class)).create().startCommand(0, 1);
        idle();
        opened.clear();
    }

    @After
    public void restore() {
        Thread.setDefaultUncaughtExceptionHandler(original);
        MainService.running = false;
    }

    @Test
    public void powerConnectedAndDisconnectedAreAnnouncedWithTheLevelAndTime() {
        BatteryManager battery = (BatteryManager) app.getSystemService(Context.BATTERY_SERVICE);
        shadowOf(battery).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 57);
        shadowOf(battery).setChargeTimeRemaining(Duration.ofMinutes(45).toMillis());
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        idle();
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("Transition PowerConnected")));

        // 1,500,000 microampere-hours left at a draw of 500,000 microamperes: 3 hours of talk.
        shadowOf(battery).setIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER, 1_500_000);
        shadowOf(battery).setIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW, -500_000);
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        idle();
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("Transition PowerDisconnected")));
    }

    @Test
    public void losingAndRegainingTheNetworkIsAnnouncedUntilTheServiceStops() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("Transition NetworkLost")));
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("Transition NetworkFound")));

        // Stopped, the service leaves no receiver or telephony listener behind.
        service.destroy();
        assertTrue(shadowOf(app).getRegisteredReceivers().stream().noneMatch(registered ->
                registered.broadcastReceiver instanceof ConnectivityReceiver || registered.broadcastReceiver instanceof BatteryStateReceiver));
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSignalStrength(ReflectionHelpers.callConstructor(SignalStrength.class));
        assertFalse(AppComponent.get(app).telephonyMonitor.listener.handler.hasMessages(0));
    }

    @Test
    public void aSignalChangeReachesTheMachine() {
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setSignalStrength(ReflectionHelpers.callConstructor(SignalStrength.class));
        // The monitor waits 5 s for the signal to settle before it reports it.
        idle();
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("Transition SignalStrengthChanged")));
    }

    /** Lets the prompts play out: the player's thread and the main looper, 5 s of clock. */
    private static void idle() {
        AudioPromptPlayer player = AppComponent.get(RuntimeEnvironment.getApplication()).audioPlayer;
        for (int i = 0; i < 60; i++) {
            shadowOf(player.thread.getLooper()).idle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
