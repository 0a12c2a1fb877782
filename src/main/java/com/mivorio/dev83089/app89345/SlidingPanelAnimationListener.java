/*
 * Sets the panel to GONE when the animation it listens to ends, so it no longer takes layout
 * space.
 */
package com.mivorio.dev83089.app89345;

import android.view.View;
import android.view.animation.Animation;

/**
 * Marks {@link SlidingPanel} as hidden when animation is done.
 */
final class SlidingPanelAnimationListener implements Animation.AnimationListener {
    final SlidingPanel panel;

    /*default*/ SlidingPanelAnimationListener(SlidingPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        panel.setVisibility(View.GONE);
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
