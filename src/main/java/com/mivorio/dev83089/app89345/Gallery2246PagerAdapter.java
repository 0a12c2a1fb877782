/*
 * Feeds a gallery's photo pager with one PhotoViewerFragment per entry of the photo file array,
 * taking the matching title and caption from parallel arrays. getItem builds each fragment.
 * instantiateItem records it by position and destroyItem clears that record. This lets getFragment
 * return a page's live fragment without keeping it from being garbage-collected.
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

public final class Gallery2246PagerAdapter extends FragmentStatePagerAdapter {

    final Gallery2246 gallery;
    /**
     * Maps a boxed position to a WeakReference to its fragment. Entries are cleared rather than
     * removed, so a key may hold a reference whose get returns null.
     */
    private Map fragments = new HashMap();

    public Gallery2246PagerAdapter(Gallery2246 gallery, FragmentManager fm) {
        super(fm);

        this.gallery = gallery;
    }

    public final Fragment getFragment(int position) {
        WeakReference f = (WeakReference) fragments.get(position);
        if (f != null) {
            // Null when the page was never instantiated, has been destroyed, or its fragment was
            // collected.
            return (Fragment) f.get();
        } else {
            return null;
        }
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        WeakReference f = (WeakReference) fragments.get(position);
        if (f != null) {
            f.clear();
        }
    }

    @Override
    public final int getCount() {
        // This array is read again on every call. The title and caption arrays need at least as
        // many entries as it has, because getItem indexes all three by the same position.
        return gallery.getResources().getStringArray(R.array.Gallery2246_photo_files).length;
    }

    @Override
    public final Fragment getItem(int position) {
        PhotoViewerFragment fragment = null;
        Resources resources = gallery.getResources();
        if (resources != null) {
            String[] files = resources.getStringArray(R.array.Gallery2246_photo_files);
            String[] titles = resources.getStringArray(R.array.Gallery2246_photo_titles);
            String[] captions = resources.getStringArray(R.array.Gallery2246_photo_captions);
            if (files != null && titles != null && captions != null) {
                String imageUri = "Gallery2246/gallery_89345_83089_2246/" + files[position];
                // The overlay and viewer settings are read from the gallery at the moment the
                // fragment is built.
                fragment = PhotoViewerFragment.newInstance(imageUri, titles[position], captions[position], gallery.overlayVisible, gallery.viewerOption);
            }
        }
        return fragment;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        Object object = super.instantiateItem(container, position);
        if (object != null) {
            PhotoViewerFragment fragment = (PhotoViewerFragment) object;
            WeakReference existingReference = (WeakReference) fragments.get(position);
            if (existingReference != null) {
                existingReference.clear();
            }
            // A page that is instantiated again replaces its earlier reference for that position.
            WeakReference newReference = new WeakReference(fragment);
            fragments.put(position, newReference);
        }
        return object;
    }
}
