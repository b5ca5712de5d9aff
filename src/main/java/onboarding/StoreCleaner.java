package onboarding;

import storage.LocalDataSource;

/**
 * Holds the data source for the permission requests of the onboarding pages.
 */
public final class StoreCleaner {
    public final LocalDataSource source;

    /**
     * Only keeps the source; constructing it clears nothing.
     */
    public StoreCleaner(LocalDataSource source) {
        this.source = source;
    }
}
