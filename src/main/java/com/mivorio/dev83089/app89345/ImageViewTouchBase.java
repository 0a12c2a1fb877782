package com.mivorio.dev83089.app89345;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that shows its bitmap through a matrix: a base matrix fits the (rotated) bitmap in the
 * view, and a user matrix on top of it holds the zoom and the pan.
 */
class ImageViewTouchBase extends ImageView {
    /** Zoom above fit that the user matrix never goes past. */
    private static final float MAX_ZOOM = 3f;

    /** Scales this close to fit or to the maximum are taken as exactly that scale. */
    private static final float SCALE_SNAP = 0.001f;

    /** Runs the zoom and pan animations on the main thread. */
    final Handler handler = new Handler();

    /** Fits the bitmap in the view, centred, with its rotation applied. */
    private final Matrix baseMatrix = new Matrix();

    /** The user's zoom and pan, applied after the base matrix. */
    private final Matrix suppMatrix = new Matrix();

    /** Base then user matrix, rebuilt each time it is read. */
    private final Matrix displayMatrix = new Matrix();

    private final float[] matrixValues = new float[9];

    /** The bitmap shown, or null. */
    private RotatedBitmap bitmapDisplayed = null;

    /** A bitmap set before the view had a size, applied at the next layout. */
    private Runnable onLayoutRunnable = null;

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ImageView.ScaleType.MATRIX);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        Runnable runnable = onLayoutRunnable;
        if (runnable != null) {
            onLayoutRunnable = null;
            runnable.run();
        }

        // The fit depends on the view size, so it is computed again for the current bitmap.
        if (bitmapDisplayed != null && bitmapDisplayed.bitmap != null) {
            computeBaseMatrix(bitmapDisplayed, baseMatrix);
            setImageMatrix(getImageViewMatrix());
            if (changed) {
                center();
            }
        }
    }

    /**
     * Shows the bitmap now, or at the first layout when the view has no width yet.
     */
    final void setImageRotateBitmapReset(RotatedBitmap bitmap, boolean reset) {
        if (getWidth() <= 0) {
            onLayoutRunnable = new SetBitmapRunnable(this, bitmap, reset);
            return;
        }
        setImageBitmapInternal(bitmap.bitmap, bitmap.getRotation(), reset);
    }

    /**
     * Sets the bitmap and fits it in the view. With resetZoom the user's zoom and pan are cleared.
     */
    void setImageBitmapInternal(Bitmap bitmap, int rotation, boolean resetZoom) {
        if (bitmap != null) {
            bitmapDisplayed = new RotatedBitmap(bitmap, rotation);
            super.setImageBitmap(bitmap);
            computeBaseMatrix(bitmapDisplayed, baseMatrix);
        } else {
            bitmapDisplayed = null;
            super.setImageBitmap(null);
            baseMatrix.reset();
        }

        if (resetZoom) {
            suppMatrix.reset();
        }
        setImageMatrix(getImageViewMatrix());
    }

    /**
     * Rotates the bitmap about its centre, then scales it to fit the view and centres it. For
     * example, a 400x300 bitmap in a 200x200 view is scaled by 0.5 and moved 25 px down.
     */
    private void computeBaseMatrix(RotatedBitmap bitmap, Matrix matrix) {
        float viewWidth = getWidth();
        float viewHeight = getHeight();
        float width = bitmap.rotatedWidth;
        float height = bitmap.rotatedHeight;

        matrix.reset();
        if (width <= 0 || height <= 0 || viewWidth <= 0 || viewHeight <= 0) {
            return;
        }

        matrix.postTranslate(-bitmap.width / 2f, -bitmap.height / 2f);
        matrix.postRotate(bitmap.getRotation());
        matrix.postTranslate(width / 2f, height / 2f);

        float scale = Math.min(viewWidth / width, viewHeight / height);
        matrix.postScale(scale, scale);
        matrix.postTranslate((viewWidth - width * scale) / 2f, (viewHeight - height * scale) / 2f);
    }

    private Matrix getImageViewMatrix() {
        displayMatrix.set(baseMatrix);
        displayMatrix.postConcat(suppMatrix);
        return displayMatrix;
    }

    /**
     * The user's zoom relative to fit: 1 is fit, 2 is twice the fit size.
     */
    float getScale() {
        suppMatrix.getValues(matrixValues);
        return matrixValues[Matrix.MSCALE_X];
    }

    float getMaxZoom() {
        return MAX_ZOOM;
    }

    /**
     * Zooms at once to scale about the given view point, then moves the image back within the view.
     */
    void zoomTo(float scale, float centerX, float centerY) {
        if (scale > MAX_ZOOM) {
            scale = MAX_ZOOM;
        }
        // Animation steps can end a rounding error away from their target, e.g. 0.99999994.
        if (Math.abs(scale - 1f) < SCALE_SNAP) {
            scale = 1f;
        } else if (Math.abs(scale - MAX_ZOOM) < SCALE_SNAP) {
            scale = MAX_ZOOM;
        }
        if (scale <= 0f) {
            return;
        }

        float oldScale = getScale();
        float deltaScale = scale / oldScale;
        suppMatrix.postScale(deltaScale, deltaScale, centerX, centerY);

        // The scale is stored exactly, so getScale() returns the value asked for.
        suppMatrix.getValues(matrixValues);
        matrixValues[Matrix.MSCALE_X] = scale;
        matrixValues[Matrix.MSCALE_Y] = scale;
        suppMatrix.setValues(matrixValues);

        setImageMatrix(getImageViewMatrix());
        center();
    }

    /**
     * Zooms to scale about the given point over durationMs, one ZoomAnimation step per frame.
     */
    void zoomTo(float scale, float centerX, float centerY, float durationMs) {
        float oldScale = getScale();
        float scaleDeltaPerMs = (scale - oldScale) / durationMs;
        long startTime = System.currentTimeMillis();

        handler.post(new ZoomAnimation(this, durationMs, startTime, oldScale, scaleDeltaPerMs, centerX, centerY));
    }

    /**
     * Moves the image by dx, dy with no check against the view bounds.
     */
    void translate(float dx, float dy) {
        suppMatrix.postTranslate(dx, dy);
        setImageMatrix(getImageViewMatrix());
    }

    /**
     * Moves the image by dx, dy but no further than its edges.
     */
    void scrollBy(float dx, float dy) {
        translate(dx, dy);
        center();
    }

    /**
     * left and top hold the move that brings the image back within the view: an image smaller than
     * the view is centred on that axis, a larger one has no gap at either edge. right and bottom
     * are 0.
     */
    RectF getCenter() {
        RectF result = new RectF(0, 0, 0, 0);
        if (bitmapDisplayed == null || bitmapDisplayed.bitmap == null) {
            return result;
        }

        RectF rect = new RectF(0, 0, bitmapDisplayed.bitmap.getWidth(), bitmapDisplayed.bitmap.getHeight());
        getImageViewMatrix().mapRect(rect);

        float deltaX = 0;
        float deltaY = 0;
        int viewWidth = getWidth();
        int viewHeight = getHeight();

        if (rect.height() < viewHeight) {
            deltaY = (viewHeight - rect.height()) / 2f - rect.top;
        } else if (rect.top > 0) {
            deltaY = -rect.top;
        } else if (rect.bottom < viewHeight) {
            deltaY = viewHeight - rect.bottom;
        }

        if (rect.width() < viewWidth) {
            deltaX = (viewWidth - rect.width()) / 2f - rect.left;
        } else if (rect.left > 0) {
            deltaX = -rect.left;
        } else if (rect.right < viewWidth) {
            deltaX = viewWidth - rect.right;
        }

        result.set(deltaX, deltaY, 0, 0);
        return result;
    }

    /**
     * Applies the move reported by getCenter(), if any.
     */
    private void center() {
        RectF delta = getCenter();
        if (delta.left != 0 || delta.top != 0) {
            translate(delta.left, delta.top);
        }
    }
}
