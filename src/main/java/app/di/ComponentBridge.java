package app.di;

import builder.ViewModelBuilder;

/**
 * Holds both components so view models can be built with their dependencies.
 */
public final class ComponentBridge implements ViewModelBuilder {
    public final ApplicationComponent component;

    public final ActivityComponent activityComponent;

    public ComponentBridge(ApplicationComponent applicationComponent, ActivityComponent activityComponent) {
        this.component = applicationComponent;
        this.activityComponent = activityComponent;
    }
}
