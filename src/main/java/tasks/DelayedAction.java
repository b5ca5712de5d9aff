package tasks;

import app.call.events.VoiceMenuEvent;

import com.talreto.app._unsorted_important.service.MainService;

/**
 * The long-press timer's task: the power key is still held when the long-press delay has passed,
 * which the service hands on as an extra long press.
 */
public final class DelayedAction implements Runnable {
    private final MainService service;

    private final int action;

    public DelayedAction(MainService service, int action) {
        this.service = service;
        this.action = action;
    }

    @Override
    public void run() {
        // Makes a new event on each run, so posting the task twice dispatches two extra long
        // presses.
        service.eventDispatcher.dispatch(new VoiceMenuEvent(VoiceMenuEvent.EventType.ExtraLongButtonPress));
    }
}
