/*
 * Animates a zoom of an ImageViewTouchBase about a fixed point, reposting itself to the view's
 * handler until the duration has elapsed.
 */
package com.mivorio.dev83089.app89345;

final class ZoomAnimation implements Runnable {
    final ImageViewTouchBase view;
    final float duration;
    final long startTime;
    final float startScale;
    final float scaleDelta;
    final float x;
    final float y;

    /*default*/ ZoomAnimation(ImageViewTouchBase view, float duration, long startTime, float startScale, float scaleDelta, float x, float y) {
        this.view = view;
        this.duration = duration;
        this.startTime = startTime;
        this.startScale = startScale;
        this.scaleDelta = scaleDelta;
        this.x = x;
        this.y = y;
    }

    @Override
    public void run() {
        long runTime = System.currentTimeMillis();
        // The cap makes the final frame use the full duration.
        float elapsed = Math.min(duration, (float) (runTime - startTime));
        // Scale grows linearly by scaleDelta per millisecond; start 1, delta 0.002 and duration
        // 500 end at scale 2.
        float newScale = startScale + scaleDelta * elapsed;
        view.zoomTo(newScale, x, y);

        if (elapsed < duration) {
            view.handler.post(this);
        }
    }
}
