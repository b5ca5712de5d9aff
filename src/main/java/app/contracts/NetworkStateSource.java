package app.contracts;

/**
 * The network monitor as the voice-state actions hold it (NetworkMonitor).
 */
public interface NetworkStateSource {
}
