/*
 * Fills in GalleryIndexActivity for gallery 2285: a list adapter and click listener built on this
 * activity, a wallpaper receiver, and where its photos are listed and stored.
 */
package com.mivorio.dev83089.app89345;

import android.content.BroadcastReceiver;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * The thumbnail grid of gallery 2285.
 */
public final class Gallery2285_Index extends GalleryIndexActivity {
    @Override
    ListAdapter createAdapter() {
        return new Gallery2285IndexAdapter(this, this);
    }

    @Override
    AdapterView.OnItemClickListener createClickListener() {
        return new Gallery2285IndexClickListener(this);
    }

    @Override
    BroadcastReceiver createWallpaperReceiver() {
        return new Gallery2285IndexWallpaperReceiver(this, (byte) 0);
    }

    @Override
    int getPhotoFilesId() {
        return R.array.Gallery2285_photo_files;
    }

    /**
     * A relative folder ending in a slash, paired with the Gallery2285_photo_files array above.
     */
    @Override
    String getAssetFolder() {
        return "Gallery2285/gallery_89345_83089_2285/";
    }
}
