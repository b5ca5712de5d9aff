package app.di;

import collect.KeySet;

import viewmodel.ViewModelComponent;

/**
 * Builds the view-model component from the application and activity components held here.
 */
public final class ViewModelComponentBuilder extends ViewModelComponentBase {
    public final ApplicationComponent component;

    public final ActivityComponent activityComponent;

    public ViewModelComponentBuilder(ApplicationComponent component,
            ActivityComponent activityComponent) {
        this.component = component;
        this.activityComponent = activityComponent;
    }

    @Override
    public final ViewModelComponent buildViewModelComponent() {
        // Each call creates a fresh bridge, so no bridge state is shared between view-model
        // components.
        return new ViewModelComponent(viewModelClassNames(),
                new ComponentBridge(component, activityComponent));
    }

    @Override
    public final KeySet viewModelClassNames() {
        // The leading 4 is the expected key count and must match the four class names listed after
        // it.
        return KeySet.of(4,
                4, "com.talreto.app.business.service.on_boarding.a_interaction.OnBoardingViewModel",
                "com.talreto.app.business.service.phone_call.a_interaction.PhoneCallViewModel",
                "com.talreto.app.business.service.settings.SettingsViewModel",
                "com.talreto.app.business.service.splash.SplashViewModel");
    }

    @Override
    public final void injectMainActivity() {
    }

    @Override
    public final ComponentBridge createComponent() {
        return new ComponentBridge(component, activityComponent);
    }
}
