package app.call.events;

/**
 * The event bus: HandlerEventDispatcher posts each event to the main thread.
 */
public interface EventDispatcher {
  /**
   * The one entry point for events; the timers and the phonebook search report through it.
   */
  void dispatch(VoiceMenuEvent event);
}
