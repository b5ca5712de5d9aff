package app.di;

/**
 * The service component; no service has fields injected, so its injector does nothing.
 */
public final class ServiceComponent extends ServiceComponentBase {
    /**
     * Calling it has no effect, so services obtain their collaborators another way.
     */
    @Override
    public final void injectService() {

    }
}
