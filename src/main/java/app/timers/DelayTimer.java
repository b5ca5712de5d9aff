package app.timers;

import android.os.Handler;
import android.os.Looper;

import app.call.events.EventDispatcher;
import app.call.events.VoiceMenuEvent;
import app.contracts.VoiceMenuTimer;

/**
 * A pause in the voice menu: ActionDelayed after the given number of seconds.
 */
public final class DelayTimer implements VoiceMenuTimer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final EventDispatcher dispatcher;

    public DelayTimer(EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void start(Integer seconds) {
        // Starts do not replace each other: two starts give two ActionDelayed events.
        handler.postDelayed(() -> dispatcher.dispatch(new VoiceMenuEvent(VoiceMenuEvent.EventType.ActionDelayed)), seconds * 1000L);
    }
}
