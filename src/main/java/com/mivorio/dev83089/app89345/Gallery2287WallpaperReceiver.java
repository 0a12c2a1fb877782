package com.mivorio.dev83089.app89345;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class Gallery2287WallpaperReceiver
  extends BroadcastReceiver
{
  final Gallery2287 gallery;
  
  Gallery2287WallpaperReceiver(Gallery2287 paramGallery2287)
  {
    gallery = paramGallery2287;
  }
  
  @Override
  public final void onReceive(Context paramContext, Intent paramIntent)
  {
    // Broadcasts that arrive while no wallpaper change is in progress are ignored, so no message
    // is shown.
    if (gallery.settingWallpaper)
    {
      gallery.showMessage("Wallpaper set successfully.");
      gallery.onWallpaperSet();
    }
  }
}
