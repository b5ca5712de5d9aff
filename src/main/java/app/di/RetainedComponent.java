/*
 * Retained component built from the application component, which creates activity component
 * builders over both and supplies the activity-retained lifecycle. Because the lifecycle provider
 * is wrapped in DoubleCheck, the first call makes a RetainedLifecycleImpl and later calls on this
 * component return that same object.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class RetainedComponent extends RetainedComponentBase {
    public final ApplicationComponent component;

    public final RetainedComponent self = this;

    public Provider<ActivityRetainedLifecycle> provider;

    public RetainedComponent(ApplicationComponent component) {
        this.component = component;
        initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
        // wrap once so the lifecycle instance is cached
        this.provider = DoubleCheck.provider(new LifecycleProvider<ActivityRetainedLifecycle>());
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return provider.get();
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder(component, self);
    }

    /**
     * Plain factory that makes a new RetainedLifecycleImpl on each get; only the DoubleCheck
     * wrapper turns it into one shared instance.
     */
    public static final class LifecycleProvider<T> implements Provider<T> {
        @Override
        public final T get() {
            return (T) new RetainedLifecycleImpl();
        }
    }
}
