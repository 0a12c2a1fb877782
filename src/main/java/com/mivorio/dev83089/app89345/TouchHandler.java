/*
 * Abstract touch handler whose subclasses report whether they are enabled and process
 * MotionEvents.
 */
package com.mivorio.dev83089.app89345;

import android.view.MotionEvent;

public abstract class TouchHandler {
	OnScaleListener gestureListener;

	public abstract boolean isEnabled();
	public abstract boolean onTouch(MotionEvent event);
}
