/*
 * Runs a connectivity check on its monitor each time a broadcast arrives, turning system
 * broadcasts into network state events.
 */
package app.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.common.ConnectivityChecker;

public final class ConnectivityReceiver extends BroadcastReceiver {
    public ConnectivityChecker monitor;

    public ConnectivityReceiver(final NetworkMonitor monitor) {
        super();
        this.monitor = monitor;
    }
    @Override
    public final void onReceive(Context context, Intent intent) {
        // The intent's action is never inspected, so any broadcast this receiver gets triggers a
        // check.
        monitor.checkConnectivity();
    }
}
