/*
 * Stand-in for Google Analytics v2 (under the obfuscated names the app uses), which cannot be had
 * here. This is not the real library: it keeps only the members the app calls, sends nothing over
 * the network, and writes each hit to the log (see bn).
 */
package com.google.analytics.tracking.android;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * The analytics singleton: hands out one tracker per tracking id and keeps the opt-out flag.
 * The flag is kept across runs of the app in the stand-in's own preferences file in the app's
 * private storage; with nothing kept yet it is false (tracking allowed).
 */
public final class ap
{
    /** The stand-in's own preferences file and the key of its opt-out flag. */
    private static final String STORE_NAME = "gav2_stand_in";
    private static final String KEY_OPT_OUT = "opt_out";

    private static volatile ap instance;

    private final Map<String, bn> trackers = new HashMap<String, bn>();
    private final Context application;
    private final SharedPreferences store;
    private volatile boolean optOut;

    private ap(final Context appContext)
    {
        application = appContext;
        store = appContext.getSharedPreferences(STORE_NAME, Context.MODE_PRIVATE);
        optOut = store.getBoolean(KEY_OPT_OUT, false);
    }

    /**
     * Returns the singleton of this run of the app, created on first use with the flag read from
     * storage. A new Application (a new run) gets a new one.
     */
    public static synchronized ap a(final Context context)
    {
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.application != appContext)
        {
            instance = new ap(appContext);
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

    /** Sets the opt-out flag and keeps it for later runs. While it is true, every hit is dropped. */
    public void b(final boolean newOptOut)
    {
        optOut = newOptOut;
        store.edit().putBoolean(KEY_OPT_OUT, newOptOut).commit();
    }

    /** The current opt-out flag. */
    static boolean isOptedOut()
    {
        ap current = instance;
        return current != null && current.optOut;
    }
}
