package com.mivorio.dev83089.app89345;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Responds to any received broadcast, but only while the gallery is waiting for a wallpaper: it
 * shows a confirmation toast and stops listening.
 */
final class Gallery2285WallpaperReceiver extends BroadcastReceiver {
    final Gallery2285 gallery;

    // The byte argument only tells this constructor apart from the private one.
    Gallery2285WallpaperReceiver(Gallery2285 gallery, byte b) {
        this(gallery);
    }

    private Gallery2285WallpaperReceiver(Gallery2285 gallery) {
        this.gallery = gallery;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (this.gallery.settingWallpaper) {
            this.gallery.showMessage("Wallpaper set successfully.");
            this.gallery.onWallpaperSet();
        }
    }
}
