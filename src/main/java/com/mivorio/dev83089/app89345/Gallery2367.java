/*
 * Gives GalleryActivity the pager adapter and wallpaper receiver of gallery 2367, through which it
 * shows one photo per page.
 */
package com.mivorio.dev83089.app89345;

import android.content.BroadcastReceiver;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;

/**
 * The photo viewer of gallery 2367.
 */
public final class Gallery2367 extends GalleryActivity {
    @Override
    PagerAdapter createAdapter() {
        return new Gallery2367PagerAdapter(this, getSupportFragmentManager());
    }

    @Override
    Fragment getFragment(int position) {
        // Safe to cast, as adapter holds what createAdapter returned; callers check for null,
        // which means the page is not live.
        return ((Gallery2367PagerAdapter) adapter).getFragment(position);
    }

    @Override
    BroadcastReceiver createWallpaperReceiver() {
        return new Gallery2367WallpaperReceiver(this);
    }
}
