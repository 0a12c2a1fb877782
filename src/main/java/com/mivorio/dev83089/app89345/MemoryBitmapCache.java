/*
 * In-memory BitmapCache that keeps each bitmap behind a SoftReference, so the system can reclaim
 * bitmaps under memory pressure while their keys remain. A present key can therefore yield a null
 * bitmap, which is why the callers shown here check both containsBitmap and the result of
 * getBitmap.
 */
package com.mivorio.dev83089.app89345;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.HashMap;

public final class MemoryBitmapCache implements BitmapCache
{
    private final HashMap bitmapMap;

    public MemoryBitmapCache()
    {
        bitmapMap = new HashMap();
    }

    @Override
    public final Bitmap getBitmap(final String key)
    {
        return (Bitmap)((SoftReference)bitmapMap.get(key)).get();
    }

    @Override
    public final void putBitmap(final String key, final Bitmap bitmap)
    {
        bitmapMap.put(key, new SoftReference<Bitmap>(bitmap));
    }

    @Override
    public final boolean containsBitmap(final String key)
    {
        return bitmapMap.containsKey(key);
    }
}
