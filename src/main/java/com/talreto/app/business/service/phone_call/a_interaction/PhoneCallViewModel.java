package com.talreto.app.business.service.phone_call.a_interaction;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import callstate.CallState;

/**
 * Holds the current call state and exposes it as a read-only flow.
 */
public final class PhoneCallViewModel extends ViewModel {
    /**
     * Starts at CallState.Initial so collectors always get a value before any call state is
     * published; it is the process-wide flow the voice service publishes to.
     */
    public final MutableStateFlow<CallState> mutableCallState = CallState.published;
    /**
     * Exposes the same holder through a read-only wrapper; updates go through mutableCallState,
     * which is also public.
     */
    public final StateFlow<CallState> callState = FlowKt.asStateFlow(mutableCallState);
}
