/*
 * Posted to the loader's handler so that a freshly decoded drawable reaches the request's callback
 * on the handler's thread. A request without a callback is dropped silently.
 */
package com.mivorio.dev83089.app89345;

import android.graphics.drawable.BitmapDrawable;

final class DrawableDelivery implements Runnable
{
    final ImageRequest request;
    final BitmapDrawable drawable;
    final ImageLoaderWorker worker;

    DrawableDelivery(final ImageLoaderWorker w, final ImageRequest r, final BitmapDrawable d)
    {
        worker =  w;
        request = r;
        drawable = d;
    }

    @Override
    public final void run()
    {
        if (request.callback != null)
        {
            request.callback.onDrawableLoaded(drawable);
        }
    }
}
