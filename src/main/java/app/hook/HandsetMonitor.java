package app.hook;

/**
 * The handset's state as the voice menu reports it: on hook while idle, picked up while the menu
 * runs, met up while a call is connected.
 */
public final class HandsetMonitor {
    public enum CallAction {
        ON_HOOK,
        PICK_UP,
        MEET_UP
    }

    public interface CallActionListener {
        void onAction(CallAction action);
    }

    private HandsetMonitor() {
    }
}
