package com.mivorio.dev83089.app89345;

import android.view.View;

import java.util.Random;

/**
 * Picks an ad network panel by percentage and falls back to the next
 * network on request. The manager keeps track of the current index so
 * that the next network can be retrieved.
 */
public final class AdNetworkManager implements FallbackListener {

    /**
     * Panels are created lazily and kept in static fields, so every manager instance shares them.
     */
    private static AdNetwork adNetwork = null;
    private static AdNetworkPanel adNetworkPanel = null;
    private static AdNetworkBanner banner = null;
    private static LeadBoltPanel leadBoltPanel = null;
    private static AdNetworkFullscreen fullscreen = null;
    /** Keep track of where we are in the network list for fallback tracking */
    private static int currentIndex = 0;

    // Nothing is done for any of the panels here.
    static void clearAds() {
        if (adNetwork != null) {
            AdNetwork network = adNetwork;
        }
        if (adNetworkPanel != null) {
            AdNetworkPanel panel = adNetworkPanel;
        }
        if (banner != null) {
            AdNetworkBanner networkBanner = banner;
        }
        if (leadBoltPanel != null) {
            LeadBoltPanel panel = leadBoltPanel;
        }
        if (fullscreen != null) {
            AdNetworkFullscreen panel = fullscreen;
        }
    }

    // Nothing is done for any of the panels here.
    static void resetAds() {
        if (adNetwork != null) {
            AdNetwork network = adNetwork;
        }
        if (adNetworkPanel != null) {
            AdNetworkPanel panel = adNetworkPanel;
        }
        if (banner != null) {
            AdNetworkBanner networkBanner = banner;
        }
        if (leadBoltPanel != null) {
            LeadBoltPanel panel = leadBoltPanel;
        }
        if (fullscreen != null) {
            AdNetworkFullscreen panel = fullscreen;
        }
    }

    // Nothing is done for any of the panels here.
    static void destroyAds() {
        if (adNetwork != null) {
            AdNetwork network = adNetwork;
        }
        if (adNetworkPanel != null) {
            AdNetworkPanel panel = adNetworkPanel;
        }
        if (banner != null) {
            AdNetworkBanner networkBanner = banner;
        }
        if (leadBoltPanel != null) {
            LeadBoltPanel panel = leadBoltPanel;
        }
        if (fullscreen != null) {
            AdNetworkFullscreen panel = fullscreen;
        }
    }

    /**
     * While this is false, getNetworkCount() is 1 and the leadBolt branches never run.
     */
    private static final boolean leadBoltEnabled = false;
    // Flag to mark whether any ads are enabled
    private static final boolean adsEnabled = true;
    /**
     * -1 means not yet assigned. pickAd() overwrites these values whenever the total is not 100.
     */
    private static int adMobPercentage = -1;
    private static int mobPartnerPercentage = -1;
    private static int adZerkPercentage = -1;
    private static int staticAdPercentage = -1;
    private static int leadBoltPercentage = -1;
    private static int adMobCutOff = -1;
    private static int mobPartnerCutOff = -1;
    private static int adZerkCutOff = -1;
    private static int leadBoltCutOff = -1;
    private static int staticAdCutOff = -1;
    private static boolean percentagesInitialized = false;

    /**
     * Number of ad networks that may be shown.
     */
    private static int getNetworkCount() {
        // The first network is always counted; leadBoltEnabled adds one more.
        int count = 1;
        if (leadBoltEnabled) {
            count++;
        }
        return count;
    }

    /**
     * Highest index tried when looking for a fallback network.
     */
    private static final int maxIndex = Math.max(getNetworkCount(), 4);

    /**
     * Created on first use and reused afterwards.
     */
    private static AdPanel getAdNetwork() {
        if (adNetwork == null) {
            adNetwork = new AdNetwork();
        }
        return adNetwork;
    }

    private static AdPanel getLeadBoltPanel() {
        if (leadBoltPanel == null) {
            leadBoltPanel = new LeadBoltPanel();
        }
        return leadBoltPanel;
    }

    /**
     * @return The selected network or null if no networks should be shown.
     */
    public final AdPanel pickAd() {
        // Stays null when ads are disabled or the random draw falls past every cut-off.
        AdPanel ad = null;
        if (adsEnabled) {
            // decide whether to show ads
            int percentageNumber;
            {
                Random rnd = new Random();
                // The draw is 0 to 99. A network is chosen when the draw is below its cumulative
                // cut-off.
                percentageNumber = rnd.nextInt(100);
            }
            // divide between available ad networks
            int networkCount = getNetworkCount();
            int totalPercentage = 0;
            totalPercentage += adMobPercentage;
            if (leadBoltEnabled) {
                totalPercentage += leadBoltPercentage;
            }
            // adjust percentages if not allocated to all networks
            if ((totalPercentage != 100) && (networkCount > 0)) {
                // Splits 100 evenly and gives the remainder to the first network. For example, 2
                // networks get 50 and 50, and 3 would get 34, 33 and 33.
                int cutOff = 100;
                int share = networkCount == 1 ? cutOff : cutOff / networkCount;
                adMobPercentage = (cutOff % networkCount) + share;
                if (leadBoltEnabled) {
                    leadBoltPercentage = share;
                }
            }
            // determine the cutoff point for each percentage to decide which network
            // should be picked, just keep a runner as it marches along
            boolean showPercentages = !percentagesInitialized;
            if (showPercentages) {
                // Cut-offs are running sums: the first network covers 0 up to its percentage, and
                // each next network continues from there.
                adMobCutOff = 0;
                adMobCutOff += adMobPercentage;
                if (leadBoltEnabled) {
                    leadBoltCutOff = adMobCutOff;
                    leadBoltCutOff += leadBoltPercentage;
                }
            }
            // show ads
            if (percentageNumber < adMobCutOff) {
                ad = getAdNetwork();
            } else if (leadBoltEnabled && (percentageNumber < leadBoltCutOff)) {
                ad = getLeadBoltPanel();
            }
            // reset the fallback index
            if (ad != null) {
                ad.listener = this;
                currentIndex = 0;
            }
        }

        return ad;
    }

    @Override
    public final void resetFallback() {
        currentIndex = 0;
    }

    @Override
    public final void loadNextFallback(View parent) {
        // A null parent does nothing, not even advancing the index.
        if (parent != null) {
            AdPanel network = null;
            int start = currentIndex + 1;
            // The index is stored before the loop, so a search that finds nothing still uses it up
            // and the next call starts one further on.
            currentIndex = start;
            // Index 1 is the first network and index 3 is the leadBolt panel; any other index up
            // to maxIndex chooses nothing.
            for (int ii = start; ii <= maxIndex; ii++) {
                if (ii == 1) {
                    network = getAdNetwork();
                    break;
                }
                if (leadBoltEnabled && (ii == 3)) {
                    network = getLeadBoltPanel();
                    break;
                }
            }
            if (network != null) {
                network.listener = this;
            }
            // The panel binds into the view found under its layout id inside parent; nothing is
            // bound if no view is found.
            if (network != null) {
                // find the view to display in
                View layout = ViewFinder.find(parent, network.getLayoutResId());
                if (layout != null) {
                    network.bindView(layout);
                }
            }
        }
    }
}
