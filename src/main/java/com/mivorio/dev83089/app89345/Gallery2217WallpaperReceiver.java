package com.mivorio.dev83089.app89345;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class Gallery2217WallpaperReceiver extends BroadcastReceiver {
  final Gallery2217 gallery;

  private Gallery2217WallpaperReceiver(Gallery2217 gallery) {
      this.gallery = gallery;
  }

  Gallery2217WallpaperReceiver(Gallery2217 gallery, byte marker) {
      this(gallery);
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
      // The intent is not inspected; the message only shows while the gallery is setting a
      // wallpaper.
      if (gallery.settingWallpaper) {
          gallery.showMessage("Wallpaper set successfully.");
          gallery.onWallpaperSet();
      }
  }
}
