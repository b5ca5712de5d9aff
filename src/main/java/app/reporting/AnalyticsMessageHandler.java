/*
 * Logs each incoming analytics message at debug level, then forwards named events to the clx
 * receiver when their origin is "clx" and to the fallback receiver otherwise.
 */
package app.reporting;

import android.os.Bundle;
import android.util.Log;

public final class AnalyticsMessageHandler implements x5.a_2.a_3 {
  public g6.b_2 fallbackHandler;

  public g6.b_2 clxHandler;

  @Override
  public final void a(int level, Bundle bundle) {
    String message = "Received Analytics message: " + level + " " + bundle;
    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
      Log.d("FirebaseCrashlytics", message, null);
    }
    String name = bundle.getString("name");
    // Messages without a name are dropped after logging.
    if (name == null) {
      return;
    }
    Bundle params = bundle.getBundle("params");
    if (params == null) {
      // An empty bundle stands in so the origin lookup and the receiver never see null.
      params = new Bundle();
    }
    // events with origin "clx" go to their own receiver
    g6.b_2 target =
        ("clx".equals(params.getString("_o"))) ? this.clxHandler : this.fallbackHandler;
    // A receiver that is still null drops the event.
    if (target != null) {
      target.c(name, params);
    }
  }
}
