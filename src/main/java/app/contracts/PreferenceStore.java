package app.contracts;

/**
 * The service's settings as the voice-state actions hold them (MobileServiceConfig).
 */
public interface PreferenceStore {
}
