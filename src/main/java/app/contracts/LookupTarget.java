package app.contracts;

/**
 * A contact lookup as the voice-state actions hold it.
 */
public interface LookupTarget {
}
