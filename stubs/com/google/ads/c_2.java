/*
 * Stand-in for the AdMob SDK, which cannot be had here. This is not the real library: it keeps
 * only the members the app calls, under the names the app uses, and serves no real ads.
 */
package com.google.ads;

/**
 * The ad listener: told when an ad is received, fails, or is opened.
 */
public interface c_2
{
    /** An ad was received. */
    void a();

    /** No ad could be loaded. */
    void a(e error);

    /** The ad was opened or clicked. */
    void b();
}
