/*
 * Confirms a finished wallpaper change to the Gallery2224 index, but only while its
 * settingWallpaper flag is on. The intent is not inspected, and the message is shown before
 * onWallpaperSet runs.
 */
package com.mivorio.dev83089.app89345;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class Gallery2224IndexWallpaperReceiver extends BroadcastReceiver {

    Gallery2224IndexWallpaperReceiver(Gallery2224_Index indexParam) {
        index = indexParam;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (index.settingWallpaper) {
            index.showMessage("Wallpaper set successfully.");
            index.onWallpaperSet();
        }
    }

    final Gallery2224_Index index;
}
