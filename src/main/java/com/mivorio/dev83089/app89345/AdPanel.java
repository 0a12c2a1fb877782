package com.mivorio.dev83089.app89345;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Base for one ad network's view. AdFallbackChain sets listener before bindView is called.
 */
public abstract class AdPanel 
{
    FallbackListener listener;

    /**
     * Derived classes must provide a resource ID for their layout.
     */
    protected abstract int getLayoutResId();

    protected abstract boolean canShow();

    /**
     * Displays the ad panel by adding it to the given container. Depending on the
     * direction, the panel slides out of view after a delay.
     */
    public boolean show(final Activity activity, 
                           final ViewGroup contentContainer, 
                           final SlideDirection direction)
    {
        // Stays false when activity or container is null, or when createView returns null.
        boolean result = false;
        if (activity != null && contentContainer != null)
        {
        	// Create the view
        	View newView = createView(activity.getLayoutInflater());
        	if (newView != null)
        	{
        		// Add it to the container
                contentContainer.addView(newView);

                // Set up the animation
                switch (direction)
                {
	                case DOWN: 
	                {
	                	if (ScreenUtil.shouldAutoHide(activity))
	                	{
	                		// The Handler binds to the calling thread's Looper, so show must run
	                		// on such a thread.
	                		Handler handler = new Handler();
	                        // Moves down by the panel's own height (1.0 relative to self). A 50 px
	                        // panel ends 50 px lower.
	                        TranslateAnimation a = new TranslateAnimation(
	                                                      Animation.RELATIVE_TO_SELF, 0.0f,
	                                                      Animation.RELATIVE_TO_SELF, 0.0f,
	                                                      Animation.RELATIVE_TO_SELF, 0.0f,
	                                                      Animation.RELATIVE_TO_SELF, 1.0f);
	                        a.setDuration(500);
	                        a.setInterpolator(new AccelerateInterpolator(1.0f));
	                        // The listener on the new view handles the end of the slide.
	                        a.setAnimationListener(new ViewAnimationListener(newView));
	                        // 20000 ms is 20 seconds after the panel is added.
	                        final int delay = 20000;
	                        handler.postDelayed(new AnimationStarter(newView, a), delay);
	                        // Returns the same true that falling through would give.
	                        return true;
	                	}
	                    break;
	                }
	                case UP:
	                {
	                	if (ScreenUtil.shouldAutoHide(activity))
	                	{
		                	Handler handler = new Handler();
		                    // Moves up by the panel's own height (-1.0 relative to self).
		                    TranslateAnimation a = new TranslateAnimation(
		                                                  Animation.RELATIVE_TO_SELF, 0.0f,
		                                                  Animation.RELATIVE_TO_SELF, 0.0f,
		                                                  Animation.RELATIVE_TO_SELF, 0.0f,
		                                                  Animation.RELATIVE_TO_SELF, -1.0f);
		                    a.setDuration(500);
		                    a.setInterpolator(new AccelerateInterpolator(1.0f));
		                    a.setAnimationListener(new ViewAnimationListener(newView));
		                    final int delay = 20000;
		                    handler.postDelayed(new AnimationStarter(newView, a), delay);
	                	}
                        break;
	                }
	                default:
	                {
	                	break;
	                }
                }

                result = true;
        	}
        }
        return result;
    }

    /**
     * Derived classes must implement this method to initialize their view.
     */
    protected abstract boolean bindView(final View view);

    /**
     * Creates instances of class-specific View subclass.
     */
    public View createView(final LayoutInflater inflater) 
    {
        // Null when canShow() is false or the inflater is null. The result of bindView is ignored.
        View result = null;
        final int layoutResId = getLayoutResId();
        if (canShow() && inflater != null)
        {
            // With a null root, the layout params of the XML root are not applied.
            result = inflater.inflate(layoutResId, null);
            if (result != null) 
            {
            	bindView(result);
            }
        }
        return result;
    }
}
