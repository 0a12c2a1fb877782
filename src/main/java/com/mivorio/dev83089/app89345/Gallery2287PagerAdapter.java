/*
 * Serves one PhotoViewerFragment per entry of the photo files array, built from the file path, the
 * title and caption at the same index, and the gallery's current overlay and viewer settings.
 * Alongside the fragments the base class manages, it keeps a weak reference per position so that
 * getFragment can reach a live page: instantiateItem records it and destroyItem clears it.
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

public final class Gallery2287PagerAdapter
  extends FragmentStatePagerAdapter
{
  /**
   * Maps an Integer position to a WeakReference; entries stay in the map after clearing, so a
   * lookup can return null.
   */
  private Map fragmentRefs = new HashMap();
  final Gallery2287 gallery;
  
  public Gallery2287PagerAdapter(Gallery2287 gallery, FragmentManager fragmentManager)
  {
    super(fragmentManager);
    this.gallery = gallery;
  }
  
  public final Fragment getFragment(int position)
  {
    WeakReference fragmentRef = (WeakReference)fragmentRefs.get(position);
    if (fragmentRef != null) {
      return (Fragment)fragmentRef.get();
    }
    return null;
  }
  
  @Override
  public final void destroyItem(ViewGroup container, int position, Object object)
  {
    super.destroyItem(container, position, object);
    WeakReference fragmentRef = (WeakReference)fragmentRefs.get(position);
    if (fragmentRef != null) {
      fragmentRef.clear();
    }
  }
  
  @Override
  public final int getCount()
  {
    // The page count comes from the files array alone, so titles and captions need at least as
    // many entries.
    return gallery.getResources().getStringArray(R.array.Gallery2287_photo_files).length;
  }
  
  @Override
  public final android.support.v4.app.Fragment getItem(int position)
  {
    Resources resources = gallery.getResources();
    if (resources != null)
    {
      String[] files = resources.getStringArray(R.array.Gallery2287_photo_files);
      String[] titles = resources.getStringArray(R.array.Gallery2287_photo_titles);
      String[] captions = resources.getStringArray(R.array.Gallery2287_photo_captions);
      if ((files != null) && (titles != null) && (captions != null)) {
        // overlayVisible and viewerOption are captured when the fragment is made; pages already
        // built keep the values they were given.
        return PhotoViewerFragment.newInstance("Gallery2287/gallery_89345_83089_2287/" + files[position], titles[position], captions[position], gallery.overlayVisible, gallery.viewerOption);
      }
    }
    return null;
  }
  
  @Override
  public final Object instantiateItem(ViewGroup container, int position)
  {
    Object item = super.instantiateItem(container, position);
    if (item != null)
    {
      PhotoViewerFragment fragment = (PhotoViewerFragment)item;
      WeakReference fragmentRef = (WeakReference)fragmentRefs.get(position);
      if (fragmentRef != null) {
        fragmentRef.clear();
      }
      fragmentRefs.put(position, new WeakReference(fragment));
      return item;
    }
    return item;
  }
}
