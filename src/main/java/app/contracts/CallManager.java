package app.contracts;

/**
 * The call manager as the voice-state actions hold it (TelecomCallManager): it ends the call.
 */
public interface CallManager {
    /**
     * Hangs up the current call for the voice-state actions.
     */
    void endCall();
}
