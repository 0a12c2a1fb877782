package com.mivorio.dev83089.app89345;

import android.widget.ImageView;

/**
 * Keeps the thumbnail view of a grid entry so it need not be looked up again.
 */
final class Gallery2244ThumbnailHolder {
    /**
     * Null until getView looks it up in a newly inflated entry.
     */
    ImageView thumbnail = null;
}
