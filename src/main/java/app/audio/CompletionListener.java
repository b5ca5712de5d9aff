/*
 * Bridges player completion to the main handler: each finished prompt posts a CompletionTask
 * there, so the reset and the queue's next step run on that handler's thread.
 */
package app.audio;

import android.media.MediaPlayer;

import app.playback.PlaybackCallback;

public final class CompletionListener implements MediaPlayer.OnCompletionListener
{
  public final AudioPromptPlayer player;
  public final PlaybackCallback callback;

  public CompletionListener(final AudioPromptPlayer player, final PlaybackCallback callback)
  {
    this.player = player;
    this.callback = callback;
  }

  @Override public final void onCompletion(final MediaPlayer src)
  {
    player.thread.mainHandler.post(new CompletionTask(src, callback));
  }
}
