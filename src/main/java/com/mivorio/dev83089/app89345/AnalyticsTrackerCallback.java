/*
 * Adapts the analytics library's opt-out callback interface to a ConsentCallback and forwards the
 * flag unchanged. Analytics.setConsentCallback wraps each callback in this class.
 */
package com.mivorio.dev83089.app89345;

import com.google.analytics.tracking.android.as;

final class AnalyticsTrackerCallback implements as
{
    final Analytics analytics;
    final ConsentCallback callback;

    AnalyticsTrackerCallback(final Analytics a, final ConsentCallback c)
    {
        analytics = a;
        callback = c;
    }

    @Override
    public final void a(final boolean optOut)
    {
        callback.onConsentChanged(optOut);
    }
}
