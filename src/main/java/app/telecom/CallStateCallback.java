/*
 * Forwards each state change of a call to the call manager, detaching itself once the call
 * disconnects.
 */
package app.telecom;

import android.telecom.Call;

public final class CallStateCallback extends Call.Callback {

    public final TelecomCallManager callManager;

    public CallStateCallback(TelecomCallManager callManager) {
        this.callManager = callManager;
    }

    @Override
    public final void onStateChanged(Call call, int newState) {
        // a disconnected call sends no further updates of interest
        if (newState == Call.STATE_DISCONNECTED) {
            // Unregistering comes first, but the disconnected state is still forwarded below.
            call.unregisterCallback(this);
        }
        callManager.onCallStateChanged(newState);
    }
}
