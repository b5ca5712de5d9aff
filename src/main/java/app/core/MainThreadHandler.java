package app.core;

import android.os.Handler;
import android.os.Looper;

/**
 * The main thread's handler, where the event bus runs its events.
 */
public final class MainThreadHandler {
    /**
     * Bound to the main looper whatever thread builds it, so work posted here runs on the main
     * thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
}
