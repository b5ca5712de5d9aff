package app.di;

import components.GeneratedMarker;

import viewmodel.InjectingViewModelFactory;

/**
 * Exposes the map of view-model class names to suppliers.
 */
public abstract class ViewModelFactoryModuleBase
        implements InjectingViewModelFactory.ViewModelMapEntryPoint, GeneratedMarker {
}
