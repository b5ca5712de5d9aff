package finish;

/**
 * Injector of the service component; the app's services have nothing injected, so it does nothing.
 */
public interface ServiceInjector {
    /**
     * Takes no argument, since there are no service fields to fill.
     */
    void injectService();
}
