/*
 * Handles a broadcast for the index activity that created it. When that activity's
 * settingWallpaper flag is true, it shows a success message and then calls onWallpaperSet.
 */
package com.mivorio.dev83089.app89345;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class Gallery2282IndexWallpaperReceiver extends BroadcastReceiver {

    final Gallery2282_Index index;

    private Gallery2282IndexWallpaperReceiver(Gallery2282_Index index) {
        this.index = index;
    }

    // Constructor the owning activity calls; the extra argument is unused.
    Gallery2282IndexWallpaperReceiver(Gallery2282_Index index, byte unused) {
        this(index);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Any broadcast that arrives while the flag is false is ignored.
        if (index.settingWallpaper) {
            index.showMessage("Wallpaper set successfully.");
            index.onWallpaperSet();
        }
    }
}
