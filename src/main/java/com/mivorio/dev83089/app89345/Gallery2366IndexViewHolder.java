/*
 * Holds the thumbnail ImageView of one grid cell, kept as the cell view's tag.
 */
package com.mivorio.dev83089.app89345;

import android.widget.ImageView;

final class Gallery2366IndexViewHolder
{
  ImageView thumbnail = null;
}
