package app.common;

/**
 * Checks the network and reports NetworkFound or NetworkLost (NetworkMonitor).
 */
public interface ConnectivityChecker {
    /**
     * The answer comes back as an event on the bus, not as a return value.
     */
    void checkConnectivity();
}
