package com.mivorio.dev83089.app89345;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Image view that zooms with a pinch or a double tap, pans with a drag or a fling, and reports taps
 * and long presses as clicks and long clicks.
 */
class ImageViewTouch extends ImageViewTouchBase {
    /** The zoom kept between gestures; each pinch step multiplies it. */
    float scale = 1f;

    /** Set by a pinch step; blocks the long click until the next gesture starts. */
    boolean scaling;

    /** 1 once a pinch has scaled the image in the current gesture, else 0. */
    int gestureState;

    PinchTouchHandler scaleDetector;
    private final GestureDetector gestureDetector;

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new PinchTouchHandler(context, new ScaleListener(this, (byte) 0));
        gestureDetector = new GestureDetector(context, new ImageViewTouchGestureListener(this), null, true);

        // Taps and long presses reach the click listener and the context menu through
        // performClick() and performLongClick().
        setClickable(true);
        setLongClickable(true);
    }

    @Override
    void setImageBitmapInternal(Bitmap bitmap, int rotation, boolean resetZoom) {
        super.setImageBitmapInternal(bitmap, rotation, resetZoom);
        if (resetZoom) {
            scale = 1f;
        }
    }

    /**
     * The double-tap target: twice the zoom, at most maxZoom, and back to fit (1) from maxZoom.
     */
    float clampScale(float scale, float maxZoom) {
        if (scale >= maxZoom - 0.01f) {
            return 1f;
        }
        return Math.min(scale * 2f, maxZoom);
    }

    /**
     * Pans by dx, dy with an easing animation. A photo at fit or smaller is not panned.
     */
    void fling(float dx, float dy) {
        if (getScale() > 1f) {
            handler.post(new PanAnimation(this, System.currentTimeMillis(), dx, dy));
        }
    }

    /**
     * Hook called after a long press has been reported as a long click. Does nothing.
     */
    static void handleLongPress() {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            scaling = false;
            gestureState = 0;
        }

        boolean wasPinching = scaleDetector.isInProgress();
        if (scaleDetector.isEnabled()) {
            scaleDetector.onTouch(event);
        }

        // A pinch belongs to the photo: the pager may not take it as a page drag, up to the end of
        // the gesture.
        if (!wasPinching && scaleDetector.isInProgress() && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }

        // The event that starts a pinch still reaches the gesture detector: a second finger makes it
        // drop its pending tap and long press.
        if (!wasPinching || !scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        return true;
    }
}
