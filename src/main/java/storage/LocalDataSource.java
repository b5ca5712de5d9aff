package storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's local store: a private preferences file over the application context, which keeps its
 * values across restarts.
 */
public final class LocalDataSource {
    public final Context context;

    public final SharedPreferences preferences;

    public LocalDataSource(Context context) {
        this.context = context;
        // Every instance opens the same "on_boarding" file, so all holders see the same values.
        this.preferences = context.getSharedPreferences("on_boarding", Context.MODE_PRIVATE);
    }
}
