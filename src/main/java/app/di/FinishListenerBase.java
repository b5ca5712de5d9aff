package app.di;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

import finish.FinishHandler;

/**
 * Base for finish handlers in the generated graph.
 */
public abstract class FinishListenerBase implements FinishHandler, ServiceComponent, GeneratedComponent {
}
