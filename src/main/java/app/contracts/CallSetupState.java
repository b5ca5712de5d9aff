package app.contracts;

/**
 * The state of the call being set up by voice, as the voice-state actions hold it (CallTarget).
 */
public interface CallSetupState {
}
