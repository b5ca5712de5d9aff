package onboarding;

import storage.LocalDataSource;

/**
 * Holds the data source whose context the overlay permission is checked against.
 */
public final class StoreWatcher {
    public final LocalDataSource source;

    /**
     * Holds the reference only; building it checks no permission.
     */
    public StoreWatcher(LocalDataSource source) {
        this.source = source;
    }
}
