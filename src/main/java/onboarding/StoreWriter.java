package onboarding;

import storage.LocalDataSource;

/**
 * Writes values to the data source at once, so they are there on the next start.
 */
public final class StoreWriter {
    public final LocalDataSource source;

    public StoreWriter(LocalDataSource source) {
        this.source = source;
    }

    public void writeFlag(String key, boolean value) {
        // commit() writes synchronously and blocks the caller; apply() would return before the
        // disk write.
        source.preferences.edit().putBoolean(key, value).commit();
    }

    public void writeText(String key, String value) {
        source.preferences.edit().putString(key, value).commit();
    }
}
