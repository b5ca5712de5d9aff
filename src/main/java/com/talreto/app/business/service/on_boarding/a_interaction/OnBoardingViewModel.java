package com.talreto.app.business.service.on_boarding.a_interaction;

import android.os.Build;

import androidx.lifecycle.ViewModel;

import common.StateFlowFactory;

import kotlin.NoWhenBranchMatchedException;
import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;

import onboarding.OnBoardingState;

import repository.OnBoardingRepository;

import state.MutableStateFlowHolder;
import state.StateFlowHolder;

public final class OnBoardingViewModel extends ViewModel {
    public final OnBoardingRepository repository;

    public final MutableStateFlowHolder mutableState;
    public final StateFlowHolder state;

    public OnBoardingViewModel(OnBoardingRepository repository) {
        this.repository = repository;

        this.mutableState = StateFlowFactory.create(OnBoardingState.StartStep.INSTANCE);
        this.state = new StateFlowHolder(this.mutableState);
    }

    public final void onPermissionResult(String permission, boolean granted) {
        if (granted || Intrinsics.areEqual(permission, "android.permission.WRITE_EXTERNAL_STORAGE") && Build.VERSION.SDK_INT >= 33) {
            this.advanceStep();
        }
    }

    public final void advanceStep() {
        OnBoardingState next;
        MutableStateFlowHolder mutable = this.mutableState;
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
                if (Intrinsics.areEqual(current, OnBoardingState.FinalStep.INSTANCE)) {
                    throw new NotImplementedError("An operation is not implemented: Not used");
                }
                if (Intrinsics.areEqual(current, OnBoardingState.UnusedStep.INSTANCE)) {
                    throw new NotImplementedError("An operation is not implemented: Not used");
                }
                throw new NoWhenBranchMatchedException();
            }
            next = OnBoardingState.FinalStep.INSTANCE;
        }
        mutable.setValue(next);
    }
}
