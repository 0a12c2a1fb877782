/*
 * Fills in GalleryIndexActivity for gallery 2224: a list adapter and click listener built on this
 * activity, a wallpaper receiver, and where its photos are listed and stored.
 */
package com.mivorio.dev83089.app89345;

import android.content.BroadcastReceiver;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * The thumbnail grid of gallery 2224.
 */
public final class Gallery2224_Index extends GalleryIndexActivity {
    @Override
    ListAdapter createAdapter() {
        return new Gallery2224IndexAdapter(this, this);
    }

    @Override
    AdapterView.OnItemClickListener createClickListener() {
        return new Gallery2224IndexClickListener(this);
    }

    @Override
    BroadcastReceiver createWallpaperReceiver() {
        return new Gallery2224IndexWallpaperReceiver(this);
    }

    @Override
    int getPhotoFilesId() {
        return R.array.Gallery2224_photo_files;
    }

    /**
     * A relative folder ending in a slash, paired with the Gallery2224_photo_files array above.
     */
    @Override
    String getAssetFolder() {
        return "Gallery2224/gallery_89345_83089_2224/";
    }
}
