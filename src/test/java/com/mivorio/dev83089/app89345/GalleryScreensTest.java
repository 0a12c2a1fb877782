/*
 * Each test starts the app's launcher through Screens.start and walks its screens under
 * Robolectric. A recorded start creates no activity, so the tests open every started intent
 * themselves with Screens.open or Screens.tapThumbnail. They check the gallery drop-down, the
 * viewer's pager position, photo path and titles, and the home intent. For every name in the
 * activity_classes array, they also check that its grid shows all thumbnails and that the last one
 * opens the matching viewer.
 */
package com.mivorio.dev83089.app89345;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The index grids, the viewers, the gallery drop-down and the home button, from the app's start.
 */
@RunWith(RobolectricTestRunner.class)
public class GalleryScreensTest {
    @Test
    public void theDropDownListsTheGalleriesAndOpensThePickedOne() throws Exception {
        Activity index = Screens.start();
        ActionBar actionBar = ((SherlockFragmentActivity) index).getSupportActionBar();
        assertEquals(19, actionBar.getNavigationItemCount());

        actionBar.setSelectedNavigationItem(3);
        // The selection's callback runs on the main looper; idling delivers it before the started
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(index).getNextStartedActivity();
        assertEquals(Gallery2221_Index.class.getName(), started.getComponent().getClassName());
        // Picking leaves this screen's selection at 0, while the opened gallery's own screen comes
        // up with item 3 selected.
        assertEquals(0, actionBar.getSelectedNavigationIndex());
        Activity picked = Screens.open(started);
        assertEquals(3, ((SherlockFragmentActivity) picked).getSupportActionBar().getSelectedNavigationIndex());
    }

    @Test
    public void tappingAThumbnailOpensTheViewerOnThatPhoto() throws Exception {
        // Position 1 is the second thumbnail, so the viewer opens on page 1, whose file is photo_2
        // because the photos are numbered from 1.
        GalleryActivity viewer = Screens.tapThumbnail(Screens.start(), 1);

        assertTrue(viewer instanceof Gallery2217);
        assertEquals(1, viewer.pager.getCurrentItem());
        assertEquals("Gallery2217/gallery_89345_83089_2217/photo_2.png",
                ((PhotoViewerFragment) viewer.getFragment(1)).getPath());
    }

    @Test
    public void pagingShowsEachPhotosTitle() throws Exception {
        GalleryActivity viewer = Screens.tapThumbnail(Screens.start(), 0);
        assertEquals("Photo 1 of gallery 2217", viewer.getSupportActionBar().getTitle());

        viewer.pager.setCurrentItem(2);
        // Waiting runs the looper until the new page's loads are delivered, so the title read next
        // belongs to page 2.
        Screens.waitForImages(viewer.pager);
        assertEquals("Photo 3 of gallery 2217", viewer.getSupportActionBar().getTitle());

        viewer.pager.setCurrentItem(1);
        Screens.waitForImages(viewer.pager);
        assertEquals("Photo 2 of gallery 2217", viewer.getSupportActionBar().getTitle());
    }

    @Test
    public void homeGoesBackToTheLauncherScreen() throws Exception {
        GalleryActivity viewer = Screens.tapThumbnail(Screens.start(), 0);

        shadowOf(viewer).clickMenuItem(android.R.id.home);

        Intent home = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Gallery2217_Index.class.getName(), home.getComponent().getClassName());
        // The home intent must carry FLAG_ACTIVITY_CLEAR_TOP, so the activities above the launcher
        // are cleared instead of a new launcher being stacked on the viewer.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void everyGalleryShowsItsThumbnailsAndOpensItsViewer() throws Exception {
        Activity launcher = Screens.start();
        String[] classes = launcher.getResources().getStringArray(R.array.activity_classes);
        for (String name : classes) {
            // The array holds class names relative to the package, so the package name is
            // prefixed.
            Activity index = Screens.open(new Intent().setClassName(launcher, launcher.getPackageName() + "." + name));
            GridView grid = (GridView) index.findViewById(R.id.grid);
            int last = grid.getCount() - 1;
            // Every gallery needs at least two thumbnails, all with a drawable; passing the name
            // as the message shows which gallery failed.
            assertTrue(name, last >= 1 && Screens.thumbnailsShown(grid) == last + 1);

            GalleryActivity viewer = Screens.tapThumbnail(index, last);
            // An index named Gallery2217_Index opens the viewer Gallery2217, whose photo paths
            // start with the folder Gallery2217/.
            String gallery = name.replace("_Index", "");
            assertEquals(gallery, viewer.getClass().getSimpleName());
            assertEquals(last, viewer.pager.getCurrentItem());
            assertTrue(((PhotoViewerFragment) viewer.getFragment(last)).getPath().startsWith(gallery + "/"));
        }
    }
}
