package onboarding;

import storage.LocalDataSource;

/**
 * Holds the data source whose context names the package for the overlay permission screen.
 */
public final class StoreExporter {
    public final LocalDataSource source;

    /**
     * Keeps the given source reference as it is, with no check.
     */
    public StoreExporter(LocalDataSource source) {
        this.source = source;
    }
}
