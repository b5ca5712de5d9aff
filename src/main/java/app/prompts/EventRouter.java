package app.prompts;

import android.text.TextUtils;

import app.audio.AudioPromptPlayer;
import app.call.events.EventDispatcher;
import app.call.events.VoiceMenuEvent;
import app.contracts.PromptRouter;
import app.model.ImportedContact;
import app.playback.PlaybackCallback;
import app.prompt.PromptPart;
import app.prompt.TextPart;
import app.stateconfig.PromptEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The prompt router: plays the state prompts and the event prompts (prompts, from the Configurator)
 * on the player, and tells the event bus when a prompt has played (AudioCompleted), is about to end
 * (PreAudioCompleted) or failed (Error).
 */
public final class EventRouter implements PromptRouter, PlaybackCallback {
  /**
   * play needs an entry for every event it is given.
   */
  public Map<EventPrompt, PromptEvent> prompts = new HashMap<>();
  public final AudioPromptPlayer player;
  public final EventDispatcher bus;
  /**
   * Plays per prompt id, counted for the life of this router. They decide between the long and
   * short text.
   */
  private final Map<String, Integer> playCounts = new HashMap<>();

  public EventRouter(AudioPromptPlayer player, EventDispatcher bus) {
    this.player = player;
    this.bus = bus;
  }

  public void play(EventPrompt event, PromptPart... args) {
    playPrompt(prompts.get(event), args);
  }

  /**
   * The text is cut at each "%s": every piece is the next clip of the prompt and each argument is
   * played in its place, arguments left over at the end. A text without "%s" is one clip, even when
   * empty.
   */
  public void playPrompt(PromptEvent prompt, PromptPart... args) {
    Integer played = playCounts.get(prompt.id);
    played = played == null ? 0 : played;
    // Counted before playing, so the first play sees 0. With longPromptsNumber 2, plays one and
    // two are long and the third on is short.
    playCounts.put(prompt.id, played + 1);
    // Without a short text, the long one is used every time.
    boolean useShort = played >= prompt.longPromptsNumber && !TextUtils.isEmpty(prompt.shortPrompt);
    // The -1 limit keeps trailing empty pieces: "Call %s" splits into "Call " and "", so the
    // argument still gets its slot.
    String[] pieces = (useShort ? prompt.shortPrompt : prompt.longPrompt).split("%s", -1);
    List<PromptPart> parts = new ArrayList<>();
    for (int i = 0; i < pieces.length; i++) {
      // Blank pieces around arguments add no clip. A text with no "%s" is kept even when empty.
      if (pieces.length == 1 || !pieces[i].trim().isEmpty()) {
        parts.add(new TextPart(pieces[i].trim()));
      }
      if (i < pieces.length - 1 && i < args.length) {
        parts.add(args[i]);
      }
    }
    // "A %s B" with three arguments gives A, arg0, B, arg1, arg2.
    for (int i = pieces.length - 1; i < args.length; i++) {
      parts.add(args[i]);
    }
    player.playSequence(prompt.id, useShort, parts, this);
  }

  /**
   * An imported contact has no recording of its name, so its number is read digit by digit.
   */
  public void playImportedContactPrompt(ImportedContact contact, PromptEvent prompt) {
    // "555-1234" gives "5 5 5 1 2 3 4": the non-digits go, replace("", " ") puts a space around
    // every character, and trim drops the two ends.
    playPrompt(prompt, new TextPart(contact.number.replaceAll("\\D", "").replace("", " ").trim()));
  }

  @Override
  public void onCompleted() {
    bus.dispatch(new VoiceMenuEvent(VoiceMenuEvent.EventType.AudioCompleted));
  }

  @Override
  public void onPreCompleted() {
    bus.dispatch(new VoiceMenuEvent(VoiceMenuEvent.EventType.PreAudioCompleted));
  }

  @Override
  public void onFailed() {
    Map<String, Object> data = new HashMap<>();
    data.put("ERROR_MESSAGE_RESULT_KEY", "Failed to play audio prompt");
    bus.dispatch(new VoiceMenuEvent(VoiceMenuEvent.EventType.Error, data));
  }
}
