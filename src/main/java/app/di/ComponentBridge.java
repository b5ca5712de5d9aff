package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;

/**
 * Holds both components so view models can be built with their dependencies.
 */
public final class ComponentBridge implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    public final ApplicationComponent component;

    public final RetainedComponent retainedComponent;

    public ComponentBridge(ApplicationComponent applicationComponent, RetainedComponent retainedComponent) {
        this.component = applicationComponent;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public ComponentBridge savedStateHandle(SavedStateHandle handle) {
        return this;
    }

    @Override
    public ComponentBridge viewModelLifecycle(ViewModelLifecycle lifecycle) {
        return this;
    }

    @Override
    public ViewModelComponent build() {
        return new ViewModelComponent(component, retainedComponent);
    }
}
