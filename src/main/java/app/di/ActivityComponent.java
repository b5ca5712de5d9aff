package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Per-activity component whose retained scope is created once and then reused.
 */
public final class ActivityComponent extends ActivityComponentBase {
    public final ApplicationComponent component;

    public final ActivityComponent self = this;

    public Provider<ActivityRetainedLifecycle> provider;

    public ActivityComponent(ApplicationComponent component) {
        this.component = component;
        initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
        SingletonProvider<ActivityRetainedLifecycle> singletonProvider = new SingletonProvider<>();
        Provider<ActivityRetainedLifecycle> instanceProvider = singletonProvider;
        // wrap once so the lifecycle instance is cached
        this.provider = !(instanceProvider instanceof DoubleCheck)
                ? DoubleCheck.provider(singletonProvider) : instanceProvider;
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // Every call returns the same cached lifecycle instance, not a new one.
        return provider.get();
    }

    @Override
    public final ComponentHolder activityComponentBuilder() {
        return new ComponentHolder(component, self);
    }

    /**
     * Every get() builds a new lifecycle, so it is used only through a caching wrapper.
     */
    public static final class SingletonProvider<T> implements Provider<T> {
        @Override
        public final T get() {
            return (T) new RetainedLifecycleImpl();
        }
    }
}
