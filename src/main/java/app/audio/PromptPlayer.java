package app.audio;

import app.startup.Initializable;

/**
 * Marker type for a prompt player with the Initializable contract.
 */
public interface PromptPlayer extends Initializable
{
}
