/*
 * Supplies one photo viewer fragment per entry of the photo file array to a state-saving pager. It
 * keeps a weak reference to each fragment it instantiates, keyed by position, so callers can reach
 * the live fragment for a page. The references do not keep fragments alive, and destroyItem clears
 * them, so getFragment returns null for pages never created, destroyed, or collected.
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

public final class Gallery2218PagerAdapter extends FragmentStatePagerAdapter {
	final Gallery2218 gallery;
	private Map fragmentRefs;

	public Gallery2218PagerAdapter(Gallery2218 gallery, FragmentManager fm) {
		super(fm);
		fragmentRefs = new HashMap();
		this.gallery = gallery;
	}

	public final Fragment getFragment(int position) {
		WeakReference fragmentRef = (WeakReference) fragmentRefs.get(position);
		return fragmentRef != null ? (Fragment) fragmentRef.get() : null;
	}

	@Override
	public final void destroyItem(ViewGroup viewGroup, int i, Object object) {
		// The superclass runs first to remove the page and save its state; the map entry stays but
		// now yields null.
		super.destroyItem(viewGroup, i, object);
		WeakReference fragmentRef = (WeakReference) fragmentRefs.get(i);

		if (fragmentRef != null) {
			fragmentRef.clear();
		}
	}

	@Override
	public final int getCount() {
	    // The array is read on every call rather than cached.
	    return gallery.getResources().getStringArray(R.array.Gallery2218_photo_files).length;
	}

	@Override
	public final Fragment getItem(int position) {
	    Resources resources = gallery.getResources();
	    PhotoViewerFragment fragment = null;

	    if (resources != null) {
	        String[] files = resources.getStringArray(R.array.Gallery2218_photo_files);
	        String[] titles = resources.getStringArray(R.array.Gallery2218_photo_titles);
	        String[] captions = resources.getStringArray(R.array.Gallery2218_photo_captions);

	        // Titles and captions are read at the same index as files, so both arrays need at
	        // least as many entries as the file array.
	        if ((files != null) && (titles != null) && (captions != null)) {

	            String imageName = "Gallery2218/gallery_89345_83089_2218/" + files[position];
	            fragment = PhotoViewerFragment.newInstance(imageName, titles[position], captions[position], gallery.overlayVisible, gallery.viewerOption);
	        }
	    }
	    return fragment;
	}

	@Override
	public final Object instantiateItem(ViewGroup container, int position) {
	    Object object = super.instantiateItem(container, position);

	    if (object != null) {
	        PhotoViewerFragment fragment = (PhotoViewerFragment) object;
	        // The cast assumes every pager item is a PhotoViewerFragment; any older reference for
	        // this position is cleared before it is replaced.
	        WeakReference fragmentRef = (WeakReference) fragmentRefs.get(position);

	        if (fragmentRef != null) {
	            fragmentRef.clear();
	        }
	        fragmentRefs.put(position, new WeakReference(fragment));
	    }
	    return object;
	}
}
