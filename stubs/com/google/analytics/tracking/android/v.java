/*
 * Stand-in for Google Analytics v2 (under the obfuscated names the app uses), which cannot be had
 * here. This is not the real library: it keeps only the members the app calls, sends nothing over
 * the network, and writes each hit to the log (see bn).
 */
package com.google.analytics.tracking.android;

/**
 * The service manager singleton. Hits are logged at once, so the dispatch period is only kept.
 */
public final class v
{
    private static final v instance = new v();

    private int dispatchPeriodSeconds = 1800;

    private v()
    {
    }

    /** Returns the singleton. */
    public static v a()
    {
        return instance;
    }

    /** Sets the dispatch period in seconds. */
    public void a(final int seconds)
    {
        dispatchPeriodSeconds = seconds;
    }
}
