package app.prompts;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * For runs under Robolectric, whose MediaPlayer plays nothing: gives it a length (300 ms) for each
 * prompt clip and any other source, and notes the clips in the order they are opened.
 */
public final class PromptClips {

  public static void register(Context context, List<String> opened) throws IOException {
    Map<DataSource, String> clips = new HashMap<>();
    for (String name : context.getAssets().list("audio-prompts")) {
      try (AssetFileDescriptor fd = context.getAssets().openFd("audio-prompts/" + name)) {
        clips.put(DataSource.toDataSource(fd), name.replace(".mp3", ""));
      }
    }
    ShadowMediaPlayer.setMediaInfoProvider(source -> {
      opened.add(clips.getOrDefault(source, String.valueOf(source)));
      return new ShadowMediaPlayer.MediaInfo(300, 0);
    });
  }
}
