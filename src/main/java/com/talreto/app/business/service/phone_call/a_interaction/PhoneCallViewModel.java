package com.talreto.app.business.service.phone_call.a_interaction;

import flowutil.StateFlowFactory;

import androidx.lifecycle.ViewModel;

import flow.StateFlowHolder;
import flow.MutableStateFlowHolder;

import callstate.CallState;

/**
 * Holds the current call state and exposes it as a read-only flow.
 */
public final class PhoneCallViewModel extends ViewModel {
    /**
     * Starts at CallState.Initial so collectors always get a value before any call state is
     * published.
     */
    public final MutableStateFlowHolder<CallState> mutableCallState = StateFlowFactory.create(CallState.Initial.INSTANCE);
    /**
     * Exposes the same holder through a read-only wrapper; updates go through mutableCallState,
     * which is also public.
     */
    public final StateFlowHolder<CallState> callState = new StateFlowHolder<>(mutableCallState);
}
