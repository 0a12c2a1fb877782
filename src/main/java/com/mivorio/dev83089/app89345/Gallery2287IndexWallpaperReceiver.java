/*
 * Reacts to any broadcast it is registered for by reporting success and calling the index's
 * onWallpaperSet, but only while the index's settingWallpaper flag is true; otherwise nothing
 * happens.
 */
package com.mivorio.dev83089.app89345;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class Gallery2287IndexWallpaperReceiver
  extends BroadcastReceiver
{
  final Gallery2287_Index index;
  
  Gallery2287IndexWallpaperReceiver(Gallery2287_Index index)
  {
    this.index = index;
  }
  
  @Override
  public final void onReceive(Context context, Intent intent)
  {
    if (index.settingWallpaper)
    {
      index.showMessage("Wallpaper set successfully.");
      index.onWallpaperSet();
    }
  }
}
