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

  /**
   * Called by MediaPlayer; the work is passed to the main handler so callbacks always run there.
   */
  @Override public final void onCompletion(final MediaPlayer src)
  {
    final AudioPromptPlayer.PlayerThread thread = player.thread;
    final CompletionTask task = new CompletionTask(src, callback);
    thread.mainHandler.post(task);
  }
}
