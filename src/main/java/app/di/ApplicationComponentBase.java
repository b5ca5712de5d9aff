package app.di;

import components.GeneratedMarker;

/**
 * Brings together the interfaces the application component has to provide.
 */
public abstract class ApplicationComponentBase implements ApplicationInjector, dagger.hilt.android.internal.managers.c_2.a_2,
        dagger.hilt.android.internal.managers.f.a_2, GeneratedMarker {
}
