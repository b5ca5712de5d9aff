package app.di;

import caching.CachingProvider;

import inject.InstanceProvider;

import scope.RetainedScope;

import viewmodel.RetainedLifecycle;

/**
 * Per-activity component whose retained scope is created once and then reused.
 */
public final class ActivityComponent extends ActivityComponentBase {
    public final ApplicationComponent component;

    public final ActivityComponent self = this;

    public InstanceProvider<RetainedScope> provider;

    public ActivityComponent(ApplicationComponent component) {
        this.component = component;
        initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
        SingletonProvider<RetainedScope> singletonProvider = new SingletonProvider<>();
        InstanceProvider<RetainedScope> instanceProvider = singletonProvider;
        Object unset = CachingProvider.UNSET;
        // wrap once so the lifecycle instance is cached
        this.provider = !(instanceProvider instanceof CachingProvider)
                ? new CachingProvider<>(singletonProvider) : instanceProvider;
    }

    @Override
    public final RetainedScope b() {
        // Every call returns the same cached lifecycle instance, not a new one.
        return provider.get();
    }

    @Override
    public final ComponentHolder a() {
        return new ComponentHolder(component, self);
    }

    /**
     * Every get() builds a new lifecycle, so it is used only through a caching wrapper.
     */
    public static final class SingletonProvider<T> implements InstanceProvider<T> {
        @Override
        public final T get() {
            return (T) new RetainedLifecycle();
        }
    }
}
