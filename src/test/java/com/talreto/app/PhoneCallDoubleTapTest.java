package com.talreto.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.compose.ui.semantics.SemanticsNode;

import app.call.events.VoiceMenuEvent;

import com.talreto.app._unsorted_important.service.MainService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The phone-call screen's double tap: the short key press that starts MainService. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneCallDoubleTapTest {
    private MainActivity activity;

    @Before
    public void startOnPhoneCall() {
        activity = PhoneCallScreenTest.launchOnPhoneCall();
    }

    @Test
    public void doubleTapSendsTheShortKeyPress() {
        SemanticsNode screen = Screens.node(activity, "Double-tap to start");
        PhoneCallScreenTest.tap(activity, screen);
        PhoneCallScreenTest.tap(activity, screen);
        Screens.run(200);

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull(started);
        assertEquals(MainService.class.getName(), started.getComponent().getClassName());
        assertEquals(VoiceMenuEvent.EventType.ShortButtonPress, started.getSerializableExtra(MainService.EVENT_ACTION));
    }
}
