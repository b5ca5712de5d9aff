package app.di;

import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.Set;

/**
 * The activity component: hands out the view-model keys and the view-model component builder,
 * made from the application and retained components held here.
 */
public final class ActivityComponent extends ActivityComponentBase {
    public final ApplicationComponent component;

    public final RetainedComponent retainedComponent;

    public ActivityComponent(ApplicationComponent component,
            RetainedComponent retainedComponent) {
        this.component = component;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call creates a fresh builder, so no builder state is shared between view-model
        // components.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
                new ViewModelComponentBuilder(component, retainedComponent));
    }

    @Override
    public final Set<String> getViewModelKeys() {
        return ImmutableSet.of(
                "com.talreto.app.business.service.on_boarding.a_interaction.OnBoardingViewModel",
                "com.talreto.app.business.service.phone_call.a_interaction.PhoneCallViewModel",
                "com.talreto.app.business.service.settings.SettingsViewModel",
                "com.talreto.app.business.service.splash.SplashViewModel");
    }

    @Override
    public final void injectMainActivity() {
    }

    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelComponentBuilder(component, retainedComponent);
    }
}
