package com.mivorio.dev83089.app89345;

import android.graphics.drawable.BitmapDrawable;

/**
 * Interface implemented by consumers of ImageLoader
 */
public interface DrawableCallback
{
    /**
     * Called by ImageLoader when a Drawable has been successfully loaded
     * @param drawable The newly-loaded Drawable
     */
    void onDrawableLoaded(final BitmapDrawable drawable);
}
