/*
 * Reacts to any broadcast it is registered for by reporting success and calling the owner's
 * onWallpaperSet, but only while the owner's settingWallpaper flag is true; otherwise nothing
 * happens.
 */
package com.mivorio.dev83089.app89345;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class Gallery2286IndexWallpaperReceiver
  extends BroadcastReceiver
{
  final Gallery2286_Index owner;
  
  Gallery2286IndexWallpaperReceiver(Gallery2286_Index owner)
  {
    this.owner = owner;
  }
  
  @Override
  public final void onReceive(Context context, Intent intent)
  {
    if (owner.settingWallpaper)
    {
      owner.showMessage("Wallpaper set successfully.");
      owner.onWallpaperSet();
    }
  }
}
