/*
 * Plays a list of prompt parts as a queue of audio sources on one shared MediaPlayer. playSequence
 * turns each part into a queue item and starts a PromptQueue; playNext takes one item and passes
 * its source to playSource, which posts a PrepareTask to the worker thread, and each completion
 * comes back through the main handler to onCompleted, which plays the next item. finishedQueue and
 * pendingTask are shared with the preparer to schedule and cancel the early-completion notice.
 * initialize must run before playSequence, since it creates the worker handler.
 */
package app.audio;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import app.startup.InitSequencer;
import app.startup.Initializable;
import app.logging.MessageLogger;
import app.playback.PlaybackCallback;
import app.prompt.FilePart;
import app.prompt.PromptPart;
import app.prompt.ResourcePart;
import app.prompt.TextPart;
import app.util.StringUtil;

import java.io.File;
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class AudioPromptPlayer implements PromptPlayer
{
  public final AssetManager assets;
  public final MediaPlayer mediaPlayer;
  public final Context context;
  public final MessageLogger logger;
  public final PlayerThread thread;
  /**
   * Set by playNext to whether the item being started is the last; the preparer schedules the
   * early notice only when it is true, then clears it.
   */
  public boolean finishedQueue;
  /**
   * The notice last scheduled by the preparer; stop and the error task remove it from the main
   * handler so it does not fire after playback has ended.
   */
  public CompletionNotifier pendingTask;

  public static final class PlayerThread extends HandlerThread
  {
    public final Handler mainHandler;
    /**
     * Null until initialize creates it on the worker looper; playSource dereferences it, so no
     * prompt can be played before initialize.
     */
    public Handler workHandler;

    public PlayerThread(final Handler mainHandler)
    {
      super("AudioPlayerHandlerThread");
      this.mainHandler = mainHandler;
    }
  }

  public static final class ResourcePrompt implements PromptItem
  {
    public final int resourceId;

    public ResourcePrompt(final int id)
    {
      this.resourceId = id;
    }

    @Override public boolean usesAssetFile()
    {
      return true;
    }

    @Override public boolean isResourceId()
    {
      return true;
    }
  }

  public static final class NumberedPrompt implements PromptItem
  {
    public final String name;
    public final int index;

    public NumberedPrompt(final String name, final int index)
    {
      this.name = name;
      this.index = index;
    }

    @Override public boolean usesAssetFile()
    {
      return true;
    }

    @Override public boolean isResourceId()
    {
      return false;
    }
  }

  /**
   * The two flags select the branch in playNext, which casts on them: both true means
   * ResourcePrompt, only usesAssetFile means NumberedPrompt, neither means FilePrompt, so a new
   * item type must return a matching pair.
   */
  public interface PromptItem
  {
    boolean usesAssetFile();

    boolean isResourceId();
  }

  public static final class CompletionNotifier implements Runnable
  {
    public final PlaybackCallback callback;

    public CompletionNotifier(final PlaybackCallback callback)
    {
      this.callback = callback;
    }

    @Override public void run()
    {
      Log.d("TalreTo", "PRE AUDIO COMPLETED FIRED");
      this.callback.onPreCompleted();
    }
  }

  public static final class FilePrompt implements PromptItem
  {
    public final File file;

    public FilePrompt(final File file)
    {
      this.file = file;
    }

    @Override public boolean usesAssetFile()
    {
      return false;
    }

    @Override public boolean isResourceId()
    {
      return false;
    }
  }

  /**
   * Passed as the callback for each item it starts, so every completion returns here and plays the
   * next item; failures and early notices go straight to the outer callback, and completion is
   * passed on only once the queue is empty.
   */
  public final class PromptQueue implements PlaybackCallback
  {
    public final LinkedList<PromptItem> queue;
    public final boolean useShortPrompt;
    public final PlaybackCallback callback;

    @Override public void onFailed()
    {
      this.callback.onFailed();
    }

    @Override public void onPreCompleted()
    {
      this.callback.onPreCompleted();
    }

    public PromptQueue(final boolean useShortPrompt, final PlaybackCallback callback)
    {
      this.queue = new LinkedList<>();
      this.useShortPrompt = useShortPrompt;
      this.callback = callback;
    }

    public void enqueue(final PromptItem item)
    {
      this.queue.add(item);
    }

    /**
     * Returns false only when the queue was already empty; true means an item was taken, not that
     * it played, since preparation runs later on the worker thread and failures come back through
     * onFailed.
     */
    public boolean playNext()
    {
      boolean result;
      if (!this.queue.isEmpty()) {
        final PromptItem item = this.queue.poll();
        // Marks the last item before it is played, so the preparer schedules the early notice for
        // it; any other item clears a mark that a failed or stopped last item left.
        AudioPromptPlayer.this.finishedQueue = this.queue.isEmpty();
        if (item.usesAssetFile()) {
          if (item.isResourceId()) {
            final ResourcePrompt resourceItem = (ResourcePrompt)item;
            AudioPromptPlayer.this.playSource(
              null, null, Uri.parse(
                "android.resource://" + AudioPromptPlayer.this.context.getPackageName() + "/" + resourceItem.resourceId),
              this);
          }
          else {
            final NumberedPrompt numberedItem = (NumberedPrompt)item;
            try {
              final String file = resolvePromptPath(numberedItem.index, numberedItem.name, this.useShortPrompt);
              // The descriptor opened here is closed by the preparer after it sets the data
              // source.
              AudioPromptPlayer.this.playSource(AudioPromptPlayer.this.assets.openFd(file), null, null, this);
            }
            catch (final IOException ex) {
              // An asset that cannot be listed or opened fails the whole queue; later items are
              // not played.
              this.onFailed();
              AudioPromptPlayer.this.logger.logErrorWithException("Failed to play audio prompt", ex);
            }
          }
        }
        else {
          final FilePrompt fileItem = (FilePrompt)item;
          AudioPromptPlayer.this.playSource(null, fileItem.file.getAbsolutePath(), null, this);
        }
        result = true;
      }
      else {
        result = false;
      }
      return result;
    }

    @Override public void onCompleted()
    {
      if (!this.playNext()) {
        this.callback.onCompleted();
      }
    }
  }

  public AudioPromptPlayer(final Context context, final Handler mainHandler, final MediaPlayer mediaPlayer, final MessageLogger logger)
  {
    this.context = context;
    this.mediaPlayer = mediaPlayer;
    this.logger = logger;
    mediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
    this.assets = context.getAssets();
    this.thread = new PlayerThread(mainHandler);
  }

  /**
   * With key "numbers", index 7 and shortPrompt true, returns
   * audio-prompts/numbers_shortPrompt_7.mp3 if that name is listed in the folder, else
   * audio-prompts/numbers_longPrompt_7.mp3; the long name is not checked.
   */
  public String resolvePromptPath(final int promptIndex, final String key, final boolean shortPrompt) throws IOException
  {
    final String basePath = key + "_";
    String shortPath = basePath + "shortPrompt";
    final String longPath = basePath + "longPrompt";
    // The short prompt is used only if such an asset exists for this index.
    if (shortPrompt) {
      boolean exists = false;
      final String[] entries = assets.list("audio-prompts/");
      if (entries != null) {
        for (final String entry : entries) {
          if (entry.equals(shortPath + "_" + promptIndex + ".mp3")) {
            exists = true;
          }
        }
      }
      if (!exists) {
        shortPath = longPath;
      }
    }
    else {
      shortPath = longPath;
    }
    final String name = shortPath + "_" + promptIndex + ".mp3";
    this.logger.logDebug("Prompt File Name: " + name);
    return "audio-prompts/" + name;
  }

  public void playSequence(
    final String promptKey, final boolean useShortPrompt,
    final List<PromptPart> items, final PlaybackCallback callback)
  {
    // Counts only text parts that fall through to the generic prompt, so the nth such text plays
    // promptKey asset n whatever numbers, files or resources lie between; a lone period does not
    // advance it.
    int promptIndex = 0;
    final PromptQueue queue = new PromptQueue(useShortPrompt, callback);
    for (int size = items.size(), i = 0; i < size; ++i) {
      final PromptPart item = items.get(i);
      if (item instanceof TextPart) {
        final String text = ((TextPart)item).text;
        if (text.equals(".")) {
          continue;
        }
        // Ten digits with an optional leading 1 or 8 are read digit by digit; the split gives one
        // character each.
        final boolean phonePattern = Pattern.matches("^[18]?\\d{10}$", StringUtil.normalize(text));
        if (phonePattern) {
          for (final String digitStr : StringUtil.normalize(text).split("(?!^)")) {
            queue.enqueue(new NumberedPrompt("numbers", Integer.parseInt(digitStr)));
          }
          continue;
        }
        // Matches a whole 12-hour time such as "9:05 PM", which queues numbers 9, numbers 5
        // (parseInt drops the zero) and am_pm_pm index 0.
        final boolean datePattern = Pattern.matches("^(1[0-2]|0?[1-9]):[0-5][0-9] (AM|PM)", text);
        if (datePattern) {
          final String[] parts = text.split(" ");
          final String[] timeComps = parts[0].split(":");
          queue.enqueue(new NumberedPrompt("numbers", Integer.parseInt(timeComps[0])));
          queue.enqueue(new NumberedPrompt("numbers", Integer.parseInt(timeComps[1])));
          final String audPath = "am_pm_" + parts[1].toLowerCase();
          queue.enqueue(new NumberedPrompt(audPath, 0));
          continue;
        }
        // Only the exact lowercase words "minutes" and "hours" match; minutes maps to time_units
        // 0, hours to 1.
        final boolean unitMatch = text.equals(TimeUnit.MINUTES.name().toLowerCase()) || text.equals(TimeUnit.HOURS.name().toLowerCase());
        if (unitMatch) {
          final int unitIndex = !text.equals("minutes") ? 1 : 0;
          queue.enqueue(new NumberedPrompt("time_units", unitIndex));
          continue;
        }
        final boolean isDigit = Pattern.matches("[0-9]+( [0-9]+)*", text);
        if (isDigit) {
          // Whole numbers outside the phone pattern are spoken as one number prompt each, so "9 1 1"
          // is read digit by digit; a value too large for an int throws here.
          for (final String number : text.split(" ")) {
            queue.enqueue(new NumberedPrompt("numbers", Integer.parseInt(number)));
          }
          continue;
        }
        queue.enqueue(new NumberedPrompt(promptKey, promptIndex));
        ++promptIndex;
      }
      // Non-text parts are matched by type; a part that is none of the three kinds adds no item
      // and is dropped.
      if (item instanceof FilePart) {
        final File file = ((FilePart)item).file;
        queue.enqueue(new FilePrompt(file));
      }
      if (item instanceof ResourcePart) {
        final int resId = ((ResourcePart)item).resourceId;
        queue.enqueue(new ResourcePrompt(resId));
      }
    }
    // An empty list plays nothing and completes at once.
    if (!queue.playNext()) callback.onCompleted();
  }

  public void playSource(
    final AssetFileDescriptor assetFile, final String fileName,
    final Uri resourceUri, final PlaybackCallback callback)
  {
    thread.workHandler.post(new PrepareTask(this, assetFile, fileName, resourceUri, callback));
  }

  /**
   * Does not report completion or failure to the queue's callback itself; only the
   * IllegalStateException path posts an error task, with a null callback, so that task only
   * cancels the notice.
   */
  public void stop()
  {
    try {
      // isPlaying and stop throw IllegalStateException when the player is in a state that does not
      // allow them; the catch moves that to an error task on the main handler.
      if (mediaPlayer.isPlaying()) {
        mediaPlayer.stop();
      }
    }
    catch (IllegalStateException ex) {
      thread.mainHandler.post(new PlaybackErrorTask(this, ex, null));
    }
    this.thread.mainHandler.removeCallbacks(this.pendingTask);
    this.logger.logDebug("PRE AUDIO COMPLETED IS CANCELLED");
  }

  @Override public void initialize(final Initializable.Callback callback)
  {
    this.thread.start();
    // Spin until the worker thread has its looper.
    while (thread.getLooper() == null) {}
    // Created after the looper exists and before the sequencer advances, so the next init step can
    // already play; the callback must be an InitSequencer or the cast throws ClassCastException.
    thread.workHandler = new Handler(thread.getLooper());
    ((InitSequencer) callback).advance();
  }

  @Override public void release()
  {
    try {
      if (mediaPlayer.isPlaying()) {
        mediaPlayer.stop();
      }
    }
    catch (IllegalStateException ex) {
      thread.mainHandler.post(new PlaybackErrorTask(this, ex, null));
    }
    this.mediaPlayer.release();
    // quit discards any PrepareTask still queued on the worker, and the released player cannot be
    // used again.
    this.thread.quit();
  }
}
