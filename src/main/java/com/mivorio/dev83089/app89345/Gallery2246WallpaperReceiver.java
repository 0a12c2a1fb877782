/*
 * Handles a broadcast for the gallery activity that created it. When that activity's
 * settingWallpaper flag is true, it shows a success message and then calls onWallpaperSet.
 */
package com.mivorio.dev83089.app89345;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class Gallery2246WallpaperReceiver extends BroadcastReceiver {

    final Gallery2246 gallery;

    private Gallery2246WallpaperReceiver(Gallery2246 gallery) {
        this.gallery = gallery;
    }

    // Constructor the owning activity calls; the extra argument is unused.
    Gallery2246WallpaperReceiver(Gallery2246 gallery, byte unused) {
        this(gallery);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Any broadcast that arrives while the flag is false is ignored.
        if (gallery.settingWallpaper) {
            gallery.showMessage("Wallpaper set successfully.");
            gallery.onWallpaperSet();
        }
    }
}
