/*
 * Receives calls from the system telecom framework and forwards each accepted one to MainService
 * as a foreground start intent carrying an event type and a digits-only phone number. A call is
 * disconnected at once when MainService is not running, when another call is already held in the
 * static currentCall, or when its state is neither ringing nor connecting. onCallRemoved clears
 * currentCall only for that same call, so one call is handled at a time.
 */
package com.talreto.app._unsorted_important.modules.telephony;

import android.content.Intent;
import android.net.Uri;
import android.telecom.Call;
import android.telecom.InCallService;

import app.analytics.AnalyticsLogger;

import com.talreto.app._unsorted_important.service.MainService;

import app.component.AppComponent;

import app.call.events.VoiceMenuEvent;

public class InCallServiceImpl extends InCallService {

    public static Call currentCall;
    public AnalyticsLogger logger;

    @Override
    public final void onCreate() {
        super.onCreate();
        logger = AppComponent.get(this).logger;
    }

    @Override
    public final void onCallAdded(Call call) {
        logger.logDebug(null);

        if (!MainService.running) {
            call.disconnect();
            return;
        }

        if (currentCall != null) {
            call.disconnect();
            logger.logDebug("disconnectCall(reason: Another call already exists)");
            return;
        }

        VoiceMenuEvent.EventType event;
        switch (call.getState()) {
            case Call.STATE_RINGING:
                event = VoiceMenuEvent.EventType.IncomingCallAdded;
                break;
            case Call.STATE_CONNECTING:
                event = VoiceMenuEvent.EventType.OutgoingCallAdded;
                break;
            default:
                logger.logDebug("disconnectCall(reason: Call state not valid,( callState: )" + call.getState());
                call.disconnect();
                return;
        }

        currentCall = call;

        Intent intent = new Intent(this, MainService.class);
        intent.putExtra(MainService.EVENT_ACTION, event);
        Uri handle = call.getDetails().getHandle();
        // Example: a handle of tel:+7 (912) 345-67-89 decodes to "+7 (912) 345-67-89", the first
        // "+7" becomes "8", then every non-digit is dropped, giving "89123456789"; a null handle
        // yields an empty string.
        String phoneNumber = Uri.decode(handle == null ? "" : handle.getEncodedSchemeSpecificPart())
                .replaceFirst("\\+7", "8")
                .replaceAll("\\D", "");
        intent.putExtra(MainService.PHONE_NUMBER_KEY, phoneNumber);
        startForegroundService(intent);
    }

    @Override
    public final void onCallRemoved(Call call) {
        logger.logDebug(null);
        if (call == currentCall) currentCall = null;
    }
}
