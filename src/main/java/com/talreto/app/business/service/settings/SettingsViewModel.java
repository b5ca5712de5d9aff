/*
 * Creates a settings flow that starts at SettingsState.Initial and publishes only its read-only
 * view, so every collector receives that initial value as soon as it subscribes.
 */
package com.talreto.app.business.service.settings;

import kotlinx.coroutines.flow.FlowKt;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import settingsstate.SettingsState;

/**
 * Holds the current settings state and exposes it as a read-only flow.
 */
public final class SettingsViewModel extends ViewModel {
    public final StateFlow<SettingsState> settings;

    public SettingsViewModel() {
        // Local to the constructor; only its read-only wrapper is kept in the field.
        MutableStateFlow<SettingsState> settings = StateFlowKt.MutableStateFlow(SettingsState.Initial.INSTANCE);
        this.settings = FlowKt.asStateFlow(settings);
    }
}
