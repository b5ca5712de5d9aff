package app.contracts;

/**
 * Gives the voice-state actions the service they run in.
 */
public interface ServiceHost {
}
