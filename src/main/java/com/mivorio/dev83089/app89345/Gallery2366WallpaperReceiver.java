/*
 * Reacts to any broadcast it is registered for by showing a success message and calling
 * onWallpaperSet on the gallery, but only while its settingWallpaper flag is true.
 */
package com.mivorio.dev83089.app89345;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class Gallery2366WallpaperReceiver
  extends BroadcastReceiver
{
  final Gallery2366 gallery;
  
  Gallery2366WallpaperReceiver(Gallery2366 gallery)
  {
    this.gallery = gallery;
  }
  
  @Override
  public final void onReceive(Context context, Intent intent)
  {
    if (gallery.settingWallpaper)
    {
      gallery.showMessage("Wallpaper set successfully.");
      gallery.onWallpaperSet();
    }
  }
}
