package com.mivorio.dev83089.app89345;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

/**
 * ViewPager that leaves drags to the current photo while it is zoomed in, so they pan the photo
 * instead of turning the page.
 */
public final class PhotoViewPager extends ViewPager {
    /** The current page's photo, held weakly so a destroyed page is not kept. */
    private WeakReference<ImageView> activeViewRef = null;

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * An active view becomes the current photo. An inactive one is zoomed back to fit and, if it
     * was the current photo, forgotten.
     */
    public final void setViewActive(ImageView view, boolean active) {
        if (active) {
            activeViewRef = new WeakReference<ImageView>(view);
            return;
        }

        if (view instanceof ImageViewTouch) {
            ImageViewTouch touchView = (ImageViewTouch) view;
            touchView.scale = 1f;
            touchView.zoomTo(1f, touchView.getWidth() / 2f, touchView.getHeight() / 2f);
        }
        if (getActiveView() == view) {
            activeViewRef = null;
        }
    }

    private ImageView getActiveView() {
        return (activeViewRef != null) ? activeViewRef.get() : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        ImageView view = getActiveView();
        if (view instanceof ImageViewTouchBase && ((ImageViewTouchBase) view).getScale() > 1f) {
            return false;
        }

        // ViewPager r7 reads the pointer index of its active pointer without checking it, and it
        // misses the events given to a zoomed photo above, so a stale pointer id can throw here.
        try {
            return super.onInterceptTouchEvent(event);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Same unchecked pointer index as in onInterceptTouchEvent.
        try {
            return super.onTouchEvent(event);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
