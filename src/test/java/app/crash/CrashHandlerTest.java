package app.crash;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

import app.component.AppComponent;
import app.prefs.MiscSharedPrefsImpl;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CrashHandlerTest {
    private final Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void restoreHandler() {
        Thread.setDefaultUncaughtExceptionHandler(original);
    }

    @Test
    public void uncaughtExceptionSetsCrashedAndReachesThePreviousHandler() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppComponent component = AppComponent.get(context);
        AtomicReference<Throwable> previous = new AtomicReference<>();
        // Set first, so the CrashHandler built next has it as the previous handler and must pass
        // the error on to it.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> previous.set(error));
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(component.logger, component.mobileConfig));

        RuntimeException crash = new RuntimeException("crash");
        Thread thread = new Thread(() -> {
            throw crash;
        });
        thread.start();
        // join() returns only after the uncaught handler has run on that thread, so the assertions
        // see its effects.
        thread.join();

        assertTrue(component.mobileConfig.crashed);
        assertTrue(component.mobileConfig.sharedPreferences.getBoolean(MiscSharedPrefsImpl.CRASHED_KEY, false));
        assertSame(crash, previous.get());
    }
}
