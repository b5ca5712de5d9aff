package com.talreto.app.business.service.on_boarding.a_interaction;

import android.os.Build;

import androidx.lifecycle.ViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;

import app.onboarding.state.OnBoardingState;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import onboarding.OnBoardingRepository;

public final class OnBoardingViewModel extends ViewModel {
    public final OnBoardingRepository repository;

    public final MutableStateFlow mutableState;
    public final StateFlow state;

    public OnBoardingViewModel(OnBoardingRepository repository) {
        this.repository = repository;

        this.mutableState = StateFlowKt.MutableStateFlow(OnBoardingState.StartStep.INSTANCE);
        this.state = FlowKt.asStateFlow(this.mutableState);
    }

    public final void onPermissionResult(String permission, boolean granted) {
        if (granted || Intrinsics.areEqual(permission, "android.permission.WRITE_EXTERNAL_STORAGE") && Build.VERSION.SDK_INT >= 33) {
            this.advanceStep();
        }
    }

    public final void advanceStep() {
        OnBoardingState next;
        MutableStateFlow mutable = this.mutableState;
        Object current = this.state.getValue();
        if (Intrinsics.areEqual(current, OnBoardingState.StartStep.INSTANCE)) {
            next = OnBoardingState.SecondStep.INSTANCE;
        } else if (Intrinsics.areEqual(current, OnBoardingState.SecondStep.INSTANCE)) {
            next = OnBoardingState.ThirdStep.INSTANCE;
        } else if (Intrinsics.areEqual(current, OnBoardingState.ThirdStep.INSTANCE)) {
            next = OnBoardingState.FourthStep.INSTANCE;
        } else if (Intrinsics.areEqual(current, OnBoardingState.FourthStep.INSTANCE)) {
            next = OnBoardingState.FifthStep.INSTANCE;
        } else if (Intrinsics.areEqual(current, OnBoardingState.FifthStep.INSTANCE)) {
            next = OnBoardingState.SixthStep.INSTANCE;
        } else if (Intrinsics.areEqual(current, OnBoardingState.SixthStep.INSTANCE)) {
            next = OnBoardingState.SeventhStep.INSTANCE;
        } else if (Intrinsics.areEqual(current, OnBoardingState.SeventhStep.INSTANCE)) {
            next = OnBoardingState.EighthStep.INSTANCE;
        } else {
            if (!Intrinsics.areEqual(current, OnBoardingState.EighthStep.INSTANCE)) {
                // Onboarding is over: a late result or a second tap has nothing left to advance.
                if (Intrinsics.areEqual(current, OnBoardingState.FinalStep.INSTANCE)) {
                    return;
                }
                if (Intrinsics.areEqual(current, OnBoardingState.UnusedStep.INSTANCE)) {
                    throw new NotImplementedError("An operation is not implemented: Not used");
                }
                throw new NoWhenBranchMatchedException();
            }
            next = OnBoardingState.FinalStep.INSTANCE;
            // The answers of the questions page and the completion are stored before the screen
            // leaves onboarding, so a later start goes straight to the phone call screen.
            OnBoardingState questions = OnBoardingState.EighthStep.INSTANCE;
            repository.saveAnswer("use_for", questions.useFor);
            repository.saveAnswer("blind_question", questions.blindQuestion);
            repository.saveAnswer("age_range", questions.ageRange);
            repository.saveAnswer("newsletter", questions.newsletter);
            repository.setOnBoardingCompleted(true);
        }
        mutable.setValue(next);
    }
}
