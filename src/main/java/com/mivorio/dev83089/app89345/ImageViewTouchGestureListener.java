/*
 * Turns gestures from a GestureDetector into actions on an ImageViewTouch: double tap zooms,
 * single-pointer fling and scroll pan, long press fires the view's long click, and a confirmed
 * single tap performs a click. The handlers read the view's scale, its scaling flag and its scale
 * detector, so a pinch in progress blocks panning and a pinch that has set the scaling flag blocks
 * the long press.
 */
package com.mivorio.dev83089.app89345;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class ImageViewTouchGestureListener extends GestureDetector.SimpleOnGestureListener {

    final ImageViewTouch imageView;
    
    /*default*/ ImageViewTouchGestureListener(ImageViewTouch imageView) {
        super();
        this.imageView = imageView;
    }

	@Override
	public final boolean onDoubleTap(MotionEvent event) {
        float scale = imageView.getScale();
        float targetScale = scale;
        targetScale = imageView.clampScale(targetScale, imageView.getMaxZoom());
        // Bounds the target to between 0.9 and the maximum zoom; with a maximum of 3, a value of
        // 0.5 becomes 0.9.
        targetScale = Math.min(imageView.getMaxZoom(), Math.max(targetScale, 0.9f));
        imageView.scale = targetScale;
        // Animates over 200 ms around the tapped point, after the stored scale is updated so a
        // later pinch starts from it.
        imageView.zoomTo(imageView.scale, event.getX(), event.getY(), 200);
        imageView.invalidate();

        return super.onDoubleTap(event);
	}

	@Override
	public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // As in onScroll, GestureDetector can pass a null first event.
        if (null == e1 || null == e2) {
            return false;
        }

        if (e1.getPointerCount() > 1 || e2.getPointerCount() > 1) {
            return false;
        }

        if (imageView.scaleDetector.isInProgress()) {
            return false;
        }

        // Dividing by 3 damps the fling, so 900 px/s becomes 300.
        imageView.fling(velocityX / 3, velocityY / 3);
        imageView.invalidate();
            
        return super.onFling(e1, e2, velocityX, velocityY);
	}

	@Override
	public final void onLongPress(MotionEvent e) {
        super.onLongPress(e);

        // Set by ScaleListener during a pinch, so a press held while pinching is not taken as a
        // long click.
        if (imageView.scaling) {
            return;
        }
        
        imageView.performLongClick();
        ImageViewTouch.handleLongPress();
	}

	@Override
	public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (null == e1 || null == e2) {
            return false;
        }

        if (e1.getPointerCount() > 1 || e2.getPointerCount() > 1) {
            return false;
        }

        if (imageView.scaleDetector.isInProgress()) {
            return false;
        }

        // At scale exactly 1 the image is not panned and the event is left unhandled.
        if (imageView.getScale() == 1f) {
            return false;
        }

        imageView.scrollBy(-distanceX, -distanceY);
        imageView.invalidate();

        return super.onScroll(e1, e2, distanceX, distanceY);
	}

	@Override
	public final boolean onSingleTapConfirmed(MotionEvent e) {
        // A click listener that handles the tap consumes the event.
        if (imageView.performClick()) {
            return true;
        }

        return super.onSingleTapConfirmed(e);
	}
    
}
