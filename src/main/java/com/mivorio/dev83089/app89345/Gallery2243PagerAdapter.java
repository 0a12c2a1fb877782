/*
 * Feeds the full-screen photo pager. getCount and getItem read the gallery's file, title and
 * caption arrays, and getItem builds a PhotoViewerFragment from one position's entries plus the
 * gallery's overlayVisible and viewerOption. instantiateItem and destroyItem keep a map of weak
 * references from position to live fragment, which getFragment reads back.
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

public final class Gallery2243PagerAdapter extends FragmentStatePagerAdapter {
    final Gallery2243 gallery;
    /**
     * Keys are Integer positions and values are WeakReferences, so the map never keeps a fragment
     * alive on its own.
     */
    private Map fragmentRefs = new HashMap();

    public Gallery2243PagerAdapter(Gallery2243 gallery, FragmentManager fragmentmanager) {
        super(fragmentmanager);
        this.gallery = gallery;
    }

    public final Fragment getFragment(int i) {
        WeakReference ref = (WeakReference)fragmentRefs.get(Integer.valueOf(i));
        // Null when the position was never instantiated, was destroyed, or its fragment has been
        // collected.
        Fragment fragment = ref != null ? (Fragment)ref.get() : null;
        return fragment;
    }

    @Override
	public final void destroyItem(ViewGroup viewgroup, int i, Object obj) {
        super.destroyItem(viewgroup, i, obj);
        WeakReference ref = (WeakReference)fragmentRefs.get(Integer.valueOf(i));
        // The entry stays in the map but now yields null.
        if (ref != null) ref.clear();
    }

    @Override
	public final int getCount() {
    	Resources res = gallery.getResources();
    	// The array is read again on every call, so the count follows the current resources.
    	String[] photoFiles = res.getStringArray(R.array.Gallery2243_photo_files);
    	return photoFiles.length;
    }

    @Override
	public final Fragment getItem(int i) {
    	PhotoViewerFragment f = null;
    	
    	Resources res = gallery.getResources();
    	if (res != null)
    	{
    		String[] photoFiles = res.getStringArray(R.array.Gallery2243_photo_files);
    		String[] photoTitles = res.getStringArray(R.array.Gallery2243_photo_titles);
    		String[] photoCaptions = res.getStringArray(R.array.Gallery2243_photo_captions);
    		// All three arrays are indexed by the same position, so each needs an entry for every
    		// index below getCount.
    		if ((photoFiles != null) && (photoTitles != null) && (photoCaptions != null))
    		{
    	    	// For photoFiles[0] = "x.jpg" the path is
    	    	// Gallery2243/gallery_89345_83089_2243/x.jpg.
    	    	String photoPath = "Gallery2243/gallery_89345_83089_2243" + "/" + photoFiles[i];
    			f = PhotoViewerFragment.newInstance(photoPath, photoTitles[i], photoCaptions[i], gallery.overlayVisible, gallery.viewerOption);
    		}
    	}
    	
        return f;
    }

    @Override
    public final Object instantiateItem(ViewGroup vg, int position) {
        Object obj = super.instantiateItem(vg, position);
        if (obj != null) {
        	PhotoViewerFragment fragment = (PhotoViewerFragment)obj;
            WeakReference ref = (WeakReference)fragmentRefs.get(Integer.valueOf(position));
            // Any earlier reference for this position is cleared, then replaced by one to the
            // fragment just returned.
            if (ref != null) ref.clear();
            fragmentRefs.put(Integer.valueOf(position), new WeakReference(fragment));
        }
        return obj;
    }

}
