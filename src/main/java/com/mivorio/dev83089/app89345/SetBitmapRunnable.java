/*
 * Defers applying a RotatedBitmap's bitmap and rotation to an ImageViewTouchBase, with a flag
 * choosing whether zoom is reset.
 */
package com.mivorio.dev83089.app89345;

final class SetBitmapRunnable implements Runnable {
    final ImageViewTouchBase view;
    final RotatedBitmap rotatedBitmap;
    final boolean resetZoom;

    /*default*/ SetBitmapRunnable(ImageViewTouchBase view, RotatedBitmap rotatedBitmap, boolean resetZoom) {
        this.view = view;
        this.rotatedBitmap = rotatedBitmap;
        this.resetZoom = resetZoom;
    }

    @Override
    public final void run() {
        // getRotation reduces the angle modulo 360 when this runs.
        view.setImageBitmapInternal(rotatedBitmap.bitmap, rotatedBitmap.getRotation(), resetZoom);
    }
};
