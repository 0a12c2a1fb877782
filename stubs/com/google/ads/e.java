/*
 * Stand-in for the AdMob SDK, which cannot be had here. This is not the real library: it keeps
 * only the members the app calls, under the names the app uses, and serves no real ads.
 */
package com.google.ads;

/**
 * Why an ad could not be loaded.
 */
public enum e
{
    INVALID_REQUEST,
    NO_FILL,
    NETWORK_ERROR,
    INTERNAL_ERROR
}
