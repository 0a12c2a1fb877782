/*
 * Animation listener holding its view by weak reference, so a pending animation does not keep the
 * view alive. When the animation ends, the view becomes GONE.
 */
package com.mivorio.dev83089.app89345;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

/**
 * Hides the view after the animation has ended.
 */
final class ViewAnimationListener implements Animation.AnimationListener {
    final WeakReference<View> viewRef;
    final int hiddenVisibility;

    public ViewAnimationListener(View view) {
        viewRef = new WeakReference<View>(view);
        hiddenVisibility = View.GONE;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        View view = viewRef.get();
        // A view already collected is skipped, so nothing happens.
        if (view != null) {
            view.setVisibility(hiddenVisibility);
        }
    }

    /**
     * Repeat and start events need no action.
     */
    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
