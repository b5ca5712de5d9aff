/*
 * Base activity that creates its Hilt component manager lazily and injects itself once its context
 * becomes available, through a MainActivityInjector registered in the constructor. The injected
 * flag, set by that injector, limits injection to one run, and the default view-model factory is
 * Hilt's activity factory wrapped around the framework default.
 */
package app.di;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Objects;


public abstract class BaseActivity extends ComponentActivity implements GeneratedComponentManager<Object> {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object lock = new Object();

    public boolean injected = false;

    public BaseActivity() {
        addOnContextAvailableListener(new MainActivityInjector(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        // the extras are read but not handed to the factory
        if (getIntent() != null) {
            getIntent().getExtras();
        }
        return DefaultViewModelFactories.getActivityFactory(this, Objects.requireNonNull(factory));
    }

    @Override
    public final Object generatedComponent() {
        // The field is volatile and checked again under the lock, so concurrent first calls create
        // only one ActivityComponentManager, and later calls skip the lock.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
