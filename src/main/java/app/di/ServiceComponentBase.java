package app.di;

import dagger.hilt.internal.GeneratedComponent;

import finish.ServiceInjector;

/**
 * Brings together the interfaces the service component has to provide.
 */
public abstract class ServiceComponentBase implements ServiceInjector, dagger.hilt.android.components.ServiceComponent, GeneratedComponent {
}
