/*
 * Supplies gallery 2366's grid adapter, click listener, wallpaper receiver and photo list, from
 * which GalleryIndexActivity builds the thumbnail grid and its wallpaper context menu.
 */
package com.mivorio.dev83089.app89345;

import android.content.BroadcastReceiver;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * The thumbnail grid of gallery 2366.
 */
public final class Gallery2366_Index extends GalleryIndexActivity {
    @Override
    ListAdapter createAdapter() {
        return new Gallery2366IndexGridAdapter(this, this);
    }

    @Override
    AdapterView.OnItemClickListener createClickListener() {
        return new Gallery2366IndexItemClickListener(this);
    }

    @Override
    BroadcastReceiver createWallpaperReceiver() {
        // A new receiver is made for each setWallpaper call; it only acts while settingWallpaper
        // is true.
        return new Gallery2366IndexWallpaperReceiver(this);
    }

    @Override
    int getPhotoFilesId() {
        return R.array.Gallery2366_photo_files;
    }

    @Override
    String getAssetFolder() {
        // The slash at the end matters: photo_files entries are appended to this folder as they
        // are.
        return "Gallery2366/gallery_89345_83089_2366/";
    }
}
