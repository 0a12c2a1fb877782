/*
 * Fills in GalleryActivity for gallery 2222: its pager adapter on the support fragment manager,
 * page lookup through that adapter, and its wallpaper receiver.
 */
package com.mivorio.dev83089.app89345;

import android.content.BroadcastReceiver;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;

/**
 * The photo viewer of gallery 2222.
 */
public final class Gallery2222 extends GalleryActivity {
    @Override
    PagerAdapter createAdapter() {
        return new Gallery2222PagerAdapter(this, getSupportFragmentManager());
    }

    /**
     * The cast succeeds only while the inherited adapter field holds a Gallery2222PagerAdapter.
     */
    @Override
    Fragment getFragment(int position) {
        return ((Gallery2222PagerAdapter) adapter).getFragment(position);
    }

    @Override
    BroadcastReceiver createWallpaperReceiver() {
        return new Gallery2222WallpaperReceiver(this);
    }
}
