package com.mivorio.dev83089.app89345;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

/**
 * Applies a loaded drawable only while the view is still reachable and tagged with this key,
 * compared without regard to case.
 */
public final class ImageViewDrawableSetter
  implements DrawableCallback
{
  private final SoftReference viewRef;
  private final String key;
  
  public ImageViewDrawableSetter(ImageView paramImageView, String paramString)
  {
    // A soft reference, so a pending load never keeps the view alive on its own.
    viewRef = new SoftReference(paramImageView);
    key = paramString;
  }
  
  @Override
  public final void onDrawableLoaded(BitmapDrawable paramBitmapDrawable)
  {
    ImageView localImageView = (ImageView)viewRef.get();
    if (localImageView != null)
    {
      Object localObject = localImageView.getTag();
      if ((localObject != null) && ((localObject instanceof String)))
      {
        String localKey = (String)localObject;
        // only apply the drawable if the view still waits for this key
        if ((localKey != null) ? localKey.equalsIgnoreCase(key) : true)
        {
          localImageView.setImageDrawable(paramBitmapDrawable);
          // Clearing the tag stops a later callback for the same key from applying again.
          localImageView.setTag(null);
        }
      }
    }
  }
}
