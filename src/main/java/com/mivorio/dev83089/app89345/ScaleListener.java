/*
 * Applies pinch scale steps to an ImageViewTouch, multiplying its stored scale and zooming around
 * the gesture focus.
 */
package com.mivorio.dev83089.app89345;

final class ScaleListener implements OnScaleListener {

    final ImageViewTouch imageView;
    
    private ScaleListener(ImageViewTouch imageView) {
        this.imageView = imageView;
    }

    ScaleListener(ImageViewTouch imageView, byte unused) {
        this(imageView);
    }

	@Override
	public final boolean onScale(float deltaScale, float focusX, float focusY) {
		// The gesture listener checks this flag to skip long presses during a pinch.
		imageView.scaling = true;

        float targetScale = imageView.scale * deltaScale;
        // Clamped to 0.9 up to the maximum zoom: scale 2 times delta 0.4 gives 0.8, raised to 0.9.
        targetScale = Math.min(imageView.getMaxZoom(), Math.max(targetScale, 0.9f));
        imageView.zoomTo(targetScale, focusX, focusY);

        imageView.scale = Math.min(imageView.getMaxZoom(), Math.max(targetScale, 0.9f));
        imageView.gestureState = 1;
        imageView.invalidate();
        
		return true;
	}
    
}
