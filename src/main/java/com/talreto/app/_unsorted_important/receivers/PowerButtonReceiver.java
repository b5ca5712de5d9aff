/*
 * Turns power-key broadcasts into VoiceMenuEvent start intents for MainService, acquiring a wake
 * lock through WakeLockHelper before each start. The plain powerkey action carries an int extra
 * that maps to pressed or released. The short and long actions map straight to their event types
 * through sendEvent. Long presses are forwarded only while MainService reports running; the other
 * actions start the service whether or not it is running.
 */
package com.talreto.app._unsorted_important.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.talreto.app._unsorted_important.service.MainService;

import app.call.events.VoiceMenuEvent;

import app.power.WakeLockHelper;

public class PowerButtonReceiver extends BroadcastReceiver {

    /**
     * Shared path for the short and long actions: take the wake lock, then start MainService in
     * the foreground with the event as its EVENT_ACTION extra.
     */
    public static void sendEvent(Context context, VoiceMenuEvent.EventType event) {
        WakeLockHelper.acquire(context);

        Intent startServiceIntent = new Intent(context, MainService.class);
        startServiceIntent.putExtra(MainService.EVENT_ACTION, event);
        context.startForegroundService(startServiceIntent);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent != null && intent.getAction() != null) {

            switch (intent.getAction()) {
                case "me.talreto.powerkey":
                    // A missing action extra defaults to 100, which matches neither case, so that
                    // broadcast is logged and dropped; only 0 (pressed) and 1 (released) are
                    // forwarded.
                    final int action = intent.getIntExtra("action", 100);

                    Context applicationContext = context.getApplicationContext();

                    WakeLockHelper.acquire(applicationContext);

                    VoiceMenuEvent.EventType event;
                    switch (action) {
                        case 0:
                            event = VoiceMenuEvent.EventType.ButtonPressed;
                            break;
                        case 1:
                            event = VoiceMenuEvent.EventType.ButtonReleased;
                            break;
                        default:
                            Log.e("PowerButtonReceiver", "Unknown power key action: " + action);
                            return;
                    }

                    Intent startServiceIntent = new Intent(applicationContext, MainService.class);
                    startServiceIntent.putExtra(MainService.EVENT_ACTION, event);
                    applicationContext.startForegroundService(startServiceIntent);
                    break;
                case "me.talreto.powerkey.short":
                    sendEvent(context.getApplicationContext(), VoiceMenuEvent.EventType.ShortButtonPress);
                    break;
                case "me.talreto.powerkey.long":
                    if (MainService.running) {
                        sendEvent(context.getApplicationContext(), VoiceMenuEvent.EventType.LongButtonPress);
                    }
                    break;
            }
        }
    }
}
