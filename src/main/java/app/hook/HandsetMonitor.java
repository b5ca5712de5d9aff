package app.hook;

import callstate.CallState;

/**
 * The handset's state as the voice menu reports it: on hook while idle, picked up while the menu
 * runs, met up while a call is connected.
 */
public final class HandsetMonitor {
    /**
     * phoneCallScreen maps ON_HOOK and PICK_UP to their screen states and anything else to MeetUp.
     * A new constant here would show as a connected call.
     */
    public enum CallAction {
        ON_HOOK,
        PICK_UP,
        MEET_UP
    }

    public interface CallActionListener {
        void onAction(CallAction action);
    }

    /** The listener the voice menu tells: the phone-call screen shows its call state. */
    public static final CallActionListener phoneCallScreen = action -> CallState.published.setValue(
            action == CallAction.ON_HOOK ? CallState.OnHook.INSTANCE
                    : action == CallAction.PICK_UP ? CallState.PickUp.INSTANCE : CallState.MeetUp.INSTANCE);

    private HandsetMonitor() {
    }
}
