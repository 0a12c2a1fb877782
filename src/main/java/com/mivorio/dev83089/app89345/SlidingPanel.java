/*
 * A LinearLayout that slides up into view at the bottom of a RelativeLayout parent and slides back
 * down out of view. setOpen makes no change when the requested state equals the current one. It
 * slides the panel in when opening and slides it out with a fade when closing, and it hides the
 * panel at once when no animation is wanted or the panel is not on screen. The duration comes from
 * an XML attribute. animationListener receives the events of the closing animation. SavedState
 * carries one int through a Parcel.
 */
package com.mivorio.dev83089.app89345;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class SlidingPanel extends LinearLayout
{
	private int duration = 300;
	private boolean open = false;
	private Animation fadeAnimation = null;
	Animation.AnimationListener animationListener = new SlidingPanelAnimationListener(this);

	public SlidingPanel(Context context, AttributeSet attrs) 
	{
		super(context, attrs);
		
        TypedArray a =
            context.obtainStyledAttributes(attrs, R.styleable.SlidingPanel, 0, 0);

        // The animation duration in milliseconds. It falls back to 300 when the attribute is not
        // set.
        duration = a.getInt(R.styleable.SlidingPanel_duration, 300);
        
        a.recycle();

        // The fade animation is loaded once and reused for every close.
        fadeAnimation = AnimationUtils.loadAnimation(context, R.anim.fade);
	}

	public final void setOpen(final boolean display, final boolean animate) 
	{
		// Repeated calls with the current state return early, so a running animation is not
		// restarted.
		if (display != open)
		{
            Rect rect = new Rect();
            // Visibility is measured before anything changes. getLocalVisibleRect is false when no
            // part of the panel is on screen, which decides whether a close is animated.
            boolean visible = getLocalVisibleRect(rect);

			open = display;

            TranslateAnimation translateAnimation = null;
            
            AnimationSet animationSet = new AnimationSet(true);

            if (open)
            {
                // This replaces the panel's layout params, so the panel must be placed in a
                // RelativeLayout for ALIGN_PARENT_BOTTOM to take effect.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

                // Set this panel to be positioned at the bottom of the parent layout
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

                setLayoutParams(params);
                setVisibility(View.VISIBLE);

                if (animate)
                {
                    // The panel starts one panel height below its final place. For a height of 120
                    // px it moves from y 120 to y 0. If the panel has not been laid out yet, its
                    // height is 0 and no movement is visible.
                    translateAnimation = new TranslateAnimation(0, 0, getHeight(), 0);
                }
            }
            else if (animate && visible)
            {
                // The panel slides down by its full height while it fades. This branch does not
                // set the panel to GONE.
                translateAnimation = new TranslateAnimation(0, 0, 0, getHeight());
                translateAnimation.setAnimationListener(animationListener);
                
                animationSet.addAnimation(fadeAnimation);
            }
            else
            {
                // A close without animation, or a close while the panel is off screen, hides it
                // immediately.
                setVisibility(View.GONE);
            }

            // An unanimated open leaves translateAnimation null, so the panel simply appears.
            if (animate && translateAnimation != null) 
            {
                animationSet.addAnimation(translateAnimation);
                // The duration set on the AnimationSet applies to its children, including the
                // fade, and overrides their own durations.
                animationSet.setDuration(duration);

                // The set was built to share its interpolator, so this one interpolator drives
                // both the translate and the fade.
                animationSet.setInterpolator(new AccelerateInterpolator(1.0f));
                
                startAnimation(animationSet);
            }
        }
    }

    static class SavedState extends View.BaseSavedState
    {
        int value;

        private SavedState(Parcel source)
        {
            super(source);
            // Fields must be read in the same order writeToParcel writes them: superclass state
            // first, then this int.
            value = source.readInt();
        }

        // Used by the creator
        SavedState(Parcel source, byte unused)
        {
            this(source);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags)
        {
            super.writeToParcel(dest, flags);
            dest.writeInt(value);
        }

        /**
         * Parcelable requires a static CREATOR so that the state can be rebuilt from a Parcel.
         */
        public static final Parcelable.Creator CREATOR = new SavedStateCreator();
    }
}
