/*
 * Turns telephony callbacks into VoiceMenuEvent dispatches. Service state changes dispatch an
 * available or unavailable event at once. Signal strength changes build a text summary of signal
 * level, data connection state and data network type. That summary is posted to a SignalHandler
 * with a five second delay, and the handler dispatches it only if no newer summary is still
 * queued, so a burst of changes yields one event for the last of them.
 */
package app.telephony;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;


import app.call.events.EventDispatcher;
import app.call.events.HandlerEventDispatcher;
import app.call.events.VoiceMenuEvent;

import app.logging.MessageLogger;

import java.util.HashMap;
import java.util.Map;

/**
 * Monitors telephony specific details such as service state and signal strength.
 */
public final class TelephonyMonitor {
  public StateListener listener;
  public TelephonyManager telephonyManager;

  public TelephonyMonitor(Context context,
                   HandlerEventDispatcher eventBus,
                   MessageLogger logger) {
    this.telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    this.listener = new StateListener(telephonyManager, eventBus, logger);
  }

  public static final class StateListener extends PhoneStateListener {
    public MessageLogger logger;
    public TelephonyManager telephonyManager;
    public EventDispatcher sink;
    public SignalHandler handler;

    public StateListener(TelephonyManager telephonyManager, HandlerEventDispatcher sink, MessageLogger logger) {
      this.telephonyManager = telephonyManager;
      this.sink = sink;
      this.logger = logger;
      // Handler's no-argument constructor binds to the constructing thread's Looper, so
      // StateListener must be created on a thread that has one, and delayed summaries run on that
      // thread.
      handler = new SignalHandler(sink);
    }

    /**
     * Data connection changes dispatch nothing here; the data state is read on demand inside
     * onSignalStrengthsChanged instead.
     */
    @Override
    public final void onDataConnectionStateChanged(int state) {
    }

    @Override
    public final void onServiceStateChanged(ServiceState state) {
      VoiceMenuEvent serviceStateEvent;
      switch (state.getState()) {
        // Network available and normal operation
        case ServiceState.STATE_IN_SERVICE:
          serviceStateEvent = new VoiceMenuEvent(VoiceMenuEvent.EventType.TelephonyAvailable);
          break;

        // Out of service, emergency only or powered off
        default:
          serviceStateEvent = new VoiceMenuEvent(VoiceMenuEvent.EventType.TelephonyUnavailable);
          break;
      }

      sink.dispatch(serviceStateEvent);
    }

    @Override
    public final void onSignalStrengthsChanged(SignalStrength signalStrength) {
      // getLevel ranges from 0 to 4 and the text shows it one higher, so level 2 logs "Signal is
      // Moderate — Level 3."; any other value leaves only "Signal is ".
      int level = signalStrength.getLevel();
      String signalMessage = "Signal is " + (
          level == 4 ? "Great — Level 5." :
            level == 3 ? "Good — Level 4." :
              level == 2 ? "Moderate — Level 3." :
                level == 1 ? "Poor — Level 2." :
                    level == 0 ? "Very Bad — Level 1." :  "");
      logger.logInfo(signalMessage);

      String connectionMessage = "Data connection state is — ";
      switch (telephonyManager.getDataState()) {
        case TelephonyManager.DATA_CONNECTED:
          connectionMessage += "Connected.";
          break;

        case TelephonyManager.DATA_CONNECTING:
          connectionMessage += "Connecting.";
          break;

        case TelephonyManager.DATA_DISCONNECTED:
          connectionMessage += "Disconnected.";
          break;

        case TelephonyManager.DATA_SUSPENDED:
          connectionMessage += "Suspended.";
          break;

        default:
          connectionMessage += "Unknown.";
          break;
      }

      String networkTypeMessage = "Data network type is ";
      // Groups network types into generations; any type not listed here reports Unknown.
      switch (telephonyManager.getDataNetworkType()) {
        case TelephonyManager.NETWORK_TYPE_1xRTT:
        case TelephonyManager.NETWORK_TYPE_CDMA:
        case TelephonyManager.NETWORK_TYPE_EDGE:
        case TelephonyManager.NETWORK_TYPE_IDEN:
        case TelephonyManager.NETWORK_TYPE_GPRS:
          networkTypeMessage += "2G.";
          break;

        case TelephonyManager.NETWORK_TYPE_EVDO_0:
        case TelephonyManager.NETWORK_TYPE_EVDO_A:
        case TelephonyManager.NETWORK_TYPE_EVDO_B:
        case TelephonyManager.NETWORK_TYPE_EHRPD:
        case TelephonyManager.NETWORK_TYPE_HSDPA:
        case TelephonyManager.NETWORK_TYPE_HSUPA:
        case TelephonyManager.NETWORK_TYPE_HSPA:
        case TelephonyManager.NETWORK_TYPE_HSPAP:
        case TelephonyManager.NETWORK_TYPE_UMTS:
          networkTypeMessage += "3G.";
          break;

        case TelephonyManager.NETWORK_TYPE_LTE:
          networkTypeMessage += "LTE.";
          break;

        default:
          networkTypeMessage += "Unknown.";
          break;
      }

      String signalStrengthMessage = signalMessage
          + connectionMessage + " " + networkTypeMessage;

      Map<String, Object> map = new HashMap<>();
      // The handler forwards this map unchanged as the event payload, so consumers read the
      // summary under this key.
      map.put("SIGNAL_STRENGTH_KEY", signalStrengthMessage);

      // Every summary uses what 0, which lets SignalHandler detect newer pending summaries.
      handler.sendMessageDelayed(handler.obtainMessage(0, map), 5000);
    }
  }

  public static final class SignalHandler extends Handler {
    public EventDispatcher sink;

    public SignalHandler(HandlerEventDispatcher sink) { this.sink = sink; }

    @Override
    public final void handleMessage(Message msg) {
      // The message being handled is already off the queue, so this sees only later summaries.
      // With posts at 0 s and 2 s, the first fires at 5 s, finds the second still pending and is
      // dropped, and the second dispatches at 7 s.
      if (hasMessages(msg.what)) return;

      // The only messages posted in this code carry the summary map as obj, so the unchecked cast
      // holds for them.
      Map<String, Object> data = (Map<String, Object>) msg.obj;
      sink.dispatch(new VoiceMenuEvent(VoiceMenuEvent.EventType.SignalStrengthChanged, data));
    }
  }
}
