package com.mivorio.dev83089.app89345;

import android.view.View;

import com.google.ads.AdView;

/**
 * The AdMob panel: a banner ad view in R.layout.ad_network.
 */
public final class AdNetwork extends AdPanel {

    @Override
    protected final int getLayoutResId() {
        return R.layout.ad_network;
    }

    @Override
    protected final boolean canShow() {
        return true;
    }

    /**
     * Sets up the ad view found in view and loads an ad. The listener hides the container and
     * asks the fallback listener for the next network when the ad fails, and opens the web site
     * when the ad is clicked. Returns false if view holds no ad view.
     */
    @Override
    protected final boolean bindView(final View view) {
        View found = ViewFinder.find(view, R.id.ad_view);
        if (!(found instanceof AdView)) {
            return false;
        }
        AdView adView = (AdView) found;
        AdBannerListener adListener = new AdBannerListener(view, R.id.ad_network_container, listener);
        adView.setAdListener(adListener);
        adView.setOnClickListener(adListener);
        adView.loadAd();
        return true;
    }
}
