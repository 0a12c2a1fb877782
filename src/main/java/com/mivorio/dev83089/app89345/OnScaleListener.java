package com.mivorio.dev83089.app89345;

/**
 * Receives each step of a pinch: the scale change since the previous step and the point between
 * the two fingers.
 */
public interface OnScaleListener {
    /**
     * deltaScale multiplies the current zoom, so 1 means no change. Returns true when the step was
     * applied.
     */
    boolean onScale(float deltaScale, float focusX, float focusY);
}
