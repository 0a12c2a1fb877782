/*
 * Feeds the Gallery2222 viewer's ViewPager one PhotoViewerFragment per entry of
 * R.array.Gallery2222_photo_files. Each fragment gets the title and caption at the same index of
 * their arrays, plus the gallery's overlay and viewer settings at creation time. instantiateItem
 * and destroyItem keep a map from position to weak reference, so getFragment can reach the live
 * fragment at a position without keeping it alive. The FragmentManager still owns the fragments.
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

public final class Gallery2222PagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Keys are Integer positions and values are WeakReferences. Entries are cleared but never
     * removed.
     */
    private Map fragmentRefs = new HashMap();
    final Gallery2222 gallery;

    public Gallery2222PagerAdapter(Gallery2222 galleryParam, FragmentManager fragmentManagerParam) {
        super(fragmentManagerParam);
        gallery = galleryParam;
    }

    public final Fragment getFragment(int pos) {
        WeakReference wr;
        wr = (WeakReference) fragmentRefs.get(Integer.valueOf(pos));
        if (wr != null) {
            // This is null once the fragment has been destroyed or collected.
            return (Fragment) wr.get();
        } else {
            return null;
        }
    }

    @Override
    public final void destroyItem(ViewGroup container, int pos, Object object) {
        WeakReference wr;
        // Clearing the reference makes getFragment return null for this position until it is
        // instantiated again.
        super.destroyItem(container, pos, object);
        wr = (WeakReference) fragmentRefs.get(Integer.valueOf(pos));
        if (wr != null) {
            wr.clear();
        }
    }

    @Override
    public final int getCount() {
        String[] gallery_photo_files;
        // The count is read from resources on every call.
        gallery_photo_files = gallery.getResources().getStringArray(R.array.Gallery2222_photo_files);
        return gallery_photo_files.length;
    }

    @Override
    public final Fragment getItem(int position) {
        Resources res;
        res = gallery.getResources();
        if (res != null) {
            String files[] = res.getStringArray(R.array.Gallery2222_photo_files);
            String titles[] = res.getStringArray(R.array.Gallery2222_photo_titles);
            String captions[] = res.getStringArray(R.array.Gallery2222_photo_captions);
            if (files != null && titles != null && captions != null) {
                // titles and captions must be at least as long as files, or this throws
                // ArrayIndexOutOfBoundsException. Overlay and viewer settings are copied now, so
                // later changes reach only fragments created afterwards.
                return PhotoViewerFragment.newInstance("Gallery2222/gallery_89345_83089_2222" + "/" + files[position],
                        titles[position],
                        captions[position],
                        gallery.overlayVisible,
                        gallery.viewerOption);
            }
        }
        return null;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int pos) {
        WeakReference wr;
        Object item;
        // The superclass may return an existing or restored fragment without calling getItem, so
        // registering here covers both paths.
        item = super.instantiateItem(container, pos);
        if (item != null) {
            PhotoViewerFragment frag;
            // Every item is assumed to be a PhotoViewerFragment; any other type throws
            // ClassCastException.
            frag = (PhotoViewerFragment) item;
            wr = (WeakReference) fragmentRefs.get(Integer.valueOf(pos));
            if (wr != null) {
                wr.clear();
            }
            // Replaces the older reference for this position, so the map holds at most one entry
            // per position.
            fragmentRefs.put(Integer.valueOf(pos), new WeakReference(frag));
        }
        return item;
    }
}
