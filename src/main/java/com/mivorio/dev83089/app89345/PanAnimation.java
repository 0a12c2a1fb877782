/*
 * Animates a pan of an ImageViewTouchBase toward a target offset over 500 ms, reposting itself to
 * the view's handler until time runs out. Each run moves the view only by the change since the
 * previous frame, and the final frame recentres the bitmap.
 */
package com.mivorio.dev83089.app89345;

import android.graphics.RectF;

final class PanAnimation implements Runnable {
    final ImageViewTouchBase view;
    final long startTime;
    final float duration;
    final float targetX;
    final float targetY;
    float lastX;
    float lastY;

    /*default*/ PanAnimation(ImageViewTouchBase view, long startTime, float targetX, float targetY) {
        this.view = view;
        duration = 500.0f;
        this.startTime = startTime;
        this.targetX = targetX;
        this.targetY = targetY;
        lastX = 0;
        lastY = 0;
    }

    @Override
    public void run() {
        long runTime = System.currentTimeMillis();
        // Capping at the duration makes the last frame use the full 500 ms, so it lands on the end
        // value.
        float elapsed = Math.min(duration, (float) (runTime - startTime));
        float interpolatedX = Easing.interpolate(elapsed, targetX, duration);
        float interpolatedY = Easing.interpolate(elapsed, targetY, duration);

        // lastX and lastY start at 0, so the deltas add up to the interpolated total; values 40
        // then 70 give moves of 40 and 30.
        float deltaX = interpolatedX - lastX;
        float deltaY = interpolatedY - lastY;
        view.translate(deltaX, deltaY);
        lastX = interpolatedX;
        lastY = interpolatedY;
        if (elapsed < duration) {
            view.handler.post(this);
        } else {
            RectF bitmapCenter = view.getCenter();
            // Scrolls by the centring offset only when one is needed.
            if (bitmapCenter.left != 0 || bitmapCenter.top != 0) {
                view.scrollBy(bitmapCenter.left, bitmapCenter.top);
            }
        }
   }
 };
