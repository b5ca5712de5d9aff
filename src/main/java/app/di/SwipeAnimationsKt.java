package app.di;

/**
 * Builds the retained component of an activity from the application component.
 */
public final class SwipeAnimationsKt implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    public final ApplicationComponent component;

    public SwipeAnimationsKt(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final ActivityComponent build() {
        return new ActivityComponent(component);
    }
}
