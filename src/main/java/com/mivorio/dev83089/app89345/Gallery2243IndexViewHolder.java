/*
 * Holds a grid cell's thumbnail view so getView skips a repeated lookup.
 */
package com.mivorio.dev83089.app89345;

import android.widget.ImageView;

final class Gallery2243IndexViewHolder {
    ImageView thumbnail = null;
}
