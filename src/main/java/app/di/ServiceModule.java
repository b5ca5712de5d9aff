package app.di;

/**
 * Builds the service component from the application component; no service has fields injected.
 */
public final class ServiceModule implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    public final ApplicationComponent component;

    public ServiceModule(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public ServiceModule service(android.app.Service service) {
        return this;
    }

    @Override
    public FinishListener build() {
        return new FinishListener();
    }
}
