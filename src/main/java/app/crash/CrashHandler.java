/*
 * Marks the app as crashed in shared preferences, then hands the exception to whichever handler
 * was the default when this one was built.
 */
package app.crash;

import app.analytics.AnalyticsLogger;
import app.core.AppState;
import app.logging.MessageLogger;
import app.prefs.MiscSharedPrefsImpl;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    public AppState appState;

    public MessageLogger logger;

    public Thread.UncaughtExceptionHandler defaultHandler;

    public CrashHandler(AnalyticsLogger analyticsLogger, MiscSharedPrefsImpl appState) {
        this.logger = analyticsLogger;
        this.appState = appState;
        // Captured at construction, so this must be built before it is installed as the default
        // handler, or it would forward to itself.
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        // store the crash flag before handing over to the previous handler
        MiscSharedPrefsImpl prefs = (MiscSharedPrefsImpl) this.appState;
        prefs.crashed = true;
        // commit() writes synchronously, so the flag reaches storage before the previous handler
        // may end the process.
        prefs.sharedPreferences.edit().putBoolean(MiscSharedPrefsImpl.CRASHED_KEY, true).commit();

        defaultHandler.uncaughtException(t,e);
    }
}
