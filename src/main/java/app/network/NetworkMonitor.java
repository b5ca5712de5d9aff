/*
 * Reads the active network from the system connectivity service, logs its state, and dispatches a
 * NetworkFound or NetworkLost VoiceMenuEvent through the event dispatcher. ConnectivityReceiver
 * calls checkConnectivity on each broadcast it receives.
 */
package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.analytics.AnalyticsLogger;
import app.call.events.EventDispatcher;
import app.call.events.HandlerEventDispatcher;
import app.call.events.VoiceMenuEvent;

import app.common.ConnectivityChecker;
import app.contracts.NetworkStateSource;
import app.logging.MessageLogger;

public final class NetworkMonitor implements ConnectivityChecker, NetworkStateSource {

    public static NetworkMonitor instance;
    public Context context;
    public EventDispatcher dispatcher;
    public MessageLogger logger;
    public ConnectivityReceiver receiver;

    public NetworkMonitor(
            final Context context,
            final HandlerEventDispatcher dispatcher,
            final AnalyticsLogger logger
    ) {
        this.context = context;
        this.dispatcher = dispatcher;
        this.logger = logger;

    }

    // Reports the current network state; nothing is dispatched when the connectivity service is missing.
    @Override
    public final void checkConnectivity() {
        // Starts as NetworkLost and becomes NetworkFound only when an active network reports
        // connected; a network that exists but is not connected stays lost.
        VoiceMenuEvent.EventType event = VoiceMenuEvent.EventType.NetworkLost;
        final ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            final NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            // A null result means no active network; that case is logged as DISCONNECTED and still
            // sends NetworkLost.
            if (networkInfo != null) {
                logger.logInfo(String.format(
                                    "%s: %s",
                                    "DataNetworkState",
                                    networkInfo.getExtraInfo()));
                if (networkInfo.isConnected()) {
                    event = VoiceMenuEvent.EventType.NetworkFound;
                }
            }
            else {
                logger.logInfo(String.format(
                        "%s: %s",
                        "DataNetworkState",
                        NetworkInfo.State.DISCONNECTED.name()));
            }
            // Sent on every check where the service exists, even if the state has not changed, so
            // listeners can receive the same event repeatedly.
            dispatcher.dispatch(new VoiceMenuEvent(event));
        }
        else {
            // No event is sent here, so listeners keep whatever state they last received.
            logger.logError("ConnectivityServiceNotAvailable");
        }
    }
}
