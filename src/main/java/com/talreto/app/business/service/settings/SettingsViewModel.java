package com.talreto.app.business.service.settings;

import flowutil.StateFlowFactory;

import androidx.lifecycle.ViewModel;

import flow.StateFlowHolder;
import flow.MutableStateFlowHolder;

import settingsstate.SettingsState;

/**
 * Holds the current settings state and exposes it as a read-only flow.
 */
public final class SettingsViewModel extends ViewModel {
    public final StateFlowHolder<SettingsState> settings;

    /**
     * The mutable holder is kept only as a local, so no code can push a new value and settings
     * stays at SettingsState.Initial.
     */
    public SettingsViewModel() {
        MutableStateFlowHolder<SettingsState> settings = StateFlowFactory.create(SettingsState.Initial.INSTANCE);
        this.settings = new StateFlowHolder<>(settings);
    }
}
