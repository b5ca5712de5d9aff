/*
 * View-model component that maps each Hilt view-model key to a supplier that builds that view
 * model on demand. Four ViewModelSupplier objects share the application component and differ only
 * in an index, and get switches on that index to pick the constructor. The onboarding and splash
 * view models each receive a repository from ApplicationComponent, while the phone-call and
 * settings view models take no arguments.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import com.talreto.app.business.service.on_boarding.a_interaction.OnBoardingViewModel;
import com.talreto.app.business.service.phone_call.a_interaction.PhoneCallViewModel;
import com.talreto.app.business.service.settings.SettingsViewModel;
import com.talreto.app.business.service.splash.SplashViewModel;

import javax.inject.Provider;

import java.util.Map;

public final class ViewModelComponent extends ViewModelComponentBase {
    public ViewModelSupplier<OnBoardingViewModel> onBoardingProvider;
    public ViewModelSupplier<PhoneCallViewModel> phoneCallProvider;
    public ViewModelSupplier<SettingsViewModel> settingsProvider;
    public ViewModelSupplier<SplashViewModel> splashProvider;

    public ViewModelComponent(ApplicationComponent component,
            RetainedComponent retainedComponent) {
        initialize(component);
    }

    @SuppressWarnings("unchecked")
    private void initialize(ApplicationComponent component) {
        // These indexes must match the cases in ViewModelSupplier.get: 0 onboarding, 1 phone call,
        // 2 settings, 3 splash; any other index fails there with an AssertionError.
        this.onBoardingProvider = new ViewModelSupplier<>(component, 0);
        this.phoneCallProvider = new ViewModelSupplier<>(component, 1);
        this.settingsProvider = new ViewModelSupplier<>(component, 2);
        this.splashProvider = new ViewModelSupplier<>(component, 3);
    }

    @Override
    public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // A new immutable map is built on every call, keyed by fully qualified class name; these
        // are the same four strings ActivityComponent lists as view-model keys.
        return ImmutableMap.ofEntries(
                new Map.Entry[] {
                Maps.immutableEntry("com.talreto.app.business.service.on_boarding.a_interaction.OnBoardingViewModel",
                        onBoardingProvider),
                Maps.immutableEntry("com.talreto.app.business.service.phone_call.a_interaction.PhoneCallViewModel",
                        phoneCallProvider),
                Maps.immutableEntry("com.talreto.app.business.service.settings.SettingsViewModel", settingsProvider),
                Maps.immutableEntry("com.talreto.app.business.service.splash.SplashViewModel", splashProvider)
        });
    }

    public static final class ViewModelSupplier<T> implements Provider<T> {
        public final ApplicationComponent component;

        public final int index;

        public ViewModelSupplier(ApplicationComponent component, int index) {
            this.component = component;
            this.index = index;
        }

        /**
         * Creates a new instance on every call with no caching; for index 3 it calls
         * provideOnBoardingRepository and passes a fresh repository to a new SplashViewModel. The
         * unchecked cast holds only while the index matches T.
         */
        @Override
        public final T get() {
            switch (this.index) {
                case 0:
                    return (T) new OnBoardingViewModel(ApplicationComponent.provideOnBoardingRepository(component));
                case 1:
                    return (T) new PhoneCallViewModel();
                case 2:
                    return (T) new SettingsViewModel();
                case 3:
                    return (T) new SplashViewModel(ApplicationComponent.provideOnBoardingRepository(component));
                default:
                    throw new AssertionError(this.index);
            }
        }
    }
}
