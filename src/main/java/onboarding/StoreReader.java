package onboarding;

import storage.LocalDataSource;

/**
 * Reads stored values from the data source.
 */
public final class StoreReader {
    public final LocalDataSource source;

    public StoreReader(LocalDataSource source) {
        this.source = source;
    }

    public boolean readFlag(String key) {
        // A missing key reads as false.
        return source.preferences.getBoolean(key, false);
    }

    public String readText(String key) {
        // A missing key reads as null, not as an empty string.
        return source.preferences.getString(key, null);
    }
}
