/*
 * Handles a fired alarm broadcast. On each delivery it looks up the app component from the
 * receiving context, logs an "AlarmFired" analytics event when a logger is present, and sends an
 * AlarmFired voice-menu event when a dispatcher is present.
 */
package com.talreto.app._unsorted_important.modules.alarms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.analytics.AnalyticsLogger;

import app.call.events.HandlerEventDispatcher;
import app.call.events.VoiceMenuEvent;

import app.alarms.AlarmScheduler;

import app.component.AppComponent;

public class AlarmStateManagerImpl extends BroadcastReceiver implements AlarmScheduler {
    public Context context;

    public AlarmStateManagerImpl() {
        // Ensure empty constructor for the OS to be able to create it
    }

    /**
     * The stored context is for callers that create the class directly; onReceive uses the context
     * passed in with each broadcast instead.
     */
    public AlarmStateManagerImpl(Context context) {
        this.context = context;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        AnalyticsLogger logger = AppComponent.get(context).logger;
        if (logger != null)
            logger.logInfo("AlarmFired");

        HandlerEventDispatcher eventDispatcher = AppComponent.get(context).alarmEventDispatcher;
        if (eventDispatcher != null) {
            eventDispatcher.dispatch(new VoiceMenuEvent(VoiceMenuEvent.EventType.AlarmFired));
        }
    }
}
