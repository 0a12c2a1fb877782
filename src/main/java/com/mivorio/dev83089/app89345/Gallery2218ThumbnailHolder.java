/*
 * Kept in a grid cell's tag so the thumbnail view is looked up only when the cell is inflated.
 */
package com.mivorio.dev83089.app89345;

import android.widget.ImageView;

final class Gallery2218ThumbnailHolder {
    ImageView thumbnail = null;
}
