package com.mivorio.dev83089.app89345;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Broadcast Receiver to handle the result of a photo to wallpaper conversion.
 */
final class Gallery2226IndexWallpaperReceiver extends BroadcastReceiver {
    /**
     * The index screen whose pending flag and wallpaper callbacks this receiver uses.
     */
    final Gallery2226_Index index;

    private Gallery2226IndexWallpaperReceiver(Gallery2226_Index index)
    {
		super();
		this.index = index;
	}

    Gallery2226IndexWallpaperReceiver(Gallery2226_Index index, byte b)
    {
		this(index);
	}

	@Override
    public final void onReceive(Context context, Intent intent)
    {
        // Acts only while settingWallpaper is set on the index; any other delivery of this
        // broadcast is ignored.
        if (index.settingWallpaper == true)
        {
        	index.showMessage("Wallpaper set successfully.");
        	index.onWallpaperSet();
        }
    }
    
}
