package onboarding;

import storage.LocalDataSource;

/**
 * Holds the data source whose context names the package for the overlay permission screen.
 */
public final class StoreExporter {
    public final LocalDataSource settings;

    public StoreExporter(LocalDataSource settings) {
        this.settings = settings;
    }
}
