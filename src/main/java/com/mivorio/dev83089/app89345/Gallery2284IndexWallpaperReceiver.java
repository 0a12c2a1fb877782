package com.mivorio.dev83089.app89345;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Responds to any received broadcast, but only while the index is waiting for a wallpaper: it
 * shows a confirmation toast and stops listening.
 */
final class Gallery2284IndexWallpaperReceiver extends BroadcastReceiver {
    final Gallery2284_Index index;

    // The byte argument only tells this constructor apart from the private one.
    Gallery2284IndexWallpaperReceiver(Gallery2284_Index index, byte b) {
        this(index);
    }

    private Gallery2284IndexWallpaperReceiver(Gallery2284_Index index) {
        this.index = index;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (this.index.settingWallpaper) {
            this.index.showMessage("Wallpaper set successfully.");
            this.index.onWallpaperSet();
        }
    }
}
