package com.talreto.app;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.navigation.NavDestination;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowLooper;

/**
 * Test helper: reads the texts of the Compose screen shown by an activity, touches it, and runs
 * the main looper. Coroutine delays run on the real clock, so waiting takes real time.
 */
final class Screens {
    private Screens() {
    }

    static ViewRootForTest root(View view) {
        if (view instanceof ViewRootForTest) {
            return (ViewRootForTest) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewRootForTest found = root(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts and content descriptions on the screen, in tree order. */
    static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(root(activity.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode(), out, null);
        return out;
    }

    /** The node showing the given text or content description. */
    static SemanticsNode node(Activity activity, String label) {
        List<SemanticsNode> found = new ArrayList<>();
        collect(root(activity.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode(), new ArrayList<>(), found);
        for (SemanticsNode node : found) {
            List<String> labels = new ArrayList<>();
            addLabels(node.getConfig(), labels);
            if (labels.contains(label)) {
                return node;
            }
        }
        throw new AssertionError("no " + label + " on screen: " + texts(activity));
    }

    private static void collect(SemanticsNode node, List<String> out, List<SemanticsNode> nodes) {
        addLabels(node.getConfig(), out);
        if (nodes != null) {
            nodes.add(node);
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, out, nodes);
        }
    }

    private static void addLabels(SemanticsConfiguration config, List<String> out) {
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : config.get(SemanticsProperties.INSTANCE.getText())) {
                out.add(text.getText());
            }
        }
        if (config.contains(SemanticsProperties.INSTANCE.getContentDescription())) {
            out.addAll(config.get(SemanticsProperties.INSTANCE.getContentDescription()));
        }
    }

    /** Sends one touch event at the centre of the node. */
    static void touch(Activity activity, SemanticsNode node, int action, long downTime) {
        float x = (node.getBoundsInWindow().getLeft() + node.getBoundsInWindow().getRight()) / 2;
        float y = (node.getBoundsInWindow().getTop() + node.getBoundsInWindow().getBottom()) / 2;
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        activity.getWindow().getDecorView().dispatchTouchEvent(event);
        event.recycle();
    }

    /** Runs the main looper (and its clock) for about the given real time. */
    static void run(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            ShadowLooper.idleMainLooper(10, MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        } while (System.currentTimeMillis() < end);
    }

    static String route(MainActivity activity) {
        NavDestination destination = activity.navController.getCurrentDestination();
        return destination == null ? null : destination.getRoute();
    }

    /** Runs the looper until the nav controller shows the route, for at most five seconds. */
    static void awaitRoute(MainActivity activity, String route) {
        long end = System.currentTimeMillis() + 5000;
        while (!route.equals(route(activity)) && System.currentTimeMillis() < end) {
            run(20);
        }
        run(100);
        assertEquals(route, route(activity));
    }
}
