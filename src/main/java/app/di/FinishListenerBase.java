package app.di;

import components.GeneratedMarker;

import finish.FinishHandler;

/**
 * Base for finish handlers in the generated graph.
 */
public abstract class FinishListenerBase implements FinishHandler, GeneratedMarker {
}
