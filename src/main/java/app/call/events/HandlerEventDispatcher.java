/*
 * Queues each VoiceMenuEvent as an EventDispatchTask on mainHandler's Android Handler, so dispatch
 * returns at once. The event is routed later on that handler's thread, using whatever listener is
 * set at that moment.
 */
package app.call.events;

import app.analytics.AnalyticsLogger;
import app.core.MainThreadHandler;
import app.logging.MessageLogger;

public final class HandlerEventDispatcher implements EventDispatcher {

  public static HandlerEventDispatcher instance;

  public MainThreadHandler mainHandler;

  public MessageLogger logger;

  public ActionListener listener;

  public HandlerEventDispatcher(MainThreadHandler mainHandler, AnalyticsLogger usageLogger) {
    this.mainHandler = mainHandler;
    logger = usageLogger;
  }

  public final void dispatch(VoiceMenuEvent event) {
    this.mainHandler.handler.post(new EventDispatchTask(this, event));
  }
}
