/*
 * Feeds a grid one thumbnail for each entry in a string array of file names, loading each through
 * ImageLoader under a fixed folder prefix. For a new row, getView inflates the row layout, keeps
 * its ImageView in a view holder stored as the row's tag, and sizes it square to the index's
 * thumbnailSize. A recycled row reuses the holder it already has. The image path is put on the
 * ImageView's tag before loading, and a drawable the loader returns at once is shown directly.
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

public final class Gallery2286IndexAdapter extends BaseAdapter {
    final Gallery2286_Index index;
    private Context context;
    private final LayoutInflater inflater;
    private ImageLoader thumbnailCache = null;
    /**
     * Filled once in the constructor; its length is the item count.
     */
    String[] fileNames;
    Resources resources;
    /**
     * Field initializers run before the constructor body, so this id is already set when the
     * constructor reads the array.
     */
    int fileArrayId = R.array.Gallery2286_photo_index_files;

    public Gallery2286IndexAdapter(Gallery2286_Index index, Context context) {
        this.index = index;
        this.resources = index.getResources();
        this.fileNames = resources.getStringArray(fileArrayId);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.thumbnailCache = ImageLoader.create(context);
    }

    @Override
    public final int getCount() {
        return this.fileNames.length;
    }

    @Override
    public final Object getItem(int position) {
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A negative position gets no view.
        if(position < 0) {
            return null;
        } else {
            View view;
            if(convertView == null) {
                if(this.inflater == null) {
                    view = null;
                } else {
                    view = this.inflater.inflate(R.layout.index_grid_entry, parent, false);
                    if(view != null) {
                        Gallery2286ViewHolder newHolder = new Gallery2286ViewHolder();
                        newHolder.thumbnail = (ImageView)view.findViewById(R.id.thumbnail);
                        // Both sides are set to the index's thumbnailSize, so every cell is
                        // square.
                        newHolder.thumbnail.setLayoutParams(new LinearLayout.LayoutParams(this.index.thumbnailSize, this.index.thumbnailSize));
                        view.setTag(newHolder);
                    }
                }
            } else {
                // A recycled row still carries the holder set as its tag when it was inflated.
                view = convertView;
            }

            if(view != null) {
                Gallery2286ViewHolder holder = (Gallery2286ViewHolder)view.getTag();
                if(holder != null && holder.thumbnail != null) {
                    String path = "Gallery2286/gallery_89345_83089_2286/" + this.fileNames[position];
                    ImageViewDrawableSetter setter = new ImageViewDrawableSetter(holder.thumbnail, path);
                    // The tag marks the image still to be loaded into this view.
                    holder.thumbnail.setTag(path);
                    // When this returns null the view keeps the path tag and whatever image it
                    // showed before, including one left from an earlier position.
                    BitmapDrawable drawable = this.thumbnailCache.loadDrawable(path, setter);
                    if(drawable != null) {
                        holder.thumbnail.setImageDrawable(drawable);
                        // After a direct hit no path is left pending on this view.
                        holder.thumbnail.setTag(null);
                    }
                }
            }

            return view;
        }
    }
}
