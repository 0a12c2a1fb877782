/*
 * Stand-in for Google Analytics v2 (under the obfuscated names the app uses), which cannot be had
 * here. This is not the real library: it keeps only the members the app calls, sends nothing over
 * the network, and writes each hit to the log (see bn).
 */
package com.google.analytics.tracking.android;

/**
 * Callback that is given the app's opt-out flag.
 */
public interface as
{
    /** optOut is true when the user has declined tracking. */
    void a(boolean optOut);
}
