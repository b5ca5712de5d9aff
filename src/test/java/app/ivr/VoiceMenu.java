package app.ivr;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import app.audio.AudioPromptPlayer;
import app.component.AppComponent;
import app.prompts.PromptClips;
import app.speech.Speech;

import com.talreto.app._unsorted_important.interaction.auditory.speech_recognition.keen_research.ZenvoVioService;
import com.talreto.app._unsorted_important.service.MainService;
import com.zenvovio.keenasr.KASRRecognizer;

/**
 * The voice menu as the handset runs it: the service started by the power key, the speech engine's
 * service bound, the prompt clips noted as they are opened, and what the user says fed to the
 * microphone stand-in (espeak-ng speech).
 */
public final class VoiceMenu {
    public final Application app = RuntimeEnvironment.getApplication();
    /**
     * Clips are noted on the player's thread and read on the test thread.
     */
    public final List<String> opened = Collections.synchronizedList(new ArrayList<>());
    public final MainService service;
    public final VoiceStateActions actions;
    public final CallController machine;
    private final TemporaryFolder folder;
    /**
     * Each start command gets a higher id, as the system gives them.
     */
    private int startId = 1;

    public VoiceMenu(TemporaryFolder folder) throws Exception {
        this.folder = folder;
        // Registered before the service is built, so the first prompt is noted too.
        PromptClips.register(app, opened);
        // The engine's singleton dies with the engine's process, which Robolectric keeps.
        ReflectionHelpers.setStaticField(KASRRecognizer.class, "sharedInstance", null);
        // A phrase left from an earlier test is not heard.
        System.clearProperty("keenasr.microphone");
        ZenvoVioService engine = Robolectric.buildService(ZenvoVioService.class).create().get();
        // Binding returns the engine's own binder, so the speech client talks to the service built
        // here.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ZenvoVioService.class), engine.onBind(null));
        service = Robolectric.buildService(MainService.class, powerKey("short")).create().startCommand(0, startId).get();
        actions = service.controller;
        machine = actions.callController;
        // No press is sent until the service reaches Idle.
        until(() -> machine.getState() == CallController.MainMap.Idle);
    }

    /** A short press of the power key: its broadcast, and the service start that it asks for. */
    public void press() {
        service.onStartCommand(powerKey("short"), 0, ++startId);
    }

    /** A long press of the power key, while the service runs. */
    public void hold() {
        service.onStartCommand(powerKey("long"), 0, ++startId);
    }

    private Intent powerKey(String press) {
        app.sendBroadcast(new Intent("me.talreto.powerkey." + press));
        // The broadcast's receivers run here, and they queue the service starts read below.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started;
        do {
            // The speech client's start of the engine's service comes first, and is not this one.
            started = shadowOf(app).getNextStartedService();
        } while (!started.getComponent().getClassName().equals(MainService.class.getName()));
        return started;
    }

    /** What the microphone hears each time the menu listens from now on: the phrase, or (null) nothing, an engine failure. */
    public void say(String phrase) throws Exception {
        if (phrase == null) {
            System.clearProperty("keenasr.microphone");
        } else {
            // The engine reads the file at this path as the microphone input.
            System.setProperty("keenasr.microphone", Speech.speak(folder, phrase).getPath());
        }
    }

    /**
     * Runs the app until the condition holds: the prompts play and the timers run on the clock, which
     * stands still while the engine is hearing an utterance on its own thread.
     */
    public void until(BooleanSupplier condition) throws InterruptedException {
        AudioPromptPlayer player = AppComponent.get(app).audioPlayer;
        Object recognizer = ((app.speech.SpeechManager) actions.speechManager).recognizer;
        // A wall-clock limit of 60 seconds, and the failure message names the state and the
        // prompts opened so far.
        for (long end = System.currentTimeMillis() + 60_000; !condition.getAsBoolean(); ) {
            assertTrue("Timed out in " + machine.getState().getName() + ", prompts " + opened, System.currentTimeMillis() < end);
            // The player's looper is run first, so its completions post to the main looper in this
            // same round.
            shadowOf(player.thread.getLooper()).idle();
            // While a session is open, the clock stays still so no timer fires mid-utterance, and
            // a real 20 ms sleep lets the engine's thread work.
            if (ReflectionHelpers.getField(recognizer, "sessionId") != null) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            } else {
                // Otherwise the clock moves on by 100 ms each round.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
        }
    }
}
