/*
 * Delivers a loaded bitmap to a photo view held through a soft reference, so the view can be
 * reclaimed before loading ends. A view reused for another photo carries a different tag and is
 * left unchanged.
 */
package com.mivorio.dev83089.app89345;

import android.graphics.drawable.BitmapDrawable;

import java.lang.ref.SoftReference;

/**
 * Sets a loaded bitmap on the view only while the view's tag still
 * matches the expected tag, then clears the tag.
 */
public final class PhotoDrawableCallback implements DrawableCallback {
    private final SoftReference<PhotoPagerImageView> viewRef;
    private final String expectedTag;

    public PhotoDrawableCallback(PhotoPagerImageView view, String expectedTag) {
        this.viewRef = new SoftReference<PhotoPagerImageView>(view);
        this.expectedTag = expectedTag;
    }

    @Override
    public final void onDrawableLoaded(BitmapDrawable bitmapDrawable) {
        PhotoPagerImageView imageView = viewRef.get();
        if (imageView != null) {
            Object tag = imageView.getTag();
            // A cleared, null or non-String tag drops the bitmap.
            if (tag != null && tag instanceof String) {
                String tagString = (String)tag;
                // The comparison ignores case, so a tag "ABC" matches an expected "abc".
                boolean tagMatches = (tagString != null) ? tagString.equalsIgnoreCase(expectedTag) : true;
                if (tagMatches) {
                    imageView.setImageBitmapReset(bitmapDrawable.getBitmap());
                    // Clearing the tag makes any later delivery for this view be ignored until a
                    // new tag is set.
                    imageView.setTag(null);
                }
            }
        }
    }
}
