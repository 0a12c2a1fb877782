package com.mivorio.dev83089.app89345;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class Gallery2217IndexWallpaperReceiver extends BroadcastReceiver {
    final Gallery2217_Index indexActivity;
    private Gallery2217IndexWallpaperReceiver(Gallery2217_Index indexActivity) {
        this.indexActivity = indexActivity;
    }

    Gallery2217IndexWallpaperReceiver(Gallery2217_Index indexActivity, byte marker) {
        this(indexActivity);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The intent is not inspected; any broadcast delivered while the index activity is setting a
        // wallpaper shows the success message.
        if (indexActivity.settingWallpaper) {
        	indexActivity.showMessage("Wallpaper set successfully.");
        	indexActivity.onWallpaperSet();
        }
    }
}
