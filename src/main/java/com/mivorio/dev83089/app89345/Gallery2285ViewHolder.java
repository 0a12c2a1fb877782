/*
 * Holds a grid row's thumbnail view, kept in the row's tag for reuse.
 */
package com.mivorio.dev83089.app89345;

import android.widget.ImageView;

final class Gallery2285ViewHolder {
    ImageView thumbnail = null;
}
