package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;

/**
 * Holds both components so view models can be built with their dependencies.
 */
public final class ComponentBridge implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    public final ApplicationComponent component;

    public final ActivityComponent activityComponent;

    public ComponentBridge(ApplicationComponent applicationComponent, ActivityComponent activityComponent) {
        this.component = applicationComponent;
        this.activityComponent = activityComponent;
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
    public ViewModelFactoryModule build() {
        return new ViewModelFactoryModule(component, activityComponent);
    }
}
