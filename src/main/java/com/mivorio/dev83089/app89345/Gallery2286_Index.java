/*
 * Hands gallery 2286's grid adapter, click listener, wallpaper receiver and photo list to
 * GalleryIndexActivity, which builds the thumbnail grid from them.
 */
package com.mivorio.dev83089.app89345;

import android.content.BroadcastReceiver;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * The thumbnail grid of gallery 2286.
 */
public final class Gallery2286_Index extends GalleryIndexActivity {
    @Override
    ListAdapter createAdapter() {
        return new Gallery2286IndexAdapter(this, this);
    }

    @Override
    AdapterView.OnItemClickListener createClickListener() {
        return new Gallery2286IndexClickListener(this);
    }

    @Override
    BroadcastReceiver createWallpaperReceiver() {
        return new Gallery2286IndexWallpaperReceiver(this);
    }

    @Override
    int getPhotoFilesId() {
        // The long-pressed grid position indexes this array to pick the photo to set as wallpaper.
        return R.array.Gallery2286_photo_files;
    }

    @Override
    String getAssetFolder() {
        // The trailing slash is needed because photo_files entries are appended to it directly.
        return "Gallery2286/gallery_89345_83089_2286/";
    }
}
