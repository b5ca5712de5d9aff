package com.talreto.app._unsorted_important.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowService;

import java.time.Duration;

import app.ivr.CallController;
import callstate.CallState;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainServiceTest {
    /**
     * Kept and put back after each test so a default handler set during one test does not reach
     * the next.
     */
    private final Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void restore() {
        Thread.setDefaultUncaughtExceptionHandler(original);
        // A static flag that would otherwise stay true for later tests.
        MainService.running = false;
    }

    /** Sends a power-key broadcast, as the handset does, and returns the service start it asks for. */
    private static Intent powerKey(Application app, Intent broadcast) {
        // The broadcast is delivered only when the main looper idles; the receiver's service start
        // is then read and checked by class name.
        app.sendBroadcast(broadcast);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(MainService.class.getName(), started.getComponent().getClassName());
        return started;
    }

    @Test
    public void powerKeyStartsTheVoiceMenuAndHoldingItStopsTheService() {
        Application app = RuntimeEnvironment.getApplication();

        Intent start = powerKey(app, new Intent("me.talreto.powerkey.short"));
        // The intent the receiver asked for is the one that creates the service, since Robolectric
        // does not start it.
        ServiceController<MainService> controller = Robolectric.buildService(MainService.class, start).create().startCommand(0, 1);
        MainService service = controller.get();

        ShadowService shadow = shadowOf(service);
        assertTrue(MainService.running);
        // The service runs in the foreground under notification id 1.
        assertEquals(1, shadow.getLastForegroundNotificationId());
        Notification notification = shadow.getLastForegroundNotification();
        assertEquals("Main Service", notification.extras.getString(Notification.EXTRA_TITLE));
        // The machine entered its start state, whose start-up components reported InitComplete:
        // it went on to idle, and the handset is on hook.
        CallController machine = service.controller.callController;
        // Idled so the start state's components can report InitComplete and the machine can move
        // on.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(CallController.MainMap.Start, machine.getPreviousState());
        assertSame(CallController.MainMap.Idle, machine.getState());
        assertSame(CallState.OnHook.INSTANCE, CallState.published.getValue());

        // The key held down past the long-press delay: the machine's shutdown stops the service.
        service.onStartCommand(powerKey(app, new Intent("me.talreto.powerkey").putExtra("action", 0)), 0, 3);
        // Idles for the configured delay rather than a fixed time, so the test follows the config.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(service.mobileConfig.longPressDelay));
        assertTrue(shadow.isStoppedBySelf());
    }
}
