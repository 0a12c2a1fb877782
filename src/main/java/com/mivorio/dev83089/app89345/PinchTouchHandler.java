package com.mivorio.dev83089.app89345;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Turns two-finger moves into scale steps for the OnScaleListener. A pinch starts when the second
 * finger goes down and ends when any finger goes up.
 */
final class PinchTouchHandler extends TouchHandler implements GestureListener {
    private final TwoPointerGestureDetector detector;

    /**
     * The span ratio passed at the last step. The detector measures from the start of the pinch,
     * so each step divides by it to get the change since the step before.
     */
    private float lastRatio = 1f;

    /*default*/ PinchTouchHandler(Context context, OnScaleListener listener) {
        this.gestureListener = listener;
        detector = new TwoPointerGestureDetector(context, this);
    }

    final boolean isInProgress() {
        return detector.inProgress;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final boolean onTouch(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only the second finger starts a pinch; a third one is ignored.
                if (event.getPointerCount() == 2) {
                    detector.reset();
                    detector.initialEvent = MotionEvent.obtain(event);
                    detector.inProgress = true;
                    lastRatio = 1f;
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (detector.inProgress && event.getPointerCount() >= 2) {
                    detector.updateFromEvent(event);
                    detector.listener.onGesture(detector);
                }
                break;

            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                detector.reset();
                break;

            default:
                break;
        }
        return true;
    }

    /**
     * For example, spans of 100 then 150 then 180 from a start of 100 give steps of 1.5 and 1.2.
     */
    @Override
    public final boolean onGesture(TwoPointerGestureDetector gestureDetector) {
        float previousSpan = gestureDetector.getPreviousSpan();
        float currentSpan = gestureDetector.getCurrentSpan();
        // Fingers on the same spot give no ratio to divide by.
        if (previousSpan <= 0f || currentSpan <= 0f) {
            return false;
        }

        float ratio = currentSpan / previousSpan;
        float deltaScale = ratio / lastRatio;
        lastRatio = ratio;

        return gestureListener.onScale(deltaScale, gestureDetector.focusX, gestureDetector.focusY);
    }
}
