/*
 * Supplies the square thumbnail cells of a photo index grid. The constructor reads the thumbnail
 * file names once, and every other method works by position in that list. getView inflates a cell
 * when none is recycled and keeps its image view in a holder stored as the cell's tag. It then
 * asks the image loader for the drawable at a path built from the file name.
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

public final class Gallery2246IndexAdapter extends BaseAdapter {

    private ImageLoader imageLoader = null;
    final Gallery2246_Index index;
    /**
     * String array resource whose entries are the thumbnail file names, in grid order.
     */
    int photoIndexArrayId = R.array.Gallery2246_photo_index_files;
    Resources resources;
    String[] thumbnailFiles;
    private final LayoutInflater inflater;
    private Context context;

    public Gallery2246IndexAdapter(Gallery2246_Index index, Context context) {
        this.index = index;
        resources = index.getResources();
        // Read only here, so getCount is this array's length and the grid has one cell per entry.
        thumbnailFiles = resources.getStringArray(photoIndexArrayId);
        this.context = context;

        inflater = LayoutInflater.from(context);
        imageLoader = ImageLoader.create(context);
    }

    @Override
    public final int getCount() {
        return thumbnailFiles.length;
    }

    @Override
    public final Object getItem(int position) {
        // No item object is exposed; a cell is identified only by its position, which getItemId
        // returns as its id.
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {

        View v = null;
        // A negative position returns a null view.
        if (position >= 0) {

            if (convertView == null) {

                if (inflater != null) {

                    v = inflater.inflate(R.layout.index_grid_entry, parent, false);
                    if (v != null) {

                        Gallery2246ThumbnailHolder holder = new Gallery2246ThumbnailHolder();
                        holder.thumbnail = (ImageView) v.findViewById(R.id.thumbnail);
                        // Width and height both come from the index activity's thumbnailSize, so
                        // each newly inflated cell is square; a recycled cell keeps the size it
                        // got when inflated.
                        holder.thumbnail.setLayoutParams(new LinearLayout.LayoutParams(index.thumbnailSize, index.thumbnailSize));
                        v.setTag(holder);
                    }
                }
            } else {

                v = convertView;
            }

            if (v != null) {

                Gallery2246ThumbnailHolder holder = (Gallery2246ThumbnailHolder) v.getTag();
                if (holder != null) {

                    if (holder.thumbnail != null) {

                        ImageView thumbnail = holder.thumbnail;
                        // The path is the fixed folder prefix plus the array entry, so an entry
                        // "a.jpg" gives "Gallery2246/gallery_89345_83089_2246/a.jpg".
                        String imageUrl = "Gallery2246/gallery_89345_83089_2246/" + thumbnailFiles[position];
                        ImageViewDrawableSetter drawableSetter = new ImageViewDrawableSetter(thumbnail, imageUrl);
                        // The path stays as the image view's tag unless loadDrawable returns a
                        // drawable at once, in which case that drawable is shown and the tag is
                        // cleared below.
                        holder.thumbnail.setTag(imageUrl);
                        BitmapDrawable d = imageLoader.loadDrawable(imageUrl, drawableSetter);
                        if (d != null) {
                            holder.thumbnail.setImageDrawable(d);
                            holder.thumbnail.setTag(null);
                        }
                    }
                }
            }
        }
        return v;
    }
}
