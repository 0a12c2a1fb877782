package com.mivorio.dev83089.app89345;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Reacts to clicks/taps on one of the index thumbnail images
 */
final class Gallery2242IndexItemClickListener implements AdapterView.OnItemClickListener {
	final Gallery2242_Index index;
	
	Gallery2242IndexItemClickListener(Gallery2242_Index ai_Index)
	{
		index = ai_Index;
	}
	
	@Override
	public final void onItemClick(AdapterView adapterview, View view, int pos, long id)
    {
        try
        {

            // The class is looked up by name. If it is missing, the tap does nothing.
            Class class1 = Class.forName("com.mivorio.dev83089.app89345.Gallery2242");
            android.content.Intent intent = new Intent(index, class1);
            // FLAG_ACTIVITY_CLEAR_TOP reuses a gallery already in the task and closes the
            // activities above it.
            intent.addFlags(0x4000000);
            intent.putExtra("index_position", pos);
            index.startActivity(intent);
        }
        catch(ClassNotFoundException e)
        {
            return;
        }
    }

}
