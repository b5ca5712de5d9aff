package app.di;

/**
 * Builds the retained component of an activity from the application component.
 */
public final class RetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    public final ApplicationComponent component;

    public RetainedComponentBuilder(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final RetainedComponent build() {
        // Each build gives a fresh retained component with its own cached lifecycle.
        return new RetainedComponent(component);
    }
}
