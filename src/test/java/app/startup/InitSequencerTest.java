package app.startup;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.call.events.VoiceMenuEvent;
import app.component.AppComponent;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class InitSequencerTest {
    private final List<String> started = new ArrayList<>();
    private final List<VoiceMenuEvent> dispatched = new ArrayList<>();

    /** A start-up component that reports ready, or fails with the given error. */
    private Initializable component(String name, String error) {
        return new Initializable() {
            @Override
            public void initialize(Callback callback) {
                started.add(name);
                if (error == null) {
                    ((InitSequencer) callback).advance();
                } else {
                    ((InitSequencer) callback).fail(error);
                }
            }

            @Override
            public void release() {
            }
        };
    }

    private InitSequencer sequencer(Initializable... components) {
        return new InitSequencer(dispatched::add, AppComponent.get(RuntimeEnvironment.getApplication()).logger, components);
    }

    @Test
    public void startsTheComponentsInOrderAndReportsInitCompleteOnceAllAreReady() {
        sequencer(component("configuration", null), component("player", null)).start();

        assertEquals(List.of("configuration", "player"), started);
        assertEquals(1, dispatched.size());
        assertEquals(VoiceMenuEvent.EventType.InitComplete, dispatched.get(0).type);
    }

    @Test
    public void aComponentThatFailsReportsErrorWithItsMessage() {
        sequencer(component("configuration", "Config init failed"), component("player", null)).start();

        assertEquals(VoiceMenuEvent.EventType.Error, dispatched.get(0).type);
        assertEquals("Initialization failed: Config init failed", dispatched.get(0).extras.get("ERROR_MESSAGE_RESULT_KEY"));
    }
}
