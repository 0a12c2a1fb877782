/*
 * Confirms a finished wallpaper change to the Gallery2222 viewer, but only while its
 * settingWallpaper flag is on. The intent is not inspected, and the message is shown before
 * onWallpaperSet runs.
 */
package com.mivorio.dev83089.app89345;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class Gallery2222WallpaperReceiver extends BroadcastReceiver {

    Gallery2222WallpaperReceiver(Gallery2222 galleryParam) {
        gallery = galleryParam;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (gallery.settingWallpaper) {
            gallery.showMessage("Wallpaper set successfully.");
            gallery.onWallpaperSet();
        }
    }

    final Gallery2222 gallery;
}
