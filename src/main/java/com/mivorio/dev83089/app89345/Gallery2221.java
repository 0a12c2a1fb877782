/*
 * Fills in GalleryActivity for gallery 2221: its pager adapter on the support fragment manager,
 * page lookup through that adapter, and its wallpaper receiver.
 */
package com.mivorio.dev83089.app89345;

import android.content.BroadcastReceiver;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;

/**
 * The photo viewer of gallery 2221.
 */
public final class Gallery2221 extends GalleryActivity {
    @Override
    PagerAdapter createAdapter() {
        return new Gallery2221PagerAdapter(this, getSupportFragmentManager());
    }

    /**
     * The cast succeeds only while the inherited adapter field holds a Gallery2221PagerAdapter.
     */
    @Override
    Fragment getFragment(int position) {
        return ((Gallery2221PagerAdapter) adapter).getFragment(position);
    }

    @Override
    BroadcastReceiver createWallpaperReceiver() {
        return new Gallery2221WallpaperReceiver(this);
    }
}
