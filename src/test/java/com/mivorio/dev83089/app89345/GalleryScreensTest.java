package com.mivorio.dev83089.app89345;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The index grids, the viewers, the gallery drop-down and the home button, from the app's start.
 */
@RunWith(RobolectricTestRunner.class)
public class GalleryScreensTest {
    @Test
    public void tappingAThumbnailOpensTheViewerOnThatPhoto() throws Exception {
        Activity index = Screens.start();
        GalleryActivity viewer = Screens.tapThumbnail(index, 1);

        assertTrue(viewer instanceof Gallery2217);
        assertEquals(1, viewer.pager.getCurrentItem());
        PhotoViewerFragment page = (PhotoViewerFragment) viewer.getFragment(1);
        assertEquals("Gallery2217/gallery_89345_83089_2217/photo_2.png", page.getPath());
        assertEquals("Photo 2 of gallery 2217", viewer.getSupportActionBar().getTitle());
    }
}
