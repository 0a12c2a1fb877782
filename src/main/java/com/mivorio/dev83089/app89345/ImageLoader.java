package com.mivorio.dev83089.app89345;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Class for loading images from the app asset folder
 */
public class ImageLoader
{
    // Handler for performing callbacks on the main thread of the client
    final Handler handler = new Handler();

    private final ImageLoaderWorker loaderTask = new ImageLoaderWorker(this, (byte) 0);

    // Instance of the cache in use
    final BitmapCache cache;

    // Reference to the context used to load assets
    WeakReference contextRef = null;

    /**
     * One worker thread drains the queue at a time. A thread can be started only once, so each later
     * request starts a new one.
     */
    private Thread loaderThread = new Thread(loaderTask);

    /**
     * Pending list of image requests
     */
    final List pendingRequests;

    private ImageLoader(final BitmapCache c, final Context context)
    {
        cache = c;
        // Filled on the caller's thread and drained on the worker's.
        pendingRequests = Collections.synchronizedList(new ArrayList());
        contextRef = new WeakReference(context);
    }

    /**
     * Creates a new instance of ImageLoader using the default Cache implementation.
     * @return The created instance of ImageLoader
     */
    public static ImageLoader create(final Context context)
    {
        // The default cache holds bitmaps through soft references, so entries can disappear under
        // memory pressure.
        return new ImageLoader(new MemoryBitmapCache(), context);
    }

    /**
     * Asynchronously loads a BitmapDrawable and returns it, or returns
     * a cached version of the drawable. If the Drawable is not cached,
     * this method returns null and the callback handler is called when
     * the Drawable is loaded.
     *
     * @param path The path to the asset in question
     * @param handler The delegate to call when the Drawable is finished loading
     * @return The loaded Drawable, or null
     */
    public final BitmapDrawable loadDrawable(final String path, final DrawableCallback handler)
    {
        // If in the cache, immediately return the BitmapDrawable
        if (cache.containsBitmap(path))
        {
            // containsBitmap is checked first because MemoryBitmapCache.getBitmap throws on a
            // missing key. A null result means the bitmap was reclaimed, and the image is
            // reloaded.
            Bitmap bitmap = cache.getBitmap(path);
            if (bitmap != null)
            {
                // Each call wraps the cached bitmap in a new drawable, so the drawables share the
                // bitmap.
                return new BitmapDrawable(bitmap);
            }
        }

        // Otherwise, make a request to the loader
        ImageRequest request = new ImageRequest(this, (byte) 0);
        request.path = path;
        request.callback = handler;
        // Requests are queued in order, and the worker takes them from the front.
        pendingRequests.add(request);

        if (loaderThread.getState() == Thread.State.NEW)
        {
            loaderThread.start();
        }
        else
        {
            // A running worker may already have made its last check of the queue, so a new worker
            // drains what it leaves. Workers take turns on the shared task's lock.
            loaderThread = new Thread(loaderTask);
            loaderThread.start();
        }

        // Null means the callback is called later on the handler's thread. It is never called for
        // an asset that fails to load.
        return null;
    }
}
