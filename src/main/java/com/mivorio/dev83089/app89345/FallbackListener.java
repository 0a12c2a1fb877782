package com.mivorio.dev83089.app89345;

import android.view.View;

/**
 * Told by an ad panel's listener when an ad arrives or fails, so that the next ad network can be
 * tried.
 */
public interface FallbackListener
{
    /**
     * An ad was received: the next failure starts again from the first alternate network.
     */
    public void resetFallback();

    /**
     * The current network failed: loads the next network into the given panel view.
     */
    public void loadNextFallback(View parent);
}
