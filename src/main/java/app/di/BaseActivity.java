package app.di;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import components.ComponentOwner;

import entry.EntryPointLookup;

import java.util.Objects;

import viewmodel.FactoryEntryPoint;
import viewmodel.InjectingViewModelFactory;
import viewmodel.ViewModelComponent;

/**
 * Base activity that builds its component manager lazily and installs an injecting view-model
 * factory.
 */
public abstract class BaseActivity extends ComponentActivity implements ComponentOwner {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;

    public final Object lock = new Object();

    public boolean injected = false;

    public BaseActivity() {
        // Registering in the constructor makes injection run before the activity is used.
        t(new MainActivityInjector(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        ViewModelComponent viewModelComponent = ((FactoryEntryPoint) EntryPointLookup.get(this,
                FactoryEntryPoint.class)).buildViewModelComponent();
        // the extras are read but not handed to the factory
        if (getIntent() != null) {
            getIntent().getExtras();
        }
        // Only the keys listed by the component go through injection; every other class falls back
        // to the default factory.
        return new InjectingViewModelFactory(viewModelComponent.viewModelKeys,
                Objects.requireNonNull(factory), viewModelComponent.componentBuilder);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field creates the manager once, even across
        // threads.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return componentManager.k();
    }
}
