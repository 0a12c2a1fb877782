/*
 * Measures a two-finger gesture against the event it started with. Each update stores a copy of
 * the latest event and derives the vector between the two pointers, their midpoint, the elapsed
 * time and the summed pressure. Span lengths are computed lazily on first read after an update,
 * and reset recycles both stored copies and clears the flags.
 */
package com.mivorio.dev83089.app89345;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public final class TwoPointerGestureDetector {
    Context context;
    GestureListener listener;
    boolean detecting;
    boolean inProgress;
    MotionEvent initialEvent;
    private MotionEvent previousEvent;
    private float previousVectorX, previousVectorY;
    private float currentVectorX, currentVectorY;
    float previousPressure, currentPressure;
    private float currentSpan;
    private float previousSpan;
    float focusX, focusY;
    float cachedSpanDelta;
    long timeDelta;
    float lastFocusX, lastFocusY;
    float edgeSlop;

    public TwoPointerGestureDetector(Context context, GestureListener listener) {
        ViewConfiguration vc = ViewConfiguration.get(context);

        this.context = context;
        this.listener = listener;

        edgeSlop = vc.getScaledEdgeSlop();
    }

    /**
     * Adds the view's screen offset, which is the raw x minus the local x of the first pointer, to
     * pointer 1's local x: raw 300, local 100 and pointer 1 at 250 give 450.
     */
    static float getAdjustedX(MotionEvent event) {
        return event.getRawX() - event.getX() + event.getX(1);
    }

    static float getAdjustedY(MotionEvent event) {
        return event.getRawY() - event.getY() + event.getY(1);
    }

    /**
     * Recycling returns both copies to the event pool; the fields are nulled so they are not
     * recycled twice.
     */
    final void reset() {
        if (initialEvent != null) {
            initialEvent.recycle();
            initialEvent = null;
        }
        if (previousEvent != null) {
            previousEvent.recycle();
            previousEvent = null;
        }
        detecting = false;
        inProgress = false;
    }

    // computed lazily; -1 marks a value that has not been computed yet
    public final float getCurrentSpan() {
        // A span is a length and never negative, so -1 can only mean not yet computed; a vector of
        // (30, 40) gives 50.
        if (currentSpan == -1) {
            float x = currentVectorX;
            float y = currentVectorY;
            currentSpan = (float) Math.sqrt(x * x + y * y);
        }
        return currentSpan;
    }

    public final float getPreviousSpan() {
        if (previousSpan == -1) {
            float x = previousVectorX;
            float y = previousVectorY;
            previousSpan = (float) Math.sqrt(x * x + y * y);
        }
        return previousSpan;
    }

    final void updateFromEvent(MotionEvent event) {
        if (previousEvent != null) {
            previousEvent.recycle();
        }
        // A copy is kept because the passed event may be reused by the framework after dispatch.
        previousEvent = MotionEvent.obtain(event);
        currentSpan = -1;
        previousSpan = -1;
        cachedSpanDelta = -1;

        // This local shadows the field, so the previous vector, time delta and pressure come from
        // initialEvent, which must be set; it and event must each carry at least two pointers.
        MotionEvent previousEvent = this.initialEvent;
        final float px0 = previousEvent.getX(0);
        final float py0 = previousEvent.getY(0);
        final float px1 = previousEvent.getX(1);
        final float py1 = previousEvent.getY(1);
        final float cx0 = event.getX(0);
        final float cy0 = event.getY(0);
        final float cx1 = event.getX(1);
        final float cy1 = event.getY(1);

        final float cvx = cx1 - cx0;
        final float cvy = cy1 - cy0;
        final float pvx = px1 - px0;
        final float pvy = py1 - py0;

        previousVectorX = pvx;
        previousVectorY = pvy;
        currentVectorX = cvx;
        currentVectorY = cvy;
        // The focus is the midpoint of the two pointers: pointers at (100, 200) and (300, 600)
        // give a vector of (200, 400) and a focus of (200, 400).
        focusX = cvx * 0.5f + cx0;
        focusY = cvy * 0.5f + cy0;
        timeDelta = event.getEventTime() - previousEvent.getEventTime();
        currentPressure = event.getPressure(0) + event.getPressure(1);
        previousPressure = previousEvent.getPressure(0) +
                previousEvent.getPressure(1);
    }
}
