/*
 * Places and ends phone calls through the telecom service and turns call and telephony state into
 * voice-menu events. A PhoneStateMonitor registered with the telephony service waits for the
 * network: once in service with no current call it stops listening and dials its pending number,
 * while any other service state stops listening and reports telephony as unavailable. Call state
 * changes arrive through onCallStateChanged and are logged and mapped to events for the
 * dispatcher. endCall stops the monitor, clears the pending number and disconnects the current
 * call held by InCallServiceImpl.
 */
package app.telecom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.telecom.Call;
import android.telecom.TelecomManager;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import app.call.events.EventDispatcher;
import app.call.events.HandlerEventDispatcher;
import app.call.events.VoiceMenuEvent;

import com.talreto.app._unsorted_important.modules.telephony.InCallServiceImpl;

import app.model.CallEntry;

import app.contracts.CallManager;
import app.logging.MessageLogger;
import app.core.StateStore;

import calls.CallSettings;

import app.component.AppComponent;

/**
 * Adapter for {@link TelecomManager} which
 * provides integration with call events.
 */
public final class TelecomCallManager implements CallManager {
    public static TelecomCallManager instance;

    /**
     * Turns a Call.STATE_* constant into a label for logs; a value outside the listed constants,
     * such as -1, gives "UNKNOWN".
     */
    public static String stateName(final int state) {
        switch (state) {
            case Call.STATE_NEW: return "NEW";
            case Call.STATE_CONNECTING: return "CONNECTING";
            case Call.STATE_SELECT_PHONE_ACCOUNT: return "SELECT_PHONE_ACCOUNT";
            case Call.STATE_DIALING: return "DIALING";
            case Call.STATE_RINGING: return "RINGING";
            case Call.STATE_HOLDING: return "HOLDING";
            case Call.STATE_ACTIVE: return "ACTIVE";
            case Call.STATE_DISCONNECTED: return "DISCONNECTED";
            case Call.STATE_DISCONNECTING: return "DISCONNECTING";
            case Call.STATE_PULLING_CALL: return "PULLING_CALL";
            default: return "UNKNOWN";
        }
    }

    /**
     * The inner monitor uses this manager's logger, telephony service and dispatcher through the
     * outer instance, and acts only while registered with the telephony service.
     */
    public PhoneStateMonitor phoneStateListener;

    public TelecomManager telecomManager;

    public StateStore callSettings;

    public EventDispatcher eventDispatcher;

    public TelephonyManager telephonyManager;

    public Handler handler;
    public Context context;
    public MessageLogger logger;

    public TelecomCallManager(
            Context context,
            HandlerEventDispatcher eventDispatcher,
            CallSettings callSettings,
            Handler uiThreadHandler,
            MessageLogger logger) {

        this.context = context;
        this.eventDispatcher = eventDispatcher;
        this.callSettings = callSettings;
        this.handler = uiThreadHandler;
        this.logger = logger;

        telecomManager = (TelecomManager)
            context.getSystemService(Context.TELECOM_SERVICE);
        telephonyManager = (TelephonyManager)
            context.getSystemService(Context.TELEPHONY_SERVICE);
        // The monitor gets the same telecom service that the pending call is later placed through.
        phoneStateListener = new PhoneStateMonitor(telecomManager);
    }

    @Override
    public void endCall() {
        logger.logInfo(null);

        // Listening stops before anything else, so no later service-state callback dials the
        // pending number once the call is being ended.
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        phoneStateListener.pendingCall = null;

        Call call = InCallServiceImpl.currentCall;
        // With no current call the method only logs and returns; disconnect() only requests the
        // end of the call.
        if (call == null) {
            logger.logInfo("Call not exist");
            return;
        }
        call.disconnect();
    }

    public void onCallStateChanged(final int state) {

        logger.logInfo(String.format("Call state: %s", stateName(state)));

        // Only DIALING, RINGING, ACTIVE and DISCONNECTED become events; others such as HOLDING or
        // CONNECTING are only logged.
        switch (state) {
            case Call.STATE_DIALING: {
                eventDispatcher.dispatch(new VoiceMenuEvent(VoiceMenuEvent.EventType.CallDialing));
                break;
            }
            case Call.STATE_RINGING: {
                eventDispatcher.dispatch(new VoiceMenuEvent(VoiceMenuEvent.EventType.CallRinging));
                break;
            }
            case Call.STATE_ACTIVE: {
                eventDispatcher.dispatch(new VoiceMenuEvent(VoiceMenuEvent.EventType.CallActive));
                break;
            }
            case Call.STATE_DISCONNECTED: {
                eventDispatcher.dispatch(new VoiceMenuEvent(VoiceMenuEvent.EventType.CallDisconnected));
                break;
            }

        }
    }

