/*
 * Picks an alternate ad network when a banner fails to load, keeping its position in a static
 * index shared by every instance. resetFallback sets the index back to 0 when an ad arrives.
 * loadNextFallback advances past the failed network, scans forward up to maxFallbackIndex for the
 * first network that is enabled, gives that network this chain as its listener, and binds it to
 * its layout inside the failed panel. Network objects are cached in static fields, so a later
 * fallback reuses them.
 */
package com.mivorio.dev83089.app89345;

import android.view.View;

public final class AdFallbackChain implements FallbackListener 
{
    // Ad network enablement flags
    private static final boolean fallbackEnabled = false;
    /**
     * The flag is compile-time constant, so the branch that depends on it is fixed when the class
     * is compiled.
     */
    private static final boolean leadBoltEnabled = false;

    // Ad network indexes
    private static final int maxFallbackIndex = Math.max(leadBoltEnabled ? 1 : 0, 4);
    /**
     * This index is static, so every chain instance advances and resets one shared position.
     */
    private static int fallbackIndex;

    private static int lastIndex = -1;
    private static int previousIndex = -1;
    private static int pendingIndex = -1;
    private static int retryCount = 0;

    private static int loadedIndex = -1;
    private static int shownIndex = -1;
    private static int nextIndex = -1;
    private static int clickIndex = -1;
    private static int impressionIndex = -1;
    private static int errorIndex = -1;
    private static boolean started = false;

    // Cached ad network instances
    private static AdNetwork firstNetwork;
    /**
     * Cached networks are static and therefore live as long as the class does. leadBoltNetwork is
     * created on first use in loadNextFallback.
     */
    private static AdNetworkPanel secondNetwork;
    private static AdNetworkBanner thirdNetwork;
    private static LeadBoltPanel leadBoltNetwork;
	private static AdNetworkFullscreen fourthNetwork;

    static void clearNetworkCacheA() 
    {
        if (firstNetwork != null) 
        {
            AdNetwork network = firstNetwork;
        }

        if (secondNetwork != null) 
        {
        	AdNetworkPanel network = secondNetwork;
        }

        if (thirdNetwork != null)
        {
        	AdNetworkBanner network = thirdNetwork;
        }

        if (leadBoltNetwork != null) 
        {
        	LeadBoltPanel network = leadBoltNetwork;
        }

        if (fourthNetwork != null)
        {
        	AdNetworkFullscreen network = fourthNetwork;
        }
    }

    static void clearNetworkCacheB() 
    {
        if (firstNetwork != null)
        {
        	AdNetwork network = firstNetwork;
        }

        if (secondNetwork != null)
        {
        	AdNetworkPanel network = secondNetwork;
        }

        if (thirdNetwork != null)
        {
        	AdNetworkBanner network = thirdNetwork;
        }

        if (leadBoltNetwork != null)
        {
        	LeadBoltPanel network = leadBoltNetwork;
        }

        if (fourthNetwork != null)
        {
        	AdNetworkFullscreen network = fourthNetwork;
        }
    }

    static void clearNetworkCacheC() 
    {
        if (firstNetwork != null)
        {
        	AdNetwork network = firstNetwork;
        }

        if (secondNetwork != null)
        {
        	AdNetworkPanel network = secondNetwork;
        }

        if (thirdNetwork != null) 
        {
        	AdNetworkBanner network = thirdNetwork;
        }

        if (leadBoltNetwork != null)
        {
        	LeadBoltPanel network = leadBoltNetwork;
        }

        if (fourthNetwork != null)
        {
        	AdNetworkFullscreen network = fourthNetwork;
        }
    }

	@Override
	public final void resetFallback()
	{
        // Called from AdBannerListener when an ad is received, so the next failure scans again
        // from index 1.
        fallbackIndex = 0;
	}

    @Override
    public final void loadNextFallback(final View adPanel)
    {
        // A null panel leaves the index unchanged, because there is nowhere to bind an alternate
        // network.
        if (adPanel != null)
        {
            // Start with next alternate network
            // Incrementing first moves past the network that just failed. After a reset, the first
            // failure scans 1..4 and the second scans 2..4. Once the index passes 4, the loop does
            // not run.
            fallbackIndex++;

            AdPanel nextNetwork = null;
            // With fallbackIndex at 1 after a reset, this checks i = 1, 2, 3 and 4. When
            // fallbackIndex is already 5, it checks nothing.
            for (int i = fallbackIndex; i <= maxFallbackIndex; i++)
            {
                // Determine if this network should be shown
                switch (i)
                {
                    case -1:
                    {
                        if (leadBoltEnabled)
                        {
                            if (leadBoltNetwork == null)
                            {
                                // Created lazily and then reused by later fallbacks.
                                leadBoltNetwork = new LeadBoltPanel();
                            }
                            nextNetwork = leadBoltNetwork;
                        }
                        break;
                    }
                }

                // Stops at the first network chosen so that a later index cannot replace it.
                if (nextNetwork != null)
                {
                    break;
                }
            }

            // The listener is set before bindView so that the panel can report its own failures
            // back to this chain. If the layout id is not found in the panel, nothing is bound.
            if (nextNetwork != null)
            {
                // Set the listener on the ad panel so it can notify us about events
                nextNetwork.listener = this;

                // Initialize the new ad panel in the old one
                View panelView = ViewFinder.find(adPanel, nextNetwork.getLayoutResId());
                if (panelView != null) 
                {
                	nextNetwork.bindView(panelView);
                }
            }
        }
    }
}
