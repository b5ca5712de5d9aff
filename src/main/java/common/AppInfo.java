package common;

/**
 * The tag and prefix of the app's log lines.
 */
public final class AppInfo {
    private AppInfo() {
    }

    public static String logTag() {
        return "Talreto";
    }

    /** The thread that writes the line. */
    public static String logPrefix() {
        // Differs per calling thread, so lines from worker threads stay apart.
        return Thread.currentThread().getName();
    }
}
