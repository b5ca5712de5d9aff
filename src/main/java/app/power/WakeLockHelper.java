/*
 * Lazily creates one shared partial wake lock, which keeps the CPU running while the screen may be
 * off, and acquires it on each call.
 */
package app.power;

import android.content.Context;
import android.os.PowerManager;

import app.component.AppComponent;

public final class WakeLockHelper {
  public static PowerManager.WakeLock wakeLock;

  public static void acquire(Context context) {
    if (wakeLock == null) {
      PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
      if (powerManager != null) {
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "demoapp:wakelock");
        // Without reference counting, repeated acquires hold one lock that a single release ends.
        wakeLock.setReferenceCounted(false);
      } else {
        AppComponent.get(context).crashLogger.log("PowerManager not available");
      }
    }

    wakeLock.acquire();
  }
}