    public final class PhoneStateMonitor extends PhoneStateListener {
        /**
         * Supplies the number dialled once service is available; it must be set before an
         * in-service callback arrives, since its number is read there, and endCall clears it.
         */
        public CallEntry pendingCall;

        public final TelecomManager telecomManager;
        public PhoneStateMonitor(TelecomManager telecomManager) {
            this.telecomManager = telecomManager;
        }

        @SuppressLint("MissingPermission")
        @Override
        public final void onServiceStateChanged(ServiceState serviceState) {
            final int state = serviceState.getState();

            final String serviceStateName;
            switch (state) {
                case ServiceState.STATE_IN_SERVICE: serviceStateName = "IN SERVICE"; break;
                case ServiceState.STATE_OUT_OF_SERVICE: serviceStateName = "OUT OF SERVICE"; break;
                case ServiceState.STATE_EMERGENCY_ONLY: serviceStateName = "EMERGENCY ONLY"; break;
                case ServiceState.STATE_POWER_OFF: serviceStateName = "RADIO POWER OFF"; break;
                default: serviceStateName = "UNKNOWN";
            }

            logger.logInfo(String.format("Telephony service state: %s", serviceStateName));
            // In service with a call already in progress, the monitor keeps listening and does
            // nothing more; with no call it stops listening before dialing, so repeated in-service
            // callbacks dial at most once.
            if (state == ServiceState.STATE_IN_SERVICE) {
                if (InCallServiceImpl.currentCall == null) {
                    telephonyManager.listen(this, PhoneStateListener.LISTEN_NONE);
                    makePhoneCall(telecomManager, pendingCall.number);
                }
            } else {
                // Any state other than in service, including an unknown one, ends the wait and
                // reports telephony as unavailable instead of dialing.
                telephonyManager.listen(this, PhoneStateListener.LISTEN_NONE);
                eventDispatcher.dispatch(new VoiceMenuEvent(VoiceMenuEvent.EventType.TelephonyUnavailable));
            }
        }

        @Override
        public final void onSignalStrengthsChanged(SignalStrength signalStrength)
        {
            String signalQualityString = "";
            final int gsmSignalStrength = signalStrength.getGsmSignalStrength();

            // 99 stands for an unknown or undetectable signal
            if (gsmSignalStrength > 30)
            {
                if (gsmSignalStrength == 99)
                    signalQualityString = "Not Detectable";
                else
                    signalQualityString = "Great";
            }
            else if (gsmSignalStrength > 20 && gsmSignalStrength <= 30)
            {
                signalQualityString = "Good";
            }
            else if (gsmSignalStrength <= 20 && gsmSignalStrength > 3)
            {
                signalQualityString = "Moderate";
            }
            else if (gsmSignalStrength <= 3)
            {
                signalQualityString = "Poor";
            }

            logger.logInfo(String.format("Gsm signal strength: %s (%s)", signalQualityString, gsmSignalStrength));
        }

    }

    public void makePhoneCall(final TelecomManager telecomManager, final String phoneNumber) {
        logger.logInfo(null);
        // Uri.fromParts encodes the number as the scheme-specific part of a tel: URI, so a raw
        // number is expected here.
        Uri dialUri = Uri.fromParts("tel", phoneNumber, null);

        // Extras stay null unless the mobile config asks for speakerphone, in which case the call
        // is asked to start on speaker.
        Bundle extras = null;
        if (AppComponent.get(context).mobileConfig.useSpeakerphoneByDefault) {
            extras = new Bundle();
            extras.putBoolean(TelecomManager.EXTRA_START_CALL_WITH_SPEAKERPHONE, true);
        }

        // placeCall requires the CALL_PHONE permission at run time.
        telecomManager.placeCall(dialUri, extras);
    }
}
