/*
 * Keeps a cell's thumbnail view, stored as that cell's tag.
 */
package com.mivorio.dev83089.app89345;

import android.widget.ImageView;

final class Gallery2224IndexHolder {

    Gallery2224IndexHolder() {
        thumbnail = null;
    }

    ImageView thumbnail;
}
