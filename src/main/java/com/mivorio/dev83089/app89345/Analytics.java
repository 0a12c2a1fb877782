package com.mivorio.dev83089.app89345;

import android.content.Context;

import com.google.analytics.tracking.android.ap;
import com.google.analytics.tracking.android.bn;
import com.google.analytics.tracking.android.s;
import com.google.analytics.tracking.android.v;

/**
 * Process-wide singleton. Nothing in this class changes enabled, and it gates both setup and
 * tracking.
 */
public final class Analytics
{
    private static boolean enabled = true;

    private bn tracker;
    private ap analytics;
    private Context context;

    private Analytics()
    {    	
    }

    // Used by the holder
    Analytics(final byte unused)
    {
        this();
    }
    
    /**
     * AnalyticsHolder creates the instance on first use.
     */
    public static Analytics getInstance()
    {
        return AnalyticsHolder.instance;
    }

    /**
     * Initialize the analytics tracking for an activity.
     * This must be called before any other calls to any other
     * analytics methods are made.
     * @param newContext The Activity context to use
     */
    public final void initialize(final Context newContext)
    {
        // TODO: Synchronize this?
        boolean init = context == null;
        if (newContext != null && enabled)
        {
            // The application context is kept so that an Activity is not held.
            context = newContext.getApplicationContext();
            analytics = ap.a(newContext);
            tracker = analytics.a("UA-00000000-0");
            tracker.a(true);
            tracker.b("3.1.1");
        }

        if (init)
        {
            if (tracker != null)
            {
                setConsentCallback(new AnalyticsConsentListener(this));
                
                v.a().a(300);

                // Set up catching of uncaught exceptions
                s exceptionHandler = new s(tracker, v.a(), Thread.getDefaultUncaughtExceptionHandler(), context);
                // The new handler is built around the previous default handler. The init guard
                // keeps it from being wrapped twice.
                Thread.setDefaultUncaughtExceptionHandler(exceptionHandler);
            }
        }
    }

    /**
     * Has no effect before initialize has created analytics.
     */
    public final void setConsentCallback(final ConsentCallback callback)
    {
        if (analytics != null)
        {
            analytics.a(new AnalyticsTrackerCallback(this, callback));
        }
    }

    public final void trackScreen(final String screenPath)
    {
        trackView(screenPath);
    }

    /**
     * Sends an event to the analytics backend
     */
    public final void trackEvent(final String category, final String action, final String label, final Long value)
    {
        if (tracker != null && enabled) 
        {
        	String l = label;
        	if (l == null)
        	{
        		// A null label is replaced by the package name.
        		l = "com.mivorio.dev83089.app89345";
        	}
        	
        	tracker.a(category, action, l, value);
        }
    }

    public final void setOptOut(final boolean optOut)
    {
        if (analytics != null)
        {
            analytics.b(optOut);
        }
    }

    public final void sendHeartbeat()
    {
        // The heartbeat is an event with empty category, action and label and a value of 0.
        trackEvent("", "", "", 0L);
    }

    public final void trackView(final String screenPath)
    {
        if (tracker != null && enabled)
        {
            tracker.c(screenPath);
        }
    }

   /**
    * Enables/disables analytics tracking.
    * @param newState True to enable tracking, false to disable.
    */
   public final void setAnalyticsEnabled(final boolean newState)
   {
       // Passes the stored application context, which is null before initialize.
       AnalyticsUtil.setAnalyticsEnabled(context, newState);
   }
}
