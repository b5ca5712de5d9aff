package app.di;

/**
 * Builds the service component from the application component; no service has fields injected.
 */
public final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    public final ApplicationComponent component;

    public ServiceComponentBuilder(ApplicationComponent component) {
        this.component = component;
    }

    /**
     * The service is not kept.
     */
    @Override
    public ServiceComponentBuilder service(android.app.Service service) {
        return this;
    }

    /**
     * Every build gives a new component that holds nothing.
     */
    @Override
    public ServiceComponent build() {
        return new ServiceComponent();
    }
}
