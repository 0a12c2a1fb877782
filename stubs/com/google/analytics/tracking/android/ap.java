/*
 * Stand-in for Google Analytics v2 (under the obfuscated names the app uses), which cannot be had
 * here. This is not the real library: it keeps only the members the app calls, sends nothing over
 * the network, and writes each hit to the log (see bn).
 */
package com.google.analytics.tracking.android;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * The analytics singleton: hands out one tracker per tracking id and keeps the opt-out flag.
 * The flag is kept in a static field, so it lasts as long as the app's process and starts false
 * (tracking allowed) in a new process.
 */
public final class ap
{
    private static ap instance;
    private static volatile boolean optOut = false;

    private final Map<String, bn> trackers = new HashMap<String, bn>();

    private ap()
    {
    }

    /** Returns the singleton, creating it on first use. */
    public static synchronized ap a(final Context context)
    {
        if (instance == null)
        {
            instance = new ap();
        }
        return instance;
    }

    /** Returns the tracker for the tracking id, creating it on first use. */
    public synchronized bn a(final String trackingId)
    {
        bn tracker = trackers.get(trackingId);
        if (tracker == null)
        {
            tracker = new bn(trackingId);
            trackers.put(trackingId, tracker);
        }
        return tracker;
    }

    /** Answers at once with the current opt-out flag. */
    public void a(final as callback)
    {
        if (callback != null)
        {
            callback.a(optOut);
        }
    }

    /** Sets the opt-out flag. While it is true, every hit is dropped. */
    public void b(final boolean newOptOut)
    {
        optOut = newOptOut;
    }

    /** The current opt-out flag. */
    static boolean isOptedOut()
    {
        return optOut;
    }
}
