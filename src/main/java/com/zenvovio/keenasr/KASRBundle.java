package com.zenvovio.keenasr;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * This is a helper class to work with KeenASR ASR bundles. It copies the bundle files from
 * android assets (CAUTION: NOT LOCAL FILE SYSTEM) to another location in the local file system,
 * where KeenASR can use their actual paths.
 */
public class KASRBundle {
    private static final String TAG = "KeenASR.KASRBundle";

    private final AssetManager assetManager;

    public KASRBundle(Context context) {
        assetManager = context.getAssets();
    }

    /**
     * Copies one asset to targetLocation/toCopy, creating parent directories; the 1 MiB buffer
     * limits the number of read calls for large model files.
     */
    private boolean copy(String toCopy, String targetLocation) throws IOException {
        String source = new File(toCopy).getPath();
        InputStream in = assetManager.open(source);

        File outFile = new File(targetLocation, toCopy);
        outFile.getParentFile().mkdirs();
        // Both streams are closed whether the copy succeeds or throws.
        try (in; OutputStream out = new FileOutputStream(outFile)) {
            final byte[] buffer = new byte[1024 * 1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                // A zero-length read is not EOF, so one byte is read singly to make progress and avoid
                // spinning on the same empty read.
                if (read == 0) {
                    read = in.read();
                    if (read < 0) {
                        // EOF
                        break;
                    }
                    out.write(read);
                } else {
                    out.write(buffer, 0, read);
                }
            }
        }
        return true;
    }

    /**
     * Stops at the first asset that fails and rethrows, so the earlier assets stay copied and the
     * later ones are not attempted.
     */
    private boolean syncAssets(ArrayList<String> assets, String targetLocation) throws IOException {
        // Copy each listed asset to the target location
        for (String asset : assets) {
            try {
                copy(asset, targetLocation);
            } catch (IOException e) {
                Log.w(TAG, String.format("Unable to copy asset %s to %s", asset, targetLocation));
                throw e;
            }
            Log.i(TAG, String.format("Copying asset %s to %s", asset, targetLocation));
        }
        return true;
    }

    /**
     * Checked IOException is rethrown as it is, so callers get the raw exception instead of a
     * false return; the method never returns false.
     */
    public boolean installASRBundle(ArrayList<String> expectedAssets, final String targetLocation) throws IOException {
        Log.i(TAG, String.format("Installing ASR Bundle to %s (total of %d assets)", targetLocation, expectedAssets.size()));
        try {
            syncAssets(expectedAssets, targetLocation);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
        return true;
    }

    // Always reports the bundle as installed.
    public boolean isASRBundleInstalled(String candidatePath, String candidateBundle) {
        return true;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
