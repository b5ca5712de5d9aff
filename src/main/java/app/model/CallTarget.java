package app.model;

import app.contracts.CallSetupState;

/**
 * The state of the call being set up by voice: how the number was given, and the counters and
 * flags of the current dialogue.
 */
public class CallTarget implements CallSetupState {
    /** 0: none, 1: from the main menu, 2: online recognition. */
    public int recognitionMode;
    /**
     * A new CallTarget starts with zero counters, false flags and contactIndex at -1.
     */
    public int errorCount;
    public boolean confirmed;
    public boolean cancelled;
    public boolean repeated;
    /** -1: no contact selected. */
    public int contactIndex = -1;
    public int retryCount;
    public boolean completed;
    /** Whether the call goes to a contact rather than a spoken number. */
    public boolean isContact;
}
