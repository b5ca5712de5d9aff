package app.prefs;

import android.content.SharedPreferences;

import app.core.AppState;

/**
 * The app's miscellaneous flags in its shared preferences; "crashed" is set by the crash handler.
 */
public class MiscSharedPrefsImpl implements AppState {
    public static final String CRASHED_KEY = "demo.jphone.app.shared_prefs.MiscSharedPrefsImpl.crashed";

    public boolean crashed;

    public SharedPreferences sharedPreferences;

    public MiscSharedPrefsImpl(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
        // Read once at construction, so a later write to the preferences does not change this
        // field.
        this.crashed = sharedPreferences.getBoolean(CRASHED_KEY, false);
    }
}
