package com.mivorio.dev83089.app89345;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Thumbnail grid for the index screen, with one cell per entry in photo_index_files.
 */
public final class Gallery2367IndexGridAdapter
  extends BaseAdapter
{
  private Context context;
  String[] files;
  int indexArrayId;
  private final LayoutInflater inflater;
  final Gallery2367_Index index;
  private ImageLoader loader = null;
  Resources resources;
  
  public Gallery2367IndexGridAdapter(Gallery2367_Index paramGallery2367_Index, Context paramContext)
  {
    index = paramGallery2367_Index;
    indexArrayId = R.array.Gallery2367_photo_index_files;
    resources = index.getResources();
    files = resources.getStringArray(indexArrayId);
    context = paramContext;
    inflater = LayoutInflater.from(context);
    loader = ImageLoader.create(context);
  }
  
  @Override
  public final int getCount()
  {
    return files.length;
  }
  
  @Override
  public final Object getItem(int paramInt)
  {
    return null;
  }
  
  @Override
  public final long getItemId(int paramInt)
  {
    return paramInt;
  }
  
  @Override
  public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    View localView = null;
    // A negative position yields a null view.
    if (paramInt >= 0)
    {
      if (paramView == null)
      {
        if (inflater != null)
        {
          localView = inflater.inflate(R.layout.index_grid_entry, paramViewGroup, false);
          if (localView != null)
          {
            Gallery2367IndexViewHolder localHolder = new Gallery2367IndexViewHolder();
            localHolder.thumbnail = ((ImageView)localView.findViewById(R.id.thumbnail));
            // Cells are square at thumbnailSize. These params fit only when the thumbnail's parent
            // is a LinearLayout.
            localHolder.thumbnail.setLayoutParams(new LinearLayout.LayoutParams(index.thumbnailSize, index.thumbnailSize));
            localView.setTag(localHolder);
          }
        }
      }
      else
      {
        localView = paramView;
      }
      if (localView != null)
      {
        Gallery2367IndexViewHolder localTag = (Gallery2367IndexViewHolder)localView.getTag();
        if ((localTag != null) && (localTag.thumbnail != null))
        {
          // For example, a.jpg loads from Gallery2367/gallery_89345_83089_2367/a.jpg, the same
          // folder the pager uses.
          String localPath = "Gallery2367/gallery_89345_83089_2367/" + files[paramInt];
          ImageViewDrawableSetter localImageViewDrawableSetter = new ImageViewDrawableSetter(localTag.thumbnail, localPath);
          // The tag records which path this view waits for, so an async load that finishes after
          // the cell is recycled is dropped.
          localTag.thumbnail.setTag(localPath);
          BitmapDrawable localDrawable = loader.loadDrawable(localPath, localImageViewDrawableSetter);
          if (localDrawable != null)
          {
            localTag.thumbnail.setImageDrawable(localDrawable);
            // The drawable arrived synchronously. Clearing the tag makes any later callback for
            // this path a no-op.
            localTag.thumbnail.setTag(null);
          }
        }
      }
    }
    return localView;
  }
}
