package com.mivorio.dev83089.app89345;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Test helpers that wait for the app's background image loads and look at what they show.
 */
final class Screens {
    private Screens() {
    }

    /** Runs the main looper until the loads under root have been delivered. */
    static void waitForImages(View root) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (imagesPending(root) == 0 && i > 2) {
                return;
            }
            Thread.sleep(10);
        }
    }

    /** Image views still tagged with the path they wait for. */
    static int imagesPending(View view) {
        int pending = (view instanceof ImageView && view.getTag() instanceof String) ? 1 : 0;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                pending += imagesPending(group.getChildAt(i));
            }
        }
        return pending;
    }

    /** Thumbnails of the grid that show an image. */
    static int thumbnailsShown(ViewGroup grid) {
        int shown = 0;
        for (int i = 0; i < grid.getChildCount(); i++) {
            ImageView thumbnail = (ImageView) grid.getChildAt(i).findViewById(R.id.thumbnail);
            if (thumbnail.getDrawable() != null) {
                shown++;
            }
        }
        return shown;
    }
}
