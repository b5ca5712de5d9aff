package onboarding;

/**
 * Reads and writes the stored onboarding values.
 */
public final class StoreAccess {
    /**
     * The reader and writer need the same data source to read back what was written.
     */
    public final StoreReader reader;

    public final StoreWriter writer;

    public final StoreCleaner cleaner;

    public StoreAccess(StoreReader reader, StoreWriter writer, StoreCleaner cleaner) {
        this.reader = reader;
        this.writer = writer;
        this.cleaner = cleaner;
    }
}
