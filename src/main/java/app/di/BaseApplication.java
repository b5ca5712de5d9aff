package app.di;

import android.app.Application;

import components.ComponentOwner;

/**
 * Base application that injects itself once before the rest of onCreate runs.
 */
public abstract class BaseApplication extends Application implements ComponentOwner {
    public boolean injected = false;

    public final dagger.hilt.android.internal.managers.d_2 componentManager =
            new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {
    });

    @Override
    public final Object generatedComponent() {
        return componentManager.k();
    }

    @Override
    public final void onCreate() {
        // The flag blocks a second injection if onCreate is called again.
        if (!injected) {
            injected = true;
            ((ApplicationInjector) generatedComponent()).injectApplication();
        }
        // Injection runs before super.onCreate so dependencies are ready when it starts.
        super.onCreate();
    }
}
