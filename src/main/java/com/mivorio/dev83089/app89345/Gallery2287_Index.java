/*
 * Supplies gallery 2287's grid adapter, click listener, wallpaper receiver and photo list, from
 * which GalleryIndexActivity builds the thumbnail grid and its wallpaper context menu.
 */
package com.mivorio.dev83089.app89345;

import android.content.BroadcastReceiver;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * The thumbnail grid of gallery 2287.
 */
public final class Gallery2287_Index extends GalleryIndexActivity {
    @Override
    ListAdapter createAdapter() {
        return new Gallery2287IndexGridAdapter(this, this);
    }

    @Override
    AdapterView.OnItemClickListener createClickListener() {
        return new Gallery2287IndexItemClickListener(this);
    }

    @Override
    BroadcastReceiver createWallpaperReceiver() {
        return new Gallery2287IndexWallpaperReceiver(this);
    }

    @Override
    int getPhotoFilesId() {
        // getContextMenuPhoto reads this array at the long-pressed position, so the array's order
        // decides which photo becomes the wallpaper.
        return R.array.Gallery2287_photo_files;
    }

    @Override
    String getAssetFolder() {
        // Must end with a slash, since the photo file name is joined on with no separator.
        return "Gallery2287/gallery_89345_83089_2287/";
    }
}
