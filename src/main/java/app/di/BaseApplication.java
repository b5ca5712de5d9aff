/*
 * Base application whose component manager builds an ApplicationComponent from a context module
 * over this application, and which injects the application once in onCreate, before the
 * framework's onCreate runs.
 */
package app.di;

import android.app.Application;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {
    public boolean injected = false;

    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager =
            new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
        @Override
        public Object get() {
            return new ApplicationComponent(new ApplicationContextModule(BaseApplication.this));
        }
    });

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        // The flag is set before injecting, so a repeated onCreate skips injection.
        if (!injected) {
            injected = true;
            ((ApplicationInjector) generatedComponent()).injectApplication();
        }
        super.onCreate();
    }
}
