package com.talreto.app.business.service.splash;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import onboarding.OnBoardingRepository;

/**
 * Decides where the splash leads: the phone-call screen once onboarding is stored as complete,
 * otherwise onboarding.
 */
public final class SplashViewModel extends ViewModel {
    public final StateFlow<Boolean> showPhoneCall;

    public SplashViewModel(OnBoardingRepository repository) {
        // Read once when the view model is built; nothing here updates the flow afterwards.
        this.showPhoneCall = StateFlowKt.MutableStateFlow(repository.isOnBoardingCompleted());
    }
}
