/*
 * Launches the app through Screens.start and checks that the activity shown is the class named by
 * the package name plus the activity_launcher_name string, and that the grid shows at least one
 * thumbnail. It then draws the window's decor view into a bitmap and saves it as a PNG. Native
 * graphics mode is what makes that drawing produce real pixels rather than an empty image.
 */
package com.mivorio.dev83089.app89345;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as its launcher would, from the real manifest, and saves a screenshot of the
 * first screen to target/screens/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void startsOnTheFirstGallerysThumbnailGrid() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Activity activity = Screens.start();
        GridView grid = (GridView) activity.findViewById(R.id.grid);

        assertEquals(context.getPackageName() + "." + context.getString(R.string.activity_launcher_name),
                activity.getClass().getName());
        assertTrue(Screens.thumbnailsShown(grid) > 0);

        View decor = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, so the activity must already be laid
        // out; a zero width or height would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File screenshot = new File("target/screens/start.png");
        // mkdirs creates target/screens when it is absent, relative to the working directory of
        // the test run.
        screenshot.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(screenshot);
        // Closing in finally releases the file even when compress throws; PNG is lossless, so the
        // quality argument of 100 has no effect.
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } finally {
            out.close();
        }
    }
}
