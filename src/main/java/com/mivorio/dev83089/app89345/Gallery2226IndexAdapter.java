/*
 * Supplies the index screen's thumbnail grid. The constructor reads the file names from a
 * string-array resource, and getCount sizes the grid from that array. getView inflates or reuses a
 * cell, sizes its image view to the index's thumbnailSize, and asks the ImageLoader for the
 * picture under the gallery's asset folder. A holder kept in each cell's tag means the image view
 * is looked up only once per inflated cell.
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

/** Adapts an array of strings to a grid (page)  */
public final class Gallery2226IndexAdapter extends BaseAdapter {
	final Gallery2226_Index index;
    private ImageLoader imageLoader = null;
    String filenames[];
	/**
	 * Resource id of the file-name array. It is read once in the constructor, so the grid size
	 * stays fixed for the adapter's life.
	 */
	int filesArrayRes = R.array.Gallery2226_photo_index_files;

    Resources res;

    private Context context;
    private final LayoutInflater inflater;
    public Gallery2226IndexAdapter(Gallery2226_Index index, Context context) {
    	this.index = index;
    	
        res = index.getResources();
        filenames = res.getStringArray(filesArrayRes);
        this.context = context;
        inflater = LayoutInflater.from(context);
        imageLoader = ImageLoader.create(context);
        
    }

    @Override
	public final int getCount()
    {
    	return filenames.length;
    }

    @Override
	public final Object getItem(int i) {
        // No item object is offered, so callers work from the position alone.
        return null;
    }

    @Override
	public final long getItemId(int i) {
        // The position itself serves as the id.
        return i;
    }

    @Override
	public final View getView(int position, View convertView, ViewGroup viewgroup) {
    	View view = null;
        if (position >= 0)
        {
            // Only a freshly inflated cell gets a holder and a size; a recycled convertView
            // already carries both from when it was first inflated.
            if (convertView == null)
            {
            	// check the inflater
            	if (inflater != null)
            	{
            		view = inflater.inflate(R.layout.index_grid_entry, viewgroup, false);
            		if (view != null)
            		{
            			Gallery2226IndexViewHolder holder = new Gallery2226IndexViewHolder();
            			holder.thumbnail = (ImageView)view.findViewById(R.id.thumbnail);
            			// set imageview size from the index's thumbnail size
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
            	Gallery2226IndexViewHolder holder = (Gallery2226IndexViewHolder)view.getTag();
            	if (holder != null)
            	{
            		if (holder.thumbnail != null)
                	{
                		// For filenames[3] = "a.jpg" the path is
                		// Gallery2226/gallery_89345_83089_2226/a.jpg.
                		String imageFile = "Gallery2226/gallery_89345_83089_2226" + "/" + filenames[position];
                		ImageViewDrawableSetter imageLoadCallback = new ImageViewDrawableSetter(holder.thumbnail, imageFile);
                		// The tag records the path last requested for this view, and the callback
                		// is built with the same view and path.
                		holder.thumbnail.setTag(imageFile);

                		// get the image
                		BitmapDrawable theImage = imageLoader.loadDrawable(imageFile, imageLoadCallback);

                		// A drawable returned at once is shown directly and the tag is cleared;
                		// otherwise the tag stays set.
                		if (theImage != null)
                		{
                			holder.thumbnail.setImageDrawable(theImage);

                			holder.thumbnail.setTag(null);
                		}
                	}

            	}
            }

        }

        return view;
    }
    
}
