/*
 * Callback through which a two-pointer detector hands a gesture to its handler.
 */
package com.mivorio.dev83089.app89345;

public interface GestureListener {
    public boolean onGesture(TwoPointerGestureDetector gestureDetector);
}
