package com.talreto.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.compose.ui.semantics.SemanticsNode;

import callstate.CallState;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** The phone-call screen: the call state and the settings icon (the double tap: PhoneCallDoubleTapTest). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneCallScreenTest {
    private MainActivity activity;

    @Before
    public void startOnPhoneCall() {
        activity = launchOnPhoneCall();
    }

    /** Starts the app with onboarding stored as complete, on the phone-call screen. */
    static MainActivity launchOnPhoneCall() {
        CallState.published.setValue(CallState.Initial.INSTANCE);
        StartTest.storeOnBoardingCompleted();
        MainActivity activity = StartTest.launch();
        Screens.awaitRoute(activity, "phone_call");
        return activity;
    }

    private void tap(SemanticsNode node) {
        tap(activity, node);
    }

    /** A tap on the looper's clock, so that a slow machine cannot turn it into a long press. */
    static void tap(MainActivity activity, SemanticsNode node) {
        long down = SystemClock.uptimeMillis();
        Screens.touch(activity, node, MotionEvent.ACTION_DOWN, down);
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        Screens.touch(activity, node, MotionEvent.ACTION_UP, down);
        ShadowLooper.idleMainLooper(80, TimeUnit.MILLISECONDS);
    }

    @Test
    public void showsTheCallStateTheServicePublishes() {
        CallState.published.setValue(CallState.PickUp.INSTANCE);
        Screens.run(200);
        assertTrue(Screens.texts(activity).contains("Listening. Double-tap to finish"));
        CallState.published.setValue(CallState.MeetUp.INSTANCE);
        Screens.run(200);
        assertTrue(Screens.texts(activity).contains("In a call. Double-tap to finish"));
    }

    @Test
    public void settingsIconTapShowsPromptAndHoldOpensSettings() {
        tap(Screens.node(activity, "Settings"));
        Screens.run(500);
        String prompt = "Hold the settings icon for 3 seconds to open settings";
        assertTrue(Screens.texts(activity).contains(prompt));
        // the snackbar covers the icon until it goes
        long end = System.currentTimeMillis() + 6000;
        while (Screens.texts(activity).contains(prompt) && System.currentTimeMillis() < end) {
            Screens.run(100);
        }

        SemanticsNode icon = Screens.node(activity, "Settings");
        long down = SystemClock.uptimeMillis();
        Screens.touch(activity, icon, MotionEvent.ACTION_DOWN, down);
        Screens.run(2500);
        assertEquals("phone_call", Screens.route(activity));
        Screens.awaitRoute(activity, "settings");
        Screens.touch(activity, icon, MotionEvent.ACTION_UP, down);
    }
}
