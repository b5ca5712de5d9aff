package onboarding;

import storage.LocalDataSource;

/**
 * Holds the data source for the default phone app request.
 */
public final class StoreImporter {
    public final LocalDataSource source;

    /**
     * Stores the source reference only; building it makes no request.
     */
    public StoreImporter(LocalDataSource source) {
        this.source = source;
    }
}
