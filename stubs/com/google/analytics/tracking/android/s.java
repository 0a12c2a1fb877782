/*
 * Stand-in for Google Analytics v2 (under the obfuscated names the app uses), which cannot be had
 * here. This is not the real library: it keeps only the members the app calls, sends nothing over
 * the network, and writes each hit to the log (see bn).
 */
package com.google.analytics.tracking.android;

import android.content.Context;

/**
 * Uncaught exception handler: reports the exception as a hit through the tracker, then hands it
 * to the previous handler, if any.
 */
public final class s implements Thread.UncaughtExceptionHandler
{
    private final bn tracker;
    private final v manager;
    private final Thread.UncaughtExceptionHandler previous;
    private final Context context;

    public s(final bn t, final v m, final Thread.UncaughtExceptionHandler prev, final Context c)
    {
        tracker = t;
        manager = m;
        previous = prev;
        context = c;
    }

    @Override
    public void uncaughtException(final Thread thread, final Throwable ex)
    {
        if (tracker != null)
        {
            String threadName = thread == null ? "unknown" : thread.getName();
            tracker.sendException(ex + " (Thread: " + threadName + ")");
        }
        if (previous != null)
        {
            previous.uncaughtException(thread, ex);
        }
    }
}
