package app.di;

/**
 * Pairs an application component with an activity component so both travel together.
 */
public final class ComponentHolder {
    public final ApplicationComponent component;

    public final ActivityComponent activityComponent;

    public ComponentHolder(ApplicationComponent applicationComponent, ActivityComponent activityComponent) {
        this.component = applicationComponent;
        this.activityComponent = activityComponent;
    }
}
