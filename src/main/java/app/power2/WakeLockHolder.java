/*
 * Pairs a fixed PowerManager with a wake lock slot that callers assign later.
 */
package app.power2;

import android.os.PowerManager;

public final class WakeLockHolder {

    public final PowerManager powerManager;
    public PowerManager.WakeLock wakeLock;

    public WakeLockHolder(PowerManager powerManager) {
        this.powerManager = powerManager;
    }
}
