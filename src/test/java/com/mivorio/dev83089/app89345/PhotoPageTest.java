package com.mivorio.dev83089.app89345;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.InputStream;
import java.time.Duration;

/**
 * The viewer's photo pages, from the app's start: the photo with its title and caption, the panel
 * that a tap slides out and back, and zoom and pan driven by touch events on the real views.
 * The photos of gallery 2217 are 96x64, fitted to the 320x372 page at 3.33x: 320x213 at the top
 * 79.3, and at zoom 2 they are 640x427.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoPageTest {
    private static final float FIT_TOP = (372 - 64 * 320f / 96) / 2;

    /** Down time of the gesture in progress. */
    private long downTime;

    @Test
    public void eachPageShowsItsPhotoWithTitleAndCaption() throws Exception {
        GalleryActivity viewer = openViewer();

        for (int i = 0; i < 3; i++) {
            View page = viewer.getFragment(i).getView();
            Bitmap shown = ((BitmapDrawable) photo(viewer, i).getDrawable()).getBitmap();
            InputStream asset = viewer.getAssets().open("Gallery2217/gallery_89345_83089_2217/photo_" + (i + 1) + ".png");
            assertTrue("photo of page " + i, shown.sameAs(BitmapFactory.decodeStream(asset)));
            asset.close();
            assertEquals("Photo " + (i + 1) + " of gallery 2217", text(page, R.id.photo_title));
            assertEquals("Caption of photo " + (i + 1) + " in gallery 2217", text(page, R.id.photo_caption));
            assertEquals(View.VISIBLE, panel(viewer, i).getVisibility());
        }
    }

    @Test
    public void aTapSlidesThePanelOutOnEveryPageAndAnotherTapBringsItBack() throws Exception {
        GalleryActivity viewer = openViewer();

        tapAndRunUntilConfirmed(viewer);
        assertFalse(viewer.overlayVisible);
        // The shown page's panel slides out and stays visible until the slide ends; the
        // off-screen pages hide theirs at once.
        assertEquals(View.VISIBLE, panel(viewer, 1).getVisibility());
        assertNotNull(panel(viewer, 1).getAnimation());
        assertEquals(View.GONE, panel(viewer, 0).getVisibility());
        assertEquals(View.GONE, panel(viewer, 2).getVisibility());
        idle(1000);
        assertEquals(View.GONE, panel(viewer, 1).getVisibility());

        tapAndRunUntilConfirmed(viewer);
        assertTrue(viewer.overlayVisible);
        assertNotNull(panel(viewer, 1).getAnimation());
        idle(1000);
        for (int i = 0; i < 3; i++) {
            assertEquals(View.VISIBLE, panel(viewer, i).getVisibility());
        }
    }

    @Test
    public void pinchZoomsAboutTheFingersThenADragAndAFlingPanThePhoto() throws Exception {
        GalleryActivity viewer = openViewer();
        PhotoPagerImageView photo = photo(viewer, 1);
        float[] focus = {100, 186};
        Matrix toBitmap = new Matrix();
        photo.getImageMatrix().invert(toBitmap);
        toBitmap.mapPoints(focus);

        // Spans 80, 120, 160 about x 100: two steps that make zoom 2, the part of the photo
        // under the fingers staying there.
        pinch(photo, 186, 60, 140, 40, 160, 20, 180);
        assertEquals(2f, photo.getScale(), 0.001f);
        photo.getImageMatrix().mapPoints(focus);
        assertEquals(100f, focus[0], 0.5f);
        assertEquals(186f, focus[1], 0.5f);

        float x = translate(photo)[0];
        float y = translate(photo)[1];
        drag(photo, 200, 200, -100, -20, false);
        assertEquals(x - 100, translate(photo)[0], 0.5f);
        assertEquals(y - 20, translate(photo)[1], 0.5f);

        // The drag part moves it 40 more; the fling carries it on to the photo's right edge.
        drag(photo, 250, 200, -40, 0, true);
        assertEquals(320 - 640, translate(photo)[0], 0.5f);
        assertEquals(y - 20, translate(photo)[1], 0.5f);
    }

    @Test
    public void pinchIsClampedBetween09AndTheMaxAndKeepsTheClampedScale() throws Exception {
        PhotoPagerImageView photo = photo(openViewer(), 1);

        pinch(photo, 186, 120, 200, 140, 180);
        assertEquals(0.9f, photo.getScale(), 0.001f);
        // Smaller than the page, the photo is centred.
        float[] centre = {48, 32};
        photo.getImageMatrix().mapPoints(centre);
        assertEquals(160f, centre[0], 0.5f);
        assertEquals(186f, centre[1], 0.5f);

        pinch(photo, 186, 140, 180, 80, 240);
        assertEquals(3f, photo.getScale(), 0.001f);
        // The next pinch starts from the max, not from 3.6.
        pinch(photo, 186, 80, 240, 120, 200);
        assertEquals(1.5f, photo.getScale(), 0.001f);
    }

    @Test
    public void doubleTapDoublesTheZoomUpToTheMaxThenReturnsToFit() throws Exception {
        PhotoPagerImageView photo = photo(openViewer(), 1);
        pinch(photo, 186, 120, 200, 140, 180);

        doubleTap(photo);
        assertEquals(1.8f, photo.getScale(), 0.001f);
        doubleTap(photo);
        assertEquals(3f, photo.getScale(), 0.001f);
        doubleTap(photo);
        assertEquals(1f, photo.getScale(), 0.001f);
        assertEquals(0f, translate(photo)[0], 0.5f);
        assertEquals(FIT_TOP, translate(photo)[1], 0.5f);
        doubleTap(photo);
        assertEquals(2f, photo.getScale(), 0.001f);
    }

    @Test
    public void aPhotoPansOnlyWhenZoomedInAndOnlyToItsEdges() throws Exception {
        PhotoPagerImageView photo = photo(openViewer(), 1);

        // At fit neither a drag nor a fling moves the photo.
        drag(photo, 200, 200, -60, -60, false);
        drag(photo, 200, 200, -60, -60, true);
        assertEquals(1f, photo.getScale(), 0.001f);
        assertEquals(0f, translate(photo)[0], 0.5f);
        assertEquals(FIT_TOP, translate(photo)[1], 0.5f);

        // At zoom 2 a drag stops at the photo's top-left edges, and a drag or a fling the other
        // way at its bottom-right edges.
        doubleTap(photo);
        drag(photo, 100, 100, 200, 200, false);
        assertEquals(0f, translate(photo)[0], 0.5f);
        assertEquals(0f, translate(photo)[1], 0.5f);
        drag(photo, 300, 300, -250, -250, false);
        drag(photo, 300, 300, -250, -250, true);
        assertEquals(320 - 640, translate(photo)[0], 0.5f);
        assertEquals(372 - 640 * 64 / 96f, translate(photo)[1], 0.5f);
    }

    @Test
    public void aSwipeWhoseDownThePhotoNeverSawIsIgnored() throws Exception {
        PhotoPagerImageView photo = photo(openViewer(), 1);

        // The photo's detector gets the moves and the lift of a quick swipe, but has seen no down:
        // it hands the fling a null first event.
        for (int i = 1; i <= 4; i++) {
            idle(10);
            touch(photo, MotionEvent.ACTION_MOVE, 250 - 10 * i, 200);
        }
        touch(photo, MotionEvent.ACTION_UP, 210, 200);
        idle(1000);
        assertEquals(0f, translate(photo)[0], 0.5f);
        assertEquals(FIT_TOP, translate(photo)[1], 0.5f);
    }

    @Test
    public void thePagerTurnsOnlyWhileThePhotoIsNotZoomedInAndALeftPhotoReturnsToFit() throws Exception {
        GalleryActivity viewer = openViewer();
        PhotoPagerImageView photo = photo(viewer, 1);

        // Zoomed in, a swipe across the pager pans the photo to its edge.
        doubleTap(photo);
        drag(viewer.pager, 300, 186, -280, 0, false);
        assertEquals(1, viewer.pager.getCurrentItem());
        assertEquals(320 - 640, translate(photo)[0], 0.5f);

        // Pinched in below fit, the photo leaves the swipe to the pager, and the photo left
        // behind is back to fit.
        pinch(photo, 186, 80, 240, 120, 200);
        pinch(photo, 186, 80, 240, 120, 200);
        assertEquals(0.9f, photo.getScale(), 0.001f);
        drag(viewer.pager, 300, 186, -280, 0, false);
        idle(1000);
        assertEquals(2, viewer.pager.getCurrentItem());
        assertEquals(1f, photo.getScale(), 0.001f);
        assertEquals(1f, photo.scale, 0.001f);
        assertEquals(FIT_TOP, translate(photo)[1], 0.5f);
    }

    /** Starts the app and taps the second thumbnail of the first gallery. */
    private static GalleryActivity openViewer() throws Exception {
        GalleryActivity viewer = Screens.tapThumbnail(Screens.start(), 1);
        idle(100);
        return viewer;
    }

    private static PhotoPagerImageView photo(GalleryActivity viewer, int position) {
        return (PhotoPagerImageView) viewer.getFragment(position).getView().findViewById(R.id.photo);
    }

    private static SlidingPanel panel(GalleryActivity viewer, int position) {
        return (SlidingPanel) viewer.getFragment(position).getView().findViewById(R.id.info_panel);
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** The photo's offset on the page. */
    private static float[] translate(PhotoPagerImageView photo) {
        float[] values = new float[9];
        photo.getImageMatrix().getValues(values);
        return new float[] {values[Matrix.MTRANS_X], values[Matrix.MTRANS_Y]};
    }

    /** Advances the clock by ms, running what the main looper has due on the way. */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Taps the shown photo and runs the looper one task at a time until the tap is confirmed. */
    private void tapAndRunUntilConfirmed(GalleryActivity viewer) {
        boolean overlay = viewer.overlayVisible;
        PhotoPagerImageView photo = photo(viewer, viewer.pager.getCurrentItem());
        touch(photo, MotionEvent.ACTION_DOWN, 160, 186);
        idle(30);
        touch(photo, MotionEvent.ACTION_UP, 160, 186);
        for (int i = 0; i < 100 && viewer.overlayVisible == overlay; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }

    /** Two taps 100 ms apart in the middle of the photo, then a rest past the double-tap timeout. */
    private void doubleTap(View view) {
        for (int i = 0; i < 2; i++) {
            touch(view, MotionEvent.ACTION_DOWN, 160, 186);
            idle(30);
            touch(view, MotionEvent.ACTION_UP, 160, 186);
            idle(70);
        }
        idle(400);
    }

    /**
     * One finger from (x, y) by dx, dy in four 10 ms moves, then lifted: at once for a fling,
     * after a rest for a plain drag.
     */
    private void drag(View view, float x, float y, float dx, float dy, boolean fling) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        for (int i = 1; i <= 4; i++) {
            idle(10);
            touch(view, MotionEvent.ACTION_MOVE, x + dx * i / 4, y + dy * i / 4);
        }
        if (!fling) {
            // A still finger: the last move that the velocity is measured from is at rest.
            idle(300);
            touch(view, MotionEvent.ACTION_MOVE, x + dx, y + dy);
        }
        touch(view, MotionEvent.ACTION_UP, x + dx, y + dy);
        idle(1000);
    }

    /**
     * Two fingers on the line y at the first pair of x, moved 10 ms apart to each next pair, and
     * lifted after a rest.
     */
    private void pinch(View view, float y, float... xs) {
        int last = xs.length - 2;
        touch(view, MotionEvent.ACTION_DOWN, xs[0], y);
        touch2(view, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), xs[0], xs[1], y);
        for (int i = 2; i <= last; i += 2) {
            idle(10);
            touch2(view, MotionEvent.ACTION_MOVE, xs[i], xs[i + 1], y);
        }
        idle(300);
        touch2(view, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), xs[last], xs[last + 1], y);
        touch(view, MotionEvent.ACTION_UP, xs[last], y);
        idle(500);
    }

    /** Dispatches a one-finger event at the clock's time; ACTION_DOWN starts a gesture. */
    private void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        if (action == MotionEvent.ACTION_DOWN) {
            downTime = now;
        }
        MotionEvent event = MotionEvent.obtain(downTime, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Dispatches a two-finger event with the fingers at (x0, y) and (x1, y). */
    private void touch2(View view, int action, float x0, float x1, float y) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
        float[] xs = {x0, x1};
        for (int i = 0; i < 2; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = y;
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, 2, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
