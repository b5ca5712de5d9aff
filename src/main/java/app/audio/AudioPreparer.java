package app.audio;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;

import app.logging.MessageLogger;
import app.playback.PlaybackCallback;

import java.io.IOException;

public final class AudioPreparer
{
  public final AudioPromptPlayer player;
  public final AssetFileDescriptor descriptor;
  public final String path;
  public final Uri uri;
  public final PlaybackCallback callback;

  public AudioPreparer(
    final AudioPromptPlayer player, final AssetFileDescriptor descriptor,
    final String path, final Uri uri, final PlaybackCallback callback)
  {
    this.player = player;
    this.descriptor = descriptor;
    this.path = path;
    this.uri = uri;
    this.callback = callback;
  }

  /**
   * Blocks while preparing; must be called on the worker thread. Throws IOException for a bad
   * source and IllegalStateException from the player.
   */
  public final void prepareAndPlay() throws IOException
  {
    final MediaPlayer mediaPlayer = player.mediaPlayer;
    // Resets first so a new data source can be set whatever state the previous prompt left the
    // player in.
    mediaPlayer.reset();
    // Only one of descriptor, path or uri is expected; setting more than one source after a reset
    // makes the player throw.
    if (descriptor != null) {
      // The player keeps its own handle to the file, so the descriptor is closed once the source
      // is set, or has failed.
      try {
        mediaPlayer.setDataSource(descriptor);
      }
      finally {
        descriptor.close();
      }
    }
    if (path != null) {
      mediaPlayer.setDataSource(path);
    }
    if (uri != null) {
      mediaPlayer.setDataSource(player.context, uri);
    }
    mediaPlayer.prepare();
    // Set after prepare so the listener stays attached for this prompt only; the completion task
    // resets the player.
    mediaPlayer.setOnCompletionListener(new CompletionListener(player, callback));
    final int duration = mediaPlayer.getDuration();
    // Only the last prompt of a queue schedules the early notice; the flag is cleared so no later
    // prompt repeats it.
    if (player.finishedQueue) {
      final MessageLogger logger = player.logger;
      logger.logDebug("SCHEDULE PRE AUDIO COMPLETED. DURATION IS " + duration);
      player.pendingTask = new AudioPromptPlayer.CompletionNotifier(callback);
      // Fire the early-completion notice 700 ms before the last prompt ends.
      int delay;
      // For example, a 2500 ms prompt fires the notice after 1800 ms; one of 700 ms or less fires
      // it at once.
      if (duration > 700) {
        delay = duration - 700;
        logger.logDebug("DELAY IS " + delay);
      }
      else {
        logger.logDebug("NO DELAY");
        delay = 0;
      }
      // The notifier is kept on the player so stop and the error task can remove it before
      // it fires.
      player.thread.mainHandler.postDelayed(player.pendingTask, delay);
      player.finishedQueue = false;
    }
    mediaPlayer.start();
  }
}
