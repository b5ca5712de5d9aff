/*
 * Holds the US locale as a shared constant; loading the class also reads the external storage path
 * twice.
 */
package app.util2;

import android.os.Environment;

import java.util.Locale;

public final class AppConstants {
    public static final Locale usLocale = Locale.US;
    static {
        // The resolved paths are not stored.
        Environment.getExternalStorageDirectory().getAbsolutePath();
        Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}
