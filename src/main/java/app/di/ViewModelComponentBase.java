package app.di;

import components.GeneratedMarker;

import viewmodel.ActivityCreatorEntryPoint;
import viewmodel.FactoryEntryPoint;

/**
 * Brings together the interfaces the view-model component has to provide.
 */
public abstract class ViewModelComponentBase
        implements MainActivityComponent, FactoryEntryPoint, ActivityCreatorEntryPoint, GeneratedMarker {
}
