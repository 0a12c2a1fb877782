/*
 * A runnable posted with a delay that starts an animation on a view. It holds the view weakly so
 * the pending post does not keep the view alive. It skips views that were collected or set to GONE
 * in the meantime, as happens with the 20000 ms auto-hide in AdPanel.
 */
package com.mivorio.dev83089.app89345;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class AnimationStarter implements Runnable
{
    private final Animation animation;
    private final WeakReference viewRef;

    public AnimationStarter(final View view, final Animation a)
    {
        viewRef = new WeakReference(view);
        animation = a;
    }

    @Override
    public final void run()
    {
        final View view = (View)viewRef.get();
        final Animation a = animation;
        if (view != null && a != null)
        {
            // A view that was hidden during the delay is not animated again.
            if (view.getVisibility() != View.GONE)
            {
                view.startAnimation(a);
            }
        }
    }
}
