package com.mivorio.dev83089.app89345;

import android.graphics.Bitmap;

/**
 * Abstract cache of Bitmap data
 */
public interface BitmapCache
{
    /**
     * Fetches an instance of a Bitmap from the cache.
     * @param key The key used when storing the Bitmap
     * @return The Bitmap
     */
    Bitmap getBitmap(final String key);

    /**
     * Adds a bitmap to the cache.
     * @param key The key used to reference the Bitmap
     * @param bitmap The data to store in the cache
     */
    void putBitmap(final String key, final Bitmap bitmap);

    /**
     * Returns true of the given key exists in the cache.
     * @param key The key used to lookup a Bitmap.
     * @return True if the key already exists, false otherwise
     */
    boolean containsBitmap(final String key);
}
