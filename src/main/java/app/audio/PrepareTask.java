/*
 * Worker-thread step between playSource and the player: it builds an AudioPreparer with the given
 * source and runs it, and if preparing or starting throws an IOException or IllegalStateException,
 * posts a PlaybackErrorTask carrying the callback to the main handler, so failures are reported on
 * the same thread as completions.
 */
package app.audio;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import app.playback.PlaybackCallback;

import java.io.IOException;

public final class PrepareTask implements Runnable
{
  public final AudioPromptPlayer player;
  public final AssetFileDescriptor descriptor;
  public final String path;
  public final Uri uri;
  public final PlaybackCallback callback;

  public PrepareTask(
    final AudioPromptPlayer player, final AssetFileDescriptor descriptor,
    final String path, final Uri uri, final PlaybackCallback callback)
  {
    this.player = player;
    this.descriptor = descriptor;
    this.path = path;
    this.uri = uri;
    this.callback = callback;
  }

  @Override public final void run()
  {
    final AudioPreparer preparer = new AudioPreparer(player, descriptor, path, uri, callback);
    try {
      preparer.prepareAndPlay();
    } catch (IOException | IllegalStateException ex) {
      player.thread.mainHandler.post(new PlaybackErrorTask(player, ex, callback));
    }
  }
}
