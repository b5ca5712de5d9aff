package app.prompts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import app.analytics.AnalyticsLogger;
import app.audio.AudioPromptPlayer;
import app.component.AppComponent;
import app.call.events.VoiceMenuEvent.EventType;
import app.contracts.PromptRouter.EventPrompt;
import app.prompt.TextPart;
import app.startup.InitSequencer;
import app.state.StateMachine;
import app.stateconfig.PromptEvent;

import com.talreto.app._draft_or_temp.configuration.Configurator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventRouterTest {
  /**
   * Events and clips arrive on the player's thread as well as the main thread.
   */
  private final List<EventType> events = Collections.synchronizedList(new ArrayList<>());
  private final List<String> opened = Collections.synchronizedList(new ArrayList<>());
  private final StateMachine states = new StateMachine();
  private AudioPromptPlayer player;
  private EventRouter router;
  private AnalyticsLogger logger;

  @Before
  public void startUp() throws IOException {
    Context context = RuntimeEnvironment.getApplication();
    PromptClips.register(context, opened);
    logger = AppComponent.get(context).logger;
    app.call.events.EventDispatcher bus = result -> events.add(result.type);
    player = new AudioPromptPlayer(context, new Handler(Looper.getMainLooper()), new MediaPlayer(), logger);
    router = new EventRouter(player, bus);
    Configurator configurator = new Configurator(context, states, router, logger);
    // start() has sent InitComplete by the time it returns, and it is the only event.
    new InitSequencer(bus, logger, configurator, player).start();
    assertEquals(Arrays.asList(EventType.InitComplete), events);
    events.clear();
  }

  private void playOut() {
    // At most 200 rounds of 100 ms, which is 20 s of clock. It stops on completion or error, and a
    // timeout shows only in the asserts that follow.
    for (int i = 0; i < 200 && !events.contains(EventType.AudioCompleted) && !events.contains(EventType.Error); i++) {
      shadowOf(player.thread.getLooper()).idle();
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
  }

  @Test
  public void playsStatePromptWithPhoneNumberAndTime() {
    // These counts come from the default settings assets.
    assertEquals(16, states.states.size());
    assertEquals(6, router.prompts.size());
    states.current = states.states.get(StateMachine.StateId.ConfirmPhoneNumber);
    // The text parts fill the prompt's %s pieces in order: the number first, then "9:05 PM", read
    // as 9, 5 and pm.
    router.playPrompt(states.buildEvent(), new TextPart("5 5 5 0 1 2 3 4 6 7"), new TextPart("9:05 PM"));
    playOut();
    assertEquals(Arrays.asList("confirmPhoneNumber_longPrompt_0",
        "numbers_longPrompt_5", "numbers_longPrompt_5", "numbers_longPrompt_5", "numbers_longPrompt_0",
        "numbers_longPrompt_1", "numbers_longPrompt_2", "numbers_longPrompt_3", "numbers_longPrompt_4",
        "numbers_longPrompt_6", "numbers_longPrompt_7", "confirmPhoneNumber_longPrompt_1",
        "numbers_longPrompt_9", "numbers_longPrompt_5", "am_pm_pm_longPrompt_0"), opened);
    // PreAudioCompleted always comes before AudioCompleted.
    assertEquals(Arrays.asList(EventType.PreAudioCompleted, EventType.AudioCompleted), events);
  }

  @Test
  public void eventPromptTurnsShortAfterItsLongPlays() {
    // Three plays of the same event prompt: the long clip plays on the first two, and the short
    // clip on the third.
    for (int i = 0; i < 3; i++) {
      events.clear();
      router.play(EventPrompt.offlineRecognitionError);
      playOut();
    }
    assertEquals(Arrays.asList("offlineRecognitionError_longPrompt_0", "offlineRecognitionError_longPrompt_0",
        "offlineRecognitionError_shortPrompt_0"), opened);
    // A short prompt's piece with no short clip of its own plays the long clip of that index.
    opened.clear();
    events.clear();
    router.playPrompt(new PromptEvent(0, "confirmCall", "Call %s now?", "Do you want to call %s?"), new TextPart("9 1 1"));
    playOut();
    assertEquals(Arrays.asList("confirmCall_shortPrompt_0", "numbers_longPrompt_9", "numbers_longPrompt_1",
        "numbers_longPrompt_1", "confirmCall_longPrompt_1"), opened);
  }

  @Test
  public void readsSpacedDigitsOneByOneAndCompletesAnEmptyPrompt() {
    // Spaced digits are read one by one, so "9 1 1" plays 9, 1, 1 and not 911.
    router.playPrompt(new PromptEvent(1, "confirmCall", "", "Do you want to call %s."), new TextPart("9 1 1"));
    playOut();
    assertEquals(Arrays.asList("confirmCall_longPrompt_0", "numbers_longPrompt_9", "numbers_longPrompt_1",
        "numbers_longPrompt_1"), opened);
    events.clear();
    router.playPrompt(new PromptEvent(1, "phoneBook", "", "%s"));
    // With no text part for %s there is nothing to play, so completion is sent at once without
    // playOut.
    assertEquals(Arrays.asList(EventType.AudioCompleted), events);
  }

  @Test
  public void missingClipReportsError() {
    router.playPrompt(new PromptEvent(1, "noSuchPrompt", "", "Nothing is recorded for this."));
    // The error is sent at once, and nothing is opened.
    assertEquals(Arrays.asList(EventType.Error), events);
    assertTrue(opened.isEmpty());
  }

  @Test
  public void skipsUnknownKeys() throws Exception {
    // Settings with an unknown state and an unknown event, served as the assets of a small package.
    File apk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "settings.zip");
    // Entries under assets/ in this zip are served as the package's assets through addAssetPath.
    try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
      zip.putNextEntry(new ZipEntry("assets/states-settings-default.json"));
      zip.write(("{\"states\": {\"Help\": {\"timer\": 8, \"attempts\": 1, \"prompts\": {\"1\": {\"id\": \"help\"}}},"
          + " \"Lobby\": {\"timer\": 8, \"attempts\": 1}}}").getBytes());
      zip.putNextEntry(new ZipEntry("assets/prompts-settings-default.json"));
      zip.write("{\"prompts\": {\"shutdown\": {}, \"goodMorning\": {}}}".getBytes());
    }
    // addAssetPath is not public API, so it is reached by reflection, and the manager is built by
    // reflection too.
    AssetManager assets = AssetManager.class.getDeclaredConstructor().newInstance();
    AssetManager.class.getMethod("addAssetPath", String.class).invoke(assets, apk.getPath());
    Context context = new ContextWrapper(RuntimeEnvironment.getApplication()) {
      @Override public AssetManager getAssets() {
        return assets;
      }
    };
    StateMachine machine = new StateMachine();
    new InitSequencer(result -> { }, logger, new Configurator(context, machine, router, logger)).start();
    // Only keys known to the machine and the router are kept: Help stays and Lobby is dropped.
    // Shutdown stays and goodMorning is dropped.
    assertEquals(Collections.singleton(StateMachine.StateId.Help), machine.states.keySet());
    assertEquals(Collections.singleton(EventPrompt.shutdown), router.prompts.keySet());
    List<String> logged = new ArrayList<>();
    for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
      logged.add(item.msg);
    }
    // The log text is matched word for word, so any change to its wording breaks this test.
    assertTrue(logged.toString(), logged.stream().anyMatch(m -> m.contains("State Lobby from online config is not found in StateManager states. Skipping...")));
    assertTrue(logged.stream().anyMatch(m -> m.contains("Prompt goodMorning from config is not found in AudioPlayer prompts. Skipping...")));
  }
}
