package com.mivorio.dev83089.app89345;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Static helpers for the analytics preference and for tracking events through the Analytics
 * singleton.
 */
final class AnalyticsUtil
{
    /** Key of the boolean in the default SharedPreferences; the preferences screen uses it too. */
    static final String PREF_ENABLE_ANALYTICS = "ENABLE_ANALYTICS";

    /** Analytics is on until the user turns it off. */
    private static final boolean DEFAULT_ENABLED = true;

    private AnalyticsUtil()
    {
    }

    /**
     * Reads the stored flag from the default SharedPreferences. A null context reads as the
     * default (true), the same as a flag that was never stored.
     */
    static boolean isAnalyticsEnabled(final Context context)
    {
        if (context == null)
        {
            return DEFAULT_ENABLED;
        }
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean(PREF_ENABLE_ANALYTICS, DEFAULT_ENABLED);
    }

    /**
     * Stores the flag in the default SharedPreferences. A null context changes nothing; this is
     * the case when Analytics calls it before initialize.
     */
    static void setAnalyticsEnabled(final Context context, final boolean enabled)
    {
        if (context != null)
        {
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
            editor.putBoolean(PREF_ENABLE_ANALYTICS, enabled);
            editor.commit();
        }
    }

    /**
     * The analytics library is bundled with the app, so it is always available.
     */
    static boolean isAnalyticsAvailable()
    {
        return true;
    }

    /**
     * Sends an event with no label and no value. Analytics replaces the null label by the package
     * name.
     */
    static void trackEvent(final String category, final String action)
    {
        Analytics.getInstance().trackEvent(category, action, null, null);
    }

    /** An ad network delivered an ad. */
    static void trackAdReceived()
    {
        trackEvent("Ads", "Received");
    }

    /** An ad network failed to deliver an ad. */
    static void trackAdFailed()
    {
        trackEvent("Ads", "Failed");
    }

    /** The user opened or clicked an ad. */
    static void trackAdAction()
    {
        trackEvent("Ads", "Action");
    }
}
