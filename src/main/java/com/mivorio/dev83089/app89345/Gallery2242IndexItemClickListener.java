/*
 * Opens the gallery activity for a tapped thumbnail and passes the grid position as the
 * "index_position" extra. The activity class is looked up by name, and if that lookup fails the
 * tap is ignored.
 */
package com.mivorio.dev83089.app89345;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Reacts to clicks/taps on one of the index thumbnail images
 */
final class Gallery2242IndexItemClickListener implements AdapterView.OnItemClickListener {
	final Gallery2242_Index index;
	
	Gallery2242IndexItemClickListener(Gallery2242_Index index)
	{
		this.index = index;
	}
	
	@Override
	public final void onItemClick(AdapterView adapterview, View view, int pos, long id)
    {
        try
        {

            Class galleryClass = Class.forName("com.mivorio.dev83089.app89345.Gallery2242");
            Intent intent = new Intent(index, galleryClass);
            // CLEAR_TOP brings an instance already in the task forward and closes the activities
            // above it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("index_position", pos);
            index.startActivity(intent);
        }
        catch(ClassNotFoundException e)
        {
            return;
        }
    }

}
