package app.contracts;

/**
 * The start-up components of the voice layer, started in order and released on shutdown (InitSequencer).
 */
public interface ResourceRegistry {
}
