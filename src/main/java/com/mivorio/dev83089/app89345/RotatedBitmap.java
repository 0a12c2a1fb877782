/*
 * Holds a bitmap, its rotation in degrees and the bounding size of the bitmap once rotated,
 * recomputed whenever a non-null bitmap is set.
 */
package com.mivorio.dev83089.app89345;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

public final class RotatedBitmap {
    Bitmap bitmap;
    int rotation;

    int width;
    int height;

    int rotatedWidth;
    int rotatedHeight;

    public RotatedBitmap(Bitmap bitmap, int rotation) {
        // Reduces the angle modulo 360: 450 becomes 90, while -90 stays -90.
        this.rotation = rotation % 360;
        setBitmap(bitmap);
    }

    public final int getRotation() {
        return (rotation % 360);
    }

    public final void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;

        // A null bitmap keeps the previous sizes.
        if (this.bitmap != null) {
            width = bitmap.getWidth();
            height = bitmap.getHeight();
            computeRotatedBounds();
        }
    }

    final void computeRotatedBounds() {
        Matrix m = new Matrix();
        m.preTranslate(-(width / 2), -(height / 2));
        m.postRotate(rotation);
        m.postTranslate(width / 2, width / 2);

        RectF newBounds = new RectF(0, 0, width, height);
        // mapRect yields the axis-aligned box around the rotated rectangle, so a 100x50 bitmap at
        // 90 degrees gives 50x100.
        m.mapRect(newBounds);

        rotatedWidth = (int) newBounds.width();
        rotatedHeight = (int) newBounds.height();
    }

}
