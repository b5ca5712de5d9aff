package app.core;

/**
 * The call settings as the call manager holds them (CallSettings).
 */
public interface StateStore {
}
