package app.audio;

import app.lifecycle.LifecycleComponent;

/**
 * Marker type for a prompt player with the LifecycleComponent contract.
 */
public interface PromptPlayer extends LifecycleComponent
{
}
