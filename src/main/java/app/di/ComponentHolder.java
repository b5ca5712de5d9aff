package app.di;

/**
 * Pairs an application component with an activity component so both travel together.
 */
public final class ComponentHolder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    public final ApplicationComponent component;

    public final ActivityComponent activityComponent;

    public ComponentHolder(ApplicationComponent applicationComponent, ActivityComponent activityComponent) {
        this.component = applicationComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public ComponentHolder activity(android.app.Activity activity) {
        return this;
    }

    @Override
    public ViewModelComponentBuilder build() {
        return new ViewModelComponentBuilder(component, activityComponent);
    }
}
