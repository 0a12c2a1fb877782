/*
 * Stand-in for Google Analytics v2 (under the obfuscated names the app uses), which cannot be had
 * here. This is not the real library: it keeps only the members the app calls, sends nothing over
 * the network, and writes each hit to the log (see bn).
 */
package com.google.analytics.tracking.android;

import android.util.Log;

/**
 * A tracker. Each hit is written with Log.i under the tag "GAV2" as one line:
 * "view SCREEN", "event CATEGORY/ACTION/LABEL/VALUE" (a null label or value is written as
 * "null") or "exception DESCRIPTION". Hits are dropped while the app is opted out.
 */
public final class bn
{
    /** The log tag of every hit. */
    public static final String LOG_TAG = "GAV2";

    private final String trackingId;
    private boolean anonymizeIp;
    private String appVersion;

    bn(final String id)
    {
        trackingId = id;
    }

    /** Sets the anonymize-ip flag. */
    public void a(final boolean anonymize)
    {
        anonymizeIp = anonymize;
    }

    /** Sets the app version sent with hits. */
    public void b(final String version)
    {
        appVersion = version;
    }

    /** Sends a view hit for the screen. */
    public void c(final String screen)
    {
        send("view " + screen);
    }

    /** Sends an event hit. */
    public void a(final String category, final String action, final String label, final Long value)
    {
        send("event " + category + "/" + action + "/" + label + "/" + value);
    }

    /** Sends an exception hit; used by s. */
    void sendException(final String description)
    {
        send("exception " + description);
    }

    private void send(final String hit)
    {
        if (!ap.isOptedOut())
        {
            Log.i(LOG_TAG, hit);
        }
    }
}
