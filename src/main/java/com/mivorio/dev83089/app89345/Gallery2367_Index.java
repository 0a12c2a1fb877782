/*
 * Supplies gallery 2367's grid adapter, click listener, wallpaper receiver and photo list, from
 * which GalleryIndexActivity builds the thumbnail grid and its wallpaper context menu.
 */
package com.mivorio.dev83089.app89345;

import android.content.BroadcastReceiver;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * The thumbnail grid of gallery 2367.
 */
public final class Gallery2367_Index extends GalleryIndexActivity {
    @Override
    ListAdapter createAdapter() {
        return new Gallery2367IndexGridAdapter(this, this);
    }

    @Override
    AdapterView.OnItemClickListener createClickListener() {
        return new Gallery2367IndexItemClickListener(this);
    }

    @Override
    BroadcastReceiver createWallpaperReceiver() {
        return new Gallery2367IndexWallpaperReceiver(this);
    }

    @Override
    int getPhotoFilesId() {
        // The long-pressed grid position is used as the index into this array to find the
        // wallpaper photo.
        return R.array.Gallery2367_photo_files;
    }

    @Override
    String getAssetFolder() {
        // The trailing slash is required because each file name is appended to this folder
        // directly.
        return "Gallery2367/gallery_89345_83089_2367/";
    }
}
