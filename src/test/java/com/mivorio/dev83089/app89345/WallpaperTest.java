/*
 * Sets a photo as wallpaper in two ways: from the index grid's context menu and from a long press
 * on the viewer's photo. It then checks the system wallpaper's top-left pixel against the asset.
 * It also checks that exactly one ACTION_WALLPAPER_CHANGED receiver waits until the broadcast
 * arrives, after which a success toast shows and the receiver is gone. Two more tests cover a
 * broadcast while nothing is being set, which must show no toast, and an unreadable asset, which
 * must leave no receiver, a false settingWallpaper and a failure toast. Idling the main looper
 * after each step runs the posted work that the assertions depend on.
 */
package com.mivorio.dev83089.app89345;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.time.Duration;

/**
 * Set as wallpaper from the index and from the viewer, confirmed by the system's broadcast.
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
    @Test
    public void longPressingAThumbnailSetsItsPhotoAsWallpaper() throws Exception {
        Activity index = Screens.start();
        GridView grid = (GridView) index.findViewById(R.id.grid);

        // Child index 2 is the third thumbnail, which the assertion below expects to be
        // photo_3.png.
        grid.showContextMenuForChild(grid.getChildAt(2));
        chooseSetAsWallpaper();

        assertWallpaperIs(index, "Gallery2217/gallery_89345_83089_2217/photo_3.png");
        assertConfirmedOnBroadcast(index);
    }

    @Test
    public void longPressingTheViewersPhotoSetsItAsWallpaper() throws Exception {
        // Position 1 opens the viewer on the second photo, so fragment 1 is expected to show
        // photo_2.png.
        GalleryActivity viewer = Screens.tapThumbnail(Screens.start(), 1);
        View photo = viewer.getFragment(1).getView().findViewById(R.id.photo);

        long now = SystemClock.uptimeMillis();
        // Only ACTION_DOWN is sent, so the press stays held; moving the looper clock 100 ms past
        // the long-press timeout lets the pending long-press fire and open the menu.
        photo.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 50, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        chooseSetAsWallpaper();

        assertWallpaperIs(viewer, "Gallery2217/gallery_89345_83089_2217/photo_2.png");
        assertConfirmedOnBroadcast(viewer);
    }

    @Test
    public void aBroadcastWhileNoWallpaperIsBeingSetShowsNothing() throws Exception {
        Activity index = Screens.start();

        index.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();

        // Null means no toast was shown during this test.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPhotoThatCannotBeReadLeavesNothingRegistered() throws Exception {
        GalleryIndexActivity index = (GalleryIndexActivity) Screens.start();

        // The named asset does not exist, so reading it fails and the failure path runs without
        // any menu.
        index.setWallpaper("Gallery2217/gallery_89345_83089_2217/missing.png");

        assertFalse(index.settingWallpaper);
        assertEquals(0, wallpaperReceivers());
        assertEquals("Wallpaper could not be set.", ShadowToast.getTextOfLatestToast());
    }

    /** Picks the only item of the context menu that the long press opened. */
    private static void chooseSetAsWallpaper() {
        // The context menu appears as an AlertDialog whose list holds its items, and it is the
        // latest dialog shown.
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Set as wallpaper", menu.getListView().getAdapter().getItem(0).toString());
        shadowOf(menu).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertWallpaperIs(Activity activity, String assetPath) throws Exception {
        InputStream asset = activity.getAssets().open(assetPath);
        // Only pixel (0, 0) is compared: the decoded asset's top-left colour must equal that of
        // the bitmap the WallpaperManager shadow recorded for FLAG_SYSTEM.
        int expected = BitmapFactory.decodeStream(asset).getPixel(0, 0);
        asset.close();
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertEquals(expected, wallpaper.getPixel(0, 0));
    }

    private static void assertConfirmedOnBroadcast(Activity activity) {
        // One receiver must be waiting before the broadcast; the count of 0 afterwards shows that
        // it unregistered after handling the broadcast.
        assertEquals(1, wallpaperReceivers());
        activity.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Wallpaper set successfully.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, wallpaperReceivers());
    }

    /** Receivers registered for the wallpaper change. */
    private static int wallpaperReceivers() {
        int count = 0;
        for (ShadowApplication.Wrapper wrapper
                : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            // Receivers are counted by the action in their filter, so every one registered for the
            // wallpaper change counts, whatever its class.
            if (wrapper.getIntentFilter().hasAction(Intent.ACTION_WALLPAPER_CHANGED)) {
                count++;
            }
        }
        return count;
    }
}
