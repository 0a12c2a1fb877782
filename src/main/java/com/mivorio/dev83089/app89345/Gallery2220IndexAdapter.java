/*
 * Feeds a grid of photo thumbnails. The file names come from a string array resource that is read
 * once in the constructor. Each cell is inflated once and then reused through its holder tag. Each
 * thumbnail is requested from the image loader by a path built from the gallery folder and the
 * file name, and the cell is sized to a square of the index activity's thumbnailSize.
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

public final class Gallery2220IndexAdapter extends BaseAdapter {
    final Gallery2220_Index index;
	private final LayoutInflater inflater;
    private Context context;
	private ImageLoader imageCache = null;
	String[] fileNames;
	int filesArrayId = R.array.Gallery2220_photo_index_files;
	Resources r;

	@SuppressWarnings("static-access")
	public Gallery2220IndexAdapter(Gallery2220_Index index, Context c) {
		this.index = index;
		this.context = c;
		this.inflater = LayoutInflater.from(c);
		this.r = index.getResources();
		// This array is read once, and both getCount and getView index it, so later resource
		// changes are not seen.
		this.fileNames = r.getStringArray(filesArrayId);
		this.imageCache = ImageLoader.create(context);
	}

	@Override
	public final int getCount() {
		return fileNames.length;
	}

	@Override
	public final Object getItem(int position) {
		// No item objects are exposed; callers work with the position, which getItemId also
		// returns as the id.
		return null;
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View v = null;

	    // A negative position returns null, as does a missing inflater when there is no view to
	    // reuse.
	    if (position >= 0) {

	        if (convertView == null) {
	            if (inflater != null) {
	                v = inflater.inflate(R.layout.index_grid_entry, parent, false);

	                if (v != null) {
	                    Gallery2220ThumbnailHolder holder = new Gallery2220ThumbnailHolder();
	                    holder.thumbnail = (ImageView) v.findViewById(R.id.thumbnail);
	                    holder.thumbnail.setLayoutParams(new LinearLayout.LayoutParams(index.thumbnailSize, index.thumbnailSize));
	                    v.setTag(holder);
	                }
	            }
	        } else {
	            v = convertView;
	        }

	        if (v != null) {
				Gallery2220ThumbnailHolder holder = (Gallery2220ThumbnailHolder) v.getTag();

	            if ((holder != null) && (holder.thumbnail != null)) {
	                // For position 2 the path is the folder prefix followed by fileNames[2];
	                // position must be below getCount or this throws.
	                String imageName = "Gallery2220/gallery_89345_83089_2220/" + fileNames[position];
	                ImageViewDrawableSetter drawableSetter = new ImageViewDrawableSetter(holder.thumbnail, imageName);
	                // The tag holds the image name until a drawable comes back at once, and is
	                // then cleared to null; when the loader returns null, the tag stays set and
	                // the view keeps its current drawable here.
	                holder.thumbnail.setTag(imageName);
	                BitmapDrawable thumbnailImage = imageCache.loadDrawable(imageName, drawableSetter);

	                if (thumbnailImage != null) {
	                    holder.thumbnail.setImageDrawable(thumbnailImage);
	                    holder.thumbnail.setTag(null);
	                }
	            }
	        }
	    }
	    return v;
	}
}
