/*
 * Drives startup of a fixed list of components and reports the outcome as VoiceMenuEvent
 * dispatches: start passes this object to each component's initialize, advance counts finished
 * ones and dispatches InitComplete once the count reaches the list length, and fail logs the
 * message and dispatches an Error event carrying it.
 */
package app.startup;

import app.call.events.EventDispatcher;
import app.call.events.VoiceMenuEvent;
import app.contracts.ResourceRegistry;
import app.logging.MessageLogger;

import java.util.HashMap;

public final class InitSequencer implements ResourceRegistry, Initializable.Callback {
    public static InitSequencer instance;
    public EventDispatcher dispatcher;
    public int completed;
    public MessageLogger logger;
    public Initializable[] initializers;

    public InitSequencer(EventDispatcher dispatcher, MessageLogger logger, Initializable... initializers) {
        this.dispatcher = dispatcher;
        this.logger = logger;
        this.initializers = initializers;
    }

    /** Starts each component in order; each one calls advance() when it is ready, or fail(). */
    public final void start() {
        for (Initializable initializer : initializers) {
            initializer.initialize(this);
        }
    }

    public final void advance() {
        // With three initializers the third advance gives 3 >= 3 and dispatches; an empty list
        // dispatches on the first call, and extra calls dispatch again.
        if (++completed >= initializers.length) {
            dispatcher.dispatch(new VoiceMenuEvent(VoiceMenuEvent.EventType.InitComplete));
        }
    }

    public final void fail(String error) {
        logger.logError("Initialization failed: " + error);
        HashMap<String, Object> data = new HashMap<>();
        data.put("ERROR_MESSAGE_RESULT_KEY", "Initialization failed: " + error);
        dispatcher.dispatch(new VoiceMenuEvent(VoiceMenuEvent.EventType.Error, data));
    }
}
