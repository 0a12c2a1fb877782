package com.mivorio.dev83089.app89345;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Broadcast Receiver to handle the result of a photo to wallpaper conversion.
 */
final class Gallery2242WallpaperReceiver extends BroadcastReceiver {
    /**
     * The gallery whose pending flag and wallpaper callbacks this receiver uses.
     */
    final Gallery2242 gallery;

    private Gallery2242WallpaperReceiver(Gallery2242 gallery)
    {
		super();
		this.gallery = gallery;
	}

    Gallery2242WallpaperReceiver(Gallery2242 gallery, byte b)
    {
		this(gallery);
	}

	@Override
    public final void onReceive(Context context, Intent intent)
    {
        // Acts only while settingWallpaper is set on the gallery; any other delivery of this
        // broadcast is ignored.
        if (gallery.settingWallpaper == true)
        {
        	gallery.showMessage("Wallpaper set successfully.");
        	gallery.onWallpaperSet();
        }
    }
    
}
