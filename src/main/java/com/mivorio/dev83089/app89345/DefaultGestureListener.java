/*
 * Gesture callback that accepts every gesture by returning true, ignoring the detector.
 */
package com.mivorio.dev83089.app89345;

public class DefaultGestureListener implements GestureListener {
    @Override
    public boolean onGesture(TwoPointerGestureDetector gestureDetector) {
        return true;
    }
}
