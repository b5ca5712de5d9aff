package app.config;

import android.content.SharedPreferences;

import app.contracts.PreferenceStore;
import app.prefs.MiscSharedPrefsImpl;

/**
 * The main service's settings, kept in the app's shared preferences.
 */
public final class MobileServiceConfig extends MiscSharedPrefsImpl implements PreferenceStore {
    /**
     * Read once at construction, "" if never stored; the version prompt reads this field.
     */
    public String version;

    /**
     * Read once here; the speakerphone command reads the field after toggling it.
     */
    public boolean useSpeakerphoneByDefault;

    /** How long (ms) the power key is held, pressed to released, before it counts as an extra long press. */
    public long longPressDelay = 3000;

    public MobileServiceConfig(SharedPreferences sharedPreferences) {
        super(sharedPreferences);
        this.version = sharedPreferences.getString("MOBILE_SERVICE_VERSION_PREF_KEY", "");
        this.useSpeakerphoneByDefault = sharedPreferences.getBoolean("use_speakerphone_by_default", false);
    }
}
