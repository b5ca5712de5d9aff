package app.di;

/**
 * Builds the activity component from the application and retained components it holds.
 */
public final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    public final ApplicationComponent component;

    public final RetainedComponent retainedComponent;

    public ActivityComponentBuilder(ApplicationComponent applicationComponent, RetainedComponent retainedComponent) {
        this.component = applicationComponent;
        this.retainedComponent = retainedComponent;
    }

    /**
     * The activity is not kept; the component built depends only on the two parent components.
     */
    @Override
    public ActivityComponentBuilder activity(android.app.Activity activity) {
        return this;
    }

    /**
     * Each build gives a new activity component.
     */
    @Override
    public ActivityComponent build() {
        return new ActivityComponent(component, retainedComponent);
    }
}
