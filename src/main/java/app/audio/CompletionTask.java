/*
 * Main-handler step after a prompt ends: resets the shared player to idle before reporting
 * completion, which in PromptQueue starts the next item.
 */
package app.audio;

import android.media.MediaPlayer;

import app.playback.PlaybackCallback;

public final class CompletionTask implements Runnable
{
  public final MediaPlayer source;
  public final PlaybackCallback callback;

  public CompletionTask(final MediaPlayer source, final PlaybackCallback callback)
  {
    this.source = source;
    this.callback = callback;
  }

  @Override public final void run()
  {
    source.reset();
    callback.onCompleted();
  }
}
