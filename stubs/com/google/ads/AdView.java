/*
 * Stand-in for the AdMob SDK, which cannot be had here. This is not the real library: it keeps
 * only the members the app calls, under the names the app uses, and serves no real ads.
 */
package com.google.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A plain placeholder box with the word "Ad" in the middle. Loading always succeeds at once.
 */
public class AdView extends TextView
{
    private c_2 adListener;

    public AdView(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTextSize(20);
        setBackgroundColor(Color.rgb(0x33, 0x55, 0x88));
    }

    /** The listener told about loading; null for none. */
    public void setAdListener(final c_2 listener)
    {
        adListener = listener;
    }

    /** "Loads" an ad: the listener is told at once that it was received. */
    public void loadAd()
    {
        if (adListener != null)
        {
            adListener.a();
        }
    }
}
