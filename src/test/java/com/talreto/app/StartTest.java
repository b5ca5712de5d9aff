package com.talreto.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.di.ApplicationComponent;

import callstate.CallState;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The start paths: the launcher starts MainApplication and MainActivity, the splash shows, then the next screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    /**
     * CallState.published is static, so a state left by another test class would otherwise carry
     * into these launches.
     */
    @Before
    public void resetCallState() {
        CallState.published.setValue(CallState.Initial.INSTANCE);
    }

    /** Starts MainActivity from the launcher intent of the installed app. */
    static MainActivity launch() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        // The package manager's launch intent is the one the launcher sends, so MainActivity
        // starts with the same action and category.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() takes the activity through create, start and resume, so the navigation graph is
        // in place when this returns.
        return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    /**
     * Writes the flag through the application's component; it must run before launch() for the
     * splash to read it.
     */
    static void storeOnBoardingCompleted() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        ApplicationComponent.provideOnBoardingRepository((ApplicationComponent) app.generatedComponent())
                .setOnBoardingCompleted(true);
    }

    @Test
    public void firstRunShowsSplashThenOnBoarding() {
        MainActivity activity = launch();
        // After only 100 ms the splash is still the current route.
        Screens.run(100);
        assertEquals("splash", Screens.route(activity));
        List<String> splash = Screens.texts(activity);
        // The list of texts is the failure message, so a failing run shows everything on screen.
        assertTrue(splash.toString(), splash.contains("Version") && splash.contains("0.9.49"));

        Screens.awaitRoute(activity, "on_boarding");
        // the splash popped itself: back leaves the app instead of returning to it
        assertEquals(null, activity.navController.getPreviousBackStackEntry());
    }

    @Test
    public void completedOnBoardingShowsSplashThenPhoneCall() {
        storeOnBoardingCompleted();
        MainActivity activity = launch();
        Screens.run(100);
        assertEquals("splash", Screens.route(activity));

        Screens.awaitRoute(activity, "phone_call");
        assertTrue(Screens.texts(activity).contains("Double-tap to start"));
    }
}
