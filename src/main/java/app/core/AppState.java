package app.core;

/**
 * The app's persisted state, as the crash handler holds it.
 */
public interface AppState {
}
