package app.audio2;

/**
 * The speaker route of calls; AudioRouter implements it.
 */
public interface AudioController {
}
