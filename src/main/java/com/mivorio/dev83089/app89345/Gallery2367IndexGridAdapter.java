/*
 * Fills a thumbnail grid with one cell per name in the photo index files array, each cell a square
 * of the owner's thumbnailSize. Cells are reused through a holder kept in the view's tag, and each
 * image is requested from an ImageLoader with an ImageViewDrawableSetter as its callback.
 */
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
  
  public Gallery2367IndexGridAdapter(Gallery2367_Index index, Context context)
  {
    this.index = index;
    indexArrayId = R.array.Gallery2367_photo_index_files;
    resources = index.getResources();
    // Names are read once here, so later counts and cells use this snapshot of the array.
    files = resources.getStringArray(indexArrayId);
    this.context = context;
    inflater = LayoutInflater.from(context);
    loader = ImageLoader.create(context);
  }
  
  @Override
  public final int getCount()
  {
    return files.length;
  }
  
  @Override
  public final Object getItem(int position)
  {
    // No item objects are exposed; callers work with the position alone, which also serves as the
    // id.
    return null;
  }
  
  @Override
  public final long getItemId(int position)
  {
    return position;
  }
  
  @Override
  public final View getView(int position, View convertView, ViewGroup parent)
  {
    View view = null;
    // A negative position yields a null view.
    if (position >= 0)
    {
      if (convertView == null)
      {
        if (inflater != null)
        {
          view = inflater.inflate(R.layout.index_grid_entry, parent, false);
          if (view != null)
          {
            Gallery2367IndexViewHolder holder = new Gallery2367IndexViewHolder();
            holder.thumbnail = ((ImageView)view.findViewById(R.id.thumbnail));
            holder.thumbnail.setLayoutParams(new LinearLayout.LayoutParams(index.thumbnailSize, index.thumbnailSize));
            view.setTag(holder);
          }
        }
      }
      else
      {
        view = convertView;
      }
      if (view != null)
      {
        Gallery2367IndexViewHolder holder = (Gallery2367IndexViewHolder)view.getTag();
        if ((holder != null) && (holder.thumbnail != null))
        {
          // For a name such as a.jpg the path becomes Gallery2367/gallery_89345_83089_2367/a.jpg.
          String path = "Gallery2367/gallery_89345_83089_2367/" + files[position];
          ImageViewDrawableSetter drawableSetter = new ImageViewDrawableSetter(holder.thumbnail, path);
          // The tag must be set before loading, because the callback applies its drawable only
          // while the tag still equals this path.
          holder.thumbnail.setTag(path);
          BitmapDrawable drawable = loader.loadDrawable(path, drawableSetter);
          if (drawable != null)
          {
            holder.thumbnail.setImageDrawable(drawable);
            // When the drawable comes back at once, clearing the tag makes any later callback for
            // this path leave the view alone.
            holder.thumbnail.setTag(null);
          }
        }
      }
    }
    return view;
  }
}
