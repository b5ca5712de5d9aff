package app.playback;

/**
 * Told, on the main thread, how a prompt sequence ends: completed, failed, or about to complete
 * (700 ms before the end of its last item).
 */
public interface PlaybackCallback {
  void onCompleted();

  void onFailed();

  /**
   * Fires 700 ms before the last item ends, ahead of onCompleted.
   */
  void onPreCompleted();
}
