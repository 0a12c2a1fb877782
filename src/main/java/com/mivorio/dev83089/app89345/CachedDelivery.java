/*
 * Runs on the loader's handler to give a cached bitmap to a request's callback. The cache is read
 * again at run time, so if the soft reference was cleared in between, nothing is delivered.
 */
package com.mivorio.dev83089.app89345;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

final class CachedDelivery implements Runnable
{
    final ImageRequest request;
    final ImageLoaderWorker worker;

    CachedDelivery(final ImageLoaderWorker w, final ImageRequest r)
    {
        worker =  w;
        request = r;
    }

    @Override
    public final void run()
    {
        if (request.callback != null)
        {
            final Bitmap bitmap = worker.loader.cache.getBitmap(request.path);
            if (bitmap != null)
            {
                request.callback.onDrawableLoaded(new BitmapDrawable(bitmap));
            }
        }
    }
}
