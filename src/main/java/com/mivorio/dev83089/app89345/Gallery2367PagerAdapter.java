package com.mivorio.dev83089.app89345;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Pages through the full-size photos. The page count comes from photo_files, and titles and
 * captions are read at the same index, so all three arrays must match in length and order.
 */
public final class Gallery2367PagerAdapter
  extends FragmentStatePagerAdapter
{
  /**
   * Maps each position to a weak fragment reference, so this map never keeps a page alive after
   * the base adapter drops it.
   */
  private Map fragmentRefs = new HashMap();
  final Gallery2367 gallery;
  
  public Gallery2367PagerAdapter(Gallery2367 paramGallery2367, FragmentManager paramFragmentManager)
  {
    super(paramFragmentManager);
    gallery = paramGallery2367;
  }
  
  public final Fragment getFragment(int paramInt)
  {
    // The result is null if the page was never created, was destroyed, or was collected.
    WeakReference localWeakReference = (WeakReference)fragmentRefs.get(paramInt);
    if (localWeakReference != null) {
      return (Fragment)localWeakReference.get();
    }
    return null;
  }
  
  @Override
  public final void destroyItem(ViewGroup paramViewGroup, int paramInt, Object paramObject)
  {
    super.destroyItem(paramViewGroup, paramInt, paramObject);
    WeakReference localWeakReference = (WeakReference)fragmentRefs.get(paramInt);
    if (localWeakReference != null) {
      // Only the reference is cleared. The map entry stays until instantiateItem replaces it.
      localWeakReference.clear();
    }
  }
  
  @Override
  public final int getCount()
  {
    return gallery.getResources().getStringArray(R.array.Gallery2367_photo_files).length;
  }
  
  @Override
  public final android.support.v4.app.Fragment getItem(int paramInt)
  {
    Resources localResources = gallery.getResources();
    if (localResources != null)
    {
      String[] arrayOfString1 = localResources.getStringArray(R.array.Gallery2367_photo_files);
      String[] arrayOfString2 = localResources.getStringArray(R.array.Gallery2367_photo_titles);
      String[] arrayOfString3 = localResources.getStringArray(R.array.Gallery2367_photo_captions);
      if ((arrayOfString1 != null) && (arrayOfString2 != null) && (arrayOfString3 != null)) {
        // For example, file a.jpg opens Gallery2367/gallery_89345_83089_2367/a.jpg. Overlay
        // visibility and viewer option are read only when the fragment is created.
        return PhotoViewerFragment.newInstance("Gallery2367/gallery_89345_83089_2367/" + arrayOfString1[paramInt], arrayOfString2[paramInt], arrayOfString3[paramInt], gallery.overlayVisible, gallery.viewerOption);
      }
    }
    return null;
  }
  
  @Override
  public final Object instantiateItem(ViewGroup paramViewGroup, int paramInt)
  {
    String logMessage = "instantiateItem: pos " + paramInt + " visible: " + gallery.overlayVisible;
    Object localObject = super.instantiateItem(paramViewGroup, paramInt);
    if (localObject != null)
    {
      // This cast requires getItem to return a PhotoViewerFragment.
      PhotoViewerFragment localPhotoViewerFragment = (PhotoViewerFragment)localObject;
      WeakReference localWeakReference = (WeakReference)fragmentRefs.get(paramInt);
      if (localWeakReference != null) {
        localWeakReference.clear();
      }
      fragmentRefs.put(paramInt, new WeakReference(localPhotoViewerFragment));
      return localObject;
    }
    return localObject;
  }
}
