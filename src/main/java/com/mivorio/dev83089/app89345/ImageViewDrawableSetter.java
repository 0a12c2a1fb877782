/*
 * Callback that puts a loaded drawable into an ImageView, which it holds through a SoftReference
 * so a pending load keeps only a soft hold on the view.
 */
package com.mivorio.dev83089.app89345;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class ImageViewDrawableSetter
  implements DrawableCallback
{
  private final SoftReference viewRef;
  private final String key;
  
  public ImageViewDrawableSetter(ImageView imageView, String key)
  {
    viewRef = new SoftReference(imageView);
    this.key = key;
  }
  
  @Override
  public final void onDrawableLoaded(BitmapDrawable drawable)
  {
    ImageView imageView = (ImageView)viewRef.get();
    if (imageView != null)
    {
      Object tag = imageView.getTag();
      // A null or non-String tag drops the drawable, and so does a tag naming a different path,
      // with the comparison ignoring case.
      if ((tag != null) && ((tag instanceof String)))
      {
        String tagKey = (String)tag;
        // only apply the drawable if the view still waits for this key
        if ((tagKey != null) ? tagKey.equalsIgnoreCase(key) : true)
        {
          imageView.setImageDrawable(drawable);
          imageView.setTag(null);
        }
      }
    }
  }
}
