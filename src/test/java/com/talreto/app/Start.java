package com.talreto.app;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command, not a test: starts the app in Robolectric as the launcher does, runs
 * its clock for a few seconds and saves a PNG of each screen it reaches under target/screens/.
 * With -Dstart.onboarded=true onboarding is stored as complete first.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws IOException {
        if (Boolean.getBoolean("start.onboarded")) {
            StartTest.storeOnBoardingCompleted();
        }
        MainActivity activity = StartTest.launch();
        File dir = new File("target/screens");
        dir.mkdirs();
        String shown = null;
        int count = 0;
        // The loop is bounded by wall-clock time, so it takes about four seconds however far each
        // run advances the app.
        long end = System.currentTimeMillis() + 4000;
        while (System.currentTimeMillis() < end) {
            Screens.run(100);
            String route = Screens.route(activity);
            // A PNG is saved only when the route changes; a null route, before any screen is
            // shown, saves nothing.
            if (route != null && !route.equals(shown)) {
                // let the new screen settle before drawing it
                Screens.run(300);
                shown = route;
                View decor = activity.getWindow().getDecorView();
                // The bitmap takes the decor view's laid-out size; createBitmap throws if either
                // side is 0.
                Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
                decor.draw(new Canvas(bitmap));
                // The count prefix keeps the files in the order the screens were reached, e.g.
                // 1-splash.png, then 2-on_boarding.png.
                File png = new File(dir, ++count + "-" + route + ".png");
                try (FileOutputStream out = new FileOutputStream(png)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("saved " + png.getAbsolutePath());
            }
        }
    }
}
