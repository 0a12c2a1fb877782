/*
 * Turns a consent change into the analytics enabled state, setting it to the inverse of optOut
 * through the shared Analytics instance.
 */
package com.mivorio.dev83089.app89345;

final class AnalyticsConsentListener implements ConsentCallback
{
    final Analytics analytics;
    
    AnalyticsConsentListener(final Analytics a)
    {
        analytics = a;
    }

    @Override
    public final void onConsentChanged(final boolean optOut)
    {
        // Enable/disable analytics tracking
        Analytics.getInstance().setAnalyticsEnabled(!optOut);
    }
}
