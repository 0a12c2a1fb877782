/*
 * Fills in GalleryActivity for gallery 2282: its pager adapter on the support fragment manager,
 * page lookup through that adapter, and its wallpaper receiver.
 */
package com.mivorio.dev83089.app89345;

import android.content.BroadcastReceiver;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;

/**
 * The photo viewer of gallery 2282.
 */
public final class Gallery2282 extends GalleryActivity {
    @Override
    PagerAdapter createAdapter() {
        return new Gallery2282PagerAdapter(this, getSupportFragmentManager());
    }

    /**
     * The cast succeeds only while the inherited adapter field holds a Gallery2282PagerAdapter.
     */
    @Override
    Fragment getFragment(int position) {
        return ((Gallery2282PagerAdapter) adapter).getFragment(position);
    }

    @Override
    BroadcastReceiver createWallpaperReceiver() {
        return new Gallery2282WallpaperReceiver(this, (byte) 0);
    }
}
