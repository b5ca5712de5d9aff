/*
 * Builder that Hilt's view-model factory uses to create a ViewModelComponent from the application
 * and retained components it was given.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;

public final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    public final ApplicationComponent component;

    public final RetainedComponent retainedComponent;

    public ViewModelComponentBuilder(ApplicationComponent applicationComponent, RetainedComponent retainedComponent) {
        this.component = applicationComponent;
        this.retainedComponent = retainedComponent;
    }

    /**
     * The handle and the lifecycle are both ignored, and each setter returns this builder so calls
     * can chain; build returns a new component every time.
     */
    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        return this;
    }

    @Override
    public ViewModelComponent build() {
        return new ViewModelComponent(component, retainedComponent);
    }
}
