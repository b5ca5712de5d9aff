/*
 * Holds the onboarding step as a state flow and moves it forward one fixed step at a time. The
 * screen observes the read-only state, while onPermissionResult and direct advanceStep calls drive
 * it through the start, call phone, record audio, storage, contacts, phone app, overlay and
 * questions steps to the final step. Leaving the questions step stores the answers and the
 * completed flag in the repository. Once the final step is reached, further advances are ignored.
 */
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

        // state is a read-only view of this same flow, so each setValue on mutableState is what
        // observers see.
        this.mutableState = StateFlowKt.MutableStateFlow(OnBoardingState.StartStep.INSTANCE);
        this.state = FlowKt.asStateFlow(this.mutableState);
    }

    public final void onPermissionResult(String permission, boolean granted) {
        // A denied permission still advances when it is the storage write permission on API 33 or
        // later. Example: a denied WRITE_EXTERNAL_STORAGE on SDK 34 advances, while a denied
        // RECORD_AUDIO stays on the current step.
        if (granted || Intrinsics.areEqual(permission, "android.permission.WRITE_EXTERNAL_STORAGE") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.advanceStep();
        }
    }

    public final void advanceStep() {
        OnBoardingState next;
        Object current = this.state.getValue();
        if (Intrinsics.areEqual(current, OnBoardingState.StartStep.INSTANCE)) {
            next = OnBoardingState.CallPhoneStep.INSTANCE;
        } else if (Intrinsics.areEqual(current, OnBoardingState.CallPhoneStep.INSTANCE)) {
            next = OnBoardingState.RecordAudioStep.INSTANCE;
        } else if (Intrinsics.areEqual(current, OnBoardingState.RecordAudioStep.INSTANCE)) {
            next = OnBoardingState.StorageStep.INSTANCE;
        } else if (Intrinsics.areEqual(current, OnBoardingState.StorageStep.INSTANCE)) {
            next = OnBoardingState.ContactsStep.INSTANCE;
        } else if (Intrinsics.areEqual(current, OnBoardingState.ContactsStep.INSTANCE)) {
            next = OnBoardingState.PhoneAppStep.INSTANCE;
        } else if (Intrinsics.areEqual(current, OnBoardingState.PhoneAppStep.INSTANCE)) {
            next = OnBoardingState.OverlayStep.INSTANCE;
        } else if (Intrinsics.areEqual(current, OnBoardingState.OverlayStep.INSTANCE)) {
            next = OnBoardingState.QuestionsStep.INSTANCE;
        } else {
            if (!Intrinsics.areEqual(current, OnBoardingState.QuestionsStep.INSTANCE)) {
                // Onboarding is over: a late result or a second tap has nothing left to advance.
                if (Intrinsics.areEqual(current, OnBoardingState.FinalStep.INSTANCE)) {
                    return;
                }
                if (Intrinsics.areEqual(current, OnBoardingState.UnusedStep.INSTANCE)) {
                    throw new NotImplementedError("An operation is not implemented: Not used");
                }
                // UnusedStep throws NotImplementedError and any other value throws
                // NoWhenBranchMatchedException, so a new state must be added to this chain.
                throw new NoWhenBranchMatchedException();
            }
            next = OnBoardingState.FinalStep.INSTANCE;
            // The answers of the questions page and the completion are stored before the screen
            // leaves onboarding, so a later start goes straight to the phone call screen.
            OnBoardingState questions = OnBoardingState.QuestionsStep.INSTANCE;
            // The answers are read from fields of the QuestionsStep singleton, so the questions
            // page must fill them in before this last advance.
            repository.saveAnswer("use_for", questions.useFor);
            repository.saveAnswer("blind_question", questions.blindQuestion);
            repository.saveAnswer("age_range", questions.ageRange);
            repository.saveAnswer("newsletter", questions.newsletter);
            repository.setOnBoardingCompleted(true);
        }
        this.mutableState.setValue(next);
    }
}
