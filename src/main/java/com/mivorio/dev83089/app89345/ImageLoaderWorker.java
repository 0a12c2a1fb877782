/*
 * Drains the pending request queue of ImageLoader on a background thread. For each request it
 * posts a CachedDelivery when a live cached bitmap exists. Otherwise it opens the asset at the
 * request's path through the weakly held context, decodes it, stores the bitmap in the cache and
 * posts a DrawableDelivery. Both deliveries run through the loader's handler, so callbacks happen
 * on the thread that created the loader, never on this worker.
 */
package com.mivorio.dev83089.app89345;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;
import java.io.InputStream;

final class ImageLoaderWorker implements Runnable
{
    final ImageLoader loader;

    private ImageLoaderWorker(final ImageLoader l)
    {
        loader = l;
    }

    // Used by ImageLoader
    ImageLoaderWorker(final ImageLoader l, final byte unused)
    {
        this(l);
    }

    @Override
    public final void run()
    {
        // ImageLoader starts a new thread on this same instance for each uncached request, so
        // locking on this object makes workers take turns. A worker that gets the lock after the
        // queue is empty exits at once.
        synchronized (this)
        {
            while (loader.pendingRequests.size() > 0) 
            {
                // Requests are taken in arrival order. Only the lock holder removes items and
                // other threads only append, so the item counted by size() is still present here.
                final ImageRequest request = (ImageRequest) loader.pendingRequests.remove(0);

                // Check the cache. If there is a hit, notify the callback
                if (loader.cache.containsBitmap(request.path) && loader.cache.getBitmap(request.path) != null)
                {
                    // Delivery happens through CachedDelivery, which reads the cache again on the
                    // handler thread.
                    loader.handler.post(new CachedDelivery(this, request));
                }
                else
                {
                    // Load the asset
                    Context context = null;
                    if (loader.contextRef != null)
                    {
                        context = (Context) loader.contextRef.get();
                    }
                    // When the context has been collected, the request is dropped without a
                    // callback.
                    if (context != null)
                    {
                        InputStream is = null;
                        try
                        {
                            is = context.getResources().getAssets().open(request.path);
                            // Decodes the asset stream into a drawable using the context's
                            // resources, which the system uses to scale the bitmap for the screen
                            // density.
                            BitmapDrawable drawable = new BitmapDrawable(context.getResources(), is);

                            // Store it in the cache
                            loader.cache.putBitmap(request.path, drawable.getBitmap());

                            // Notify the caller on the main thread
                            loader.handler.post(new DrawableDelivery(this, request, drawable));
                        }
                        catch (IOException ioex) 
                        {
                            // Skip images that fail to load
                        }
                        finally
                        {
                            // The stream is closed on both the success path and the failure path.
                            if (is != null)
                            {
                                try
                                {
                                    is.close();
                                }
                                catch (IOException ioex)
                                {
                                    // The bitmap is already decoded
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
