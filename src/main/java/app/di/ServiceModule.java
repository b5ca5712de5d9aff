package app.di;

/**
 * Only holds the application component; no services are built from it here.
 */
public final class ServiceModule {
    public final ApplicationComponent component;

    public ServiceModule(ApplicationComponent component) {
        this.component = component;
    }
}
