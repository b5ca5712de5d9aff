package app.startup;

import app.call.events.EventDispatcher;
import app.call.events.HandlerEventDispatcher;
import app.call.events.RecognitionResult;
import app.logging.MessageLogger;
import app.core.ResourceRegistry;
import app.logging.AppLogger;

import com.google.cloud.speech.v1.stub.s_2;

import java.util.HashMap;

public final class InitSequencer implements ResourceRegistry, Initializable.Callback {
    public static InitSequencer instance;
    public EventDispatcher listener;
    public int completed;
    public MessageLogger reporter;
    public Initializable[] initializers;

    public InitSequencer(HandlerEventDispatcher listener, MessageLogger reporter, Initializable... initializers) {
        this.listener = listener;
        this.reporter = reporter;
        this.initializers = initializers;
    }

    public final void advance() {
        // Fires InitComplete once completed reaches initializers.length. With no initializers the
        // first call fires it, and every later call fires it again.
        if (++completed >= initializers.length) {
            ((HandlerEventDispatcher) listener).dispatch(new RecognitionResult(RecognitionResult.ResultType.InitComplete));
        }
    }

    public final void fail(String error) {
        ((AppLogger) reporter).logError(s_2.b("Initialization failed: ", error));
        // The error result carries the same prefixed text under ERROR_MESSAGE_RESULT_KEY.
        HashMap<String, String> data = new HashMap<>();
        data.put("ERROR_MESSAGE_RESULT_KEY", "Initialization failed: " + error);
        ((HandlerEventDispatcher) listener).dispatch(new RecognitionResult(RecognitionResult.ResultType.Error, data));
    }
}
