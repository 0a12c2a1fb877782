package com.mivorio.dev83089.app89345;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

/**
 * The zoomable photo on a viewer page.
 */
public final class PhotoPagerImageView extends ImageViewTouch {

    public PhotoPagerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the bitmap unrotated, fitted to the view with the zoom reset.
     */
    public final void setImageBitmapReset(Bitmap bitmap) {
        setImageRotateBitmapReset(new RotatedBitmap(bitmap, 0), true);
    }
}
