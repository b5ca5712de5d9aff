/*
 * Callback that restarts the same sequence after every completion, so the prompts repeat until a
 * failure, which goes to the wrapped callback; early notices are dropped, and short prompts are
 * never used because useShortPrompt is fixed false.
 */
package app.audio;

import app.playback.PlaybackCallback;

import java.util.ArrayList;
import java.util.List;

public final class SequenceCallback implements PlaybackCallback
{
  public final AudioPromptPlayer player;
  public final String promptKey;
  public final boolean useShortPrompt;
  public final List items;
  public final PlaybackCallback callback;

  public SequenceCallback(
    final AudioPromptPlayer player, final String promptKey,
    final ArrayList items, final PlaybackCallback callback)
  {
    this.player = player;
    this.promptKey = promptKey;
    this.useShortPrompt = false;
    this.items = items;
    this.callback = callback;
  }

  @Override public final void onFailed()
  {
    this.callback.onFailed();
  }

  @Override public final void onPreCompleted()
  {}

  @Override public final void onCompleted()
  {
    this.player.playSequence(this.promptKey, this.useShortPrompt, this.items, this);
  }
}
