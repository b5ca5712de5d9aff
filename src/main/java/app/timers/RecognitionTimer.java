package app.timers;

import android.os.Handler;
import android.os.Looper;

import app.call.events.EventDispatcher;
import app.call.events.VoiceMenuEvent;
import app.contracts.VoiceMenuTimer;

/**
 * The listening timeout: TimerExpired after the given number of seconds, unless cancelled.
 */
public final class RecognitionTimer implements VoiceMenuTimer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final EventDispatcher dispatcher;
    /**
     * One shared Runnable, so removeCallbacks finds the one that was posted.
     */
    private final Runnable expire;

    public RecognitionTimer(EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
        this.expire = () -> dispatcher.dispatch(new VoiceMenuEvent(VoiceMenuEvent.EventType.TimerExpired));
    }

    @Override
    public void start(Integer seconds) {
        // A restart drops the pending expiry first, so only the latest timeout fires.
        cancel();
        handler.postDelayed(expire, seconds * 1000L);
    }

    public void cancel() {
        handler.removeCallbacks(expire);
    }
}
