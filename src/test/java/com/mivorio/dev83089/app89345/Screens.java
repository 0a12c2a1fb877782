package com.mivorio.dev83089.app89345;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Test helpers that wait for the app's background image loads and look at what they show.
 */
final class Screens {
    private Screens() {
    }

    /** Starts the app's launcher activity, found through the PackageManager. */
    static Activity start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        return open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    /** Creates, starts and shows the activity that the intent names. */
    static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        waitForImages(activity.getWindow().getDecorView());
        return activity;
    }

    /** Opens the activity that the given one started last. */
    static Activity next(Activity from) throws Exception {
        return open(shadowOf(from).getNextStartedActivity());
    }

    /** Taps the thumbnail at the position and opens the viewer that it starts. */
    static GalleryActivity tapThumbnail(Activity index, int position) throws Exception {
        GridView grid = (GridView) index.findViewById(R.id.grid);
        grid.performItemClick(grid.getChildAt(position), position, position);
        return (GalleryActivity) next(index);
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
