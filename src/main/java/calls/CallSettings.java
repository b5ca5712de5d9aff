package calls;

import app.core.StateStore;

/**
 * The settings of calls, handed to the call manager and the speaker route.
 */
public class CallSettings implements StateStore {
}
