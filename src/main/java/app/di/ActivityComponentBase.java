package app.di;

import components.GeneratedMarker;

import retained.RetainedComponent;

/**
 * Brings together the interfaces the activity component has to provide.
 */
public abstract class ActivityComponentBase
        implements RetainedComponent, dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3, GeneratedMarker {
}
