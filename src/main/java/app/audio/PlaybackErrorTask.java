/*
 * Handles a playback failure on the main handler: logs IOExceptions only, always cancels any
 * scheduled early-completion notice, and reports failure unless the callback is null, as it is
 * when stop or release post it.
 */
package app.audio;

import app.playback.PlaybackCallback;

import java.io.IOException;

public final class PlaybackErrorTask implements Runnable
{
  public final AudioPromptPlayer player;
  public final Exception error;
  public final PlaybackCallback callback;

  public PlaybackErrorTask(
    final AudioPromptPlayer player,
    final Exception error, final PlaybackCallback callback)
  {
    this.player = player;
    this.error = error;
    this.callback = callback;
  }

  @Override public final void run()
  {
    if (error instanceof IOException) {
      player.logger.logErrorWithException("Failed to play audio prompt", error);
    }
    player.thread.mainHandler.removeCallbacks(player.pendingTask);
    player.logger.logDebug("PRE AUDIO COMPLETED IS CANCELLED");
    if (callback != null) {
      callback.onFailed();
    }
  }
}
