/*
 * Opens the Gallery2224 viewer for a tapped index cell and passes the grid position as the
 * "index_position" extra. The viewer class is looked up by name at run time; if it is not found,
 * the tap does nothing.
 */
package com.mivorio.dev83089.app89345;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class Gallery2224IndexClickListener implements android.widget.AdapterView.OnItemClickListener {
    final Gallery2224_Index index;

    Gallery2224IndexClickListener(Gallery2224_Index indexParam) {
        index = indexParam;
    }

    @Override
    public final void onItemClick(AdapterView parent, View v, int pos, long id) {
        Class galleryClass;
        try {
            galleryClass = Class.forName("com.mivorio.dev83089.app89345.Gallery2224");
            Intent indexIntent = new Intent(index, galleryClass);
            // CLEAR_TOP brings forward a viewer already in the task instead of stacking another
            // one.
            indexIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            indexIntent.putExtra("index_position", pos);
            index.startActivity(indexIntent);
        } catch (ClassNotFoundException ex) {
        }
    }
}
