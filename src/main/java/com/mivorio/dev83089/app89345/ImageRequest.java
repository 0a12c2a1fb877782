/*
 * Carries one asset path and the callback to notify. ImageLoader fills both fields right after
 * construction and before queueing the request.
 */
package com.mivorio.dev83089.app89345;

final class ImageRequest
{
    public DrawableCallback callback;
    public String path;

    final ImageLoader loader;

    private ImageRequest(final ImageLoader l)
    {
        loader = l;
    }

    // Used by ImageLoader
    ImageRequest(final ImageLoader l, final byte unused)
    {
        this(l);
    }
}
