/*
 * Supplies the thumbnail cells for the Gallery2222 index grid, one per entry of
 * R.array.Gallery2222_photo_index_files, which is read once in the constructor. getView reuses or
 * inflates an index_grid_entry view and keeps its ImageView in a Gallery2222IndexHolder stored as
 * the view's tag. It then sizes that view square from the index's thumbnailSize and asks
 * ImageLoader for the image. Item ids are the positions, and getItem always returns null.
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

public final class Gallery2222IndexAdapter extends BaseAdapter {

    public Gallery2222IndexAdapter(
            Gallery2222_Index galleryIndexParam, Context contextParam) {
        imageLoader = null;
        fileArrayId = R.array.Gallery2222_photo_index_files;
        index = galleryIndexParam;
        context = contextParam;
        inflater = LayoutInflater.from(contextParam);
        imageLoader = ImageLoader.create(contextParam);
        // Resources come from the index activity, not from contextParam.
        r = index.getResources();
        fileNames = r.getStringArray(fileArrayId);
    }

    @Override
    public final int getCount() {
        return fileNames.length;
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
        BitmapDrawable draw;
        // A negative position gets no view at all.
        if (position < 0) {
            return null;
        }
        View view = null;
        if (convertView == null) {
            if (inflater != null) {
                view = inflater.inflate(R.layout.index_grid_entry, parent, false);
                if (view != null) {
                    Gallery2222IndexHolder holder = new Gallery2222IndexHolder();
                    holder.thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
                    // The size is set only when a cell is inflated, so a recycled cell keeps the
                    // thumbnailSize it had then.
                    holder.thumbnail.setLayoutParams(new LinearLayout.LayoutParams(index.thumbnailSize, index.thumbnailSize));
                    view.setTag(holder);
                }
            }
        } else {
            view = convertView;
        }
        if (view == null) {
            return view;
        }
        Gallery2222IndexHolder holder = (Gallery2222IndexHolder) view.getTag();
        if (holder != null && holder.thumbnail != null) {
            String iName = fileNames[position];
            String imgName;
            ImageViewDrawableSetter drawableSetter;
            // Entry "a.jpg" gives "Gallery2222/gallery_89345_83089_2222/a.jpg".
            imgName = "Gallery2222/gallery_89345_83089_2222" + "/" + iName;
            drawableSetter = new ImageViewDrawableSetter(holder.thumbnail, imgName);
            // While a load is pending, the view is tagged with the path it asked for. A cache hit
            // clears the tag right away.
            holder.thumbnail.setTag(imgName);
            // A cached drawable is set right away; otherwise the setter fills it in later
            draw = imageLoader.loadDrawable(imgName, drawableSetter);
            if (draw != null) {
                holder.thumbnail.setImageDrawable(draw);
                holder.thumbnail.setTag(null);
            }
        }
        return view;
    }

    /**
     * Created in the constructor from contextParam and shared by every cell.
     */
    private ImageLoader imageLoader;
    int fileArrayId;
    private Context context;
    private final LayoutInflater inflater;
    Resources r;
    /**
     * Fixed at construction, so getCount does not see later resource changes.
     */
    String fileNames[];
    final Gallery2222_Index index;
}
