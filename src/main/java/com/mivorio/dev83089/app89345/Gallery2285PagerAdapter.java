/*
 * Supplies one photo viewer fragment per entry in the photo file array. Each fragment gets the
 * file, the title and caption at the same index, and the gallery's current overlay and viewer
 * settings. instantiateItem stores a weak reference to each fragment the pager attaches,
 * destroyItem clears it, and getFragment reads it back.
 */
package com.mivorio.dev83089.app89345;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public final class Gallery2285PagerAdapter extends FragmentStatePagerAdapter {
    final Gallery2285 gallery;
    // Weak references to the fragments the pager has created, by position.
    private Map fragments = new HashMap();

    public Gallery2285PagerAdapter(Gallery2285 gallery, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.gallery = gallery;
    }

    /**
     * Null if the page was never attached, was destroyed or its fragment was collected.
     */
    public final Fragment getFragment(int i) {
        Fragment fragment = null;
        WeakReference weakReference = (WeakReference) this.fragments.get(i);
        if (weakReference != null) {
            fragment = (Fragment) weakReference.get();
        }
        return fragment;
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        super.destroyItem(viewGroup, i, obj);
        // The entry stays in the map with an empty reference, which getFragment reads as null.
        WeakReference weakReference = (WeakReference) this.fragments.get(i);
        if (weakReference != null) {
            weakReference.clear();
        }
    }

    @Override
    public final int getCount() {
        // The title and caption arrays must be at least as long as this one, since getItem indexes
        // all three by the same position.
        return this.gallery.getResources().getStringArray(R.array.Gallery2285_photo_files).length;
    }

    @Override
    public final Fragment getItem(int i) {
        Fragment fragment = null;
        Resources resources = this.gallery.getResources();
        if (resources != null) {
            String[] files = resources.getStringArray(R.array.Gallery2285_photo_files);
            String[] titles = resources.getStringArray(R.array.Gallery2285_photo_titles);
            String[] captions = resources.getStringArray(R.array.Gallery2285_photo_captions);
            if (files != null && titles != null && captions != null) {
                // Overlay and viewer settings are taken as they are when the fragment is built.
                fragment = PhotoViewerFragment.newInstance("Gallery2285/gallery_89345_83089_2285/" + files[i], titles[i], captions[i], this.gallery.overlayVisible, this.gallery.viewerOption);
            }
        }
        return fragment;
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        // The superclass returns a fragment it already holds for this position or builds one
        // through getItem, so recording here covers both.
        Object item = super.instantiateItem(viewGroup, i);
        if (item != null) {
            // Assumes every page is a PhotoViewerFragment, as getItem builds.
            PhotoViewerFragment photoViewerFragment = (PhotoViewerFragment) item;
            WeakReference weakReference = (WeakReference) this.fragments.get(i);
            if (weakReference != null) {
                weakReference.clear();
            }
            this.fragments.put(i, new WeakReference(photoViewerFragment));
        }
        return item;
    }
}
