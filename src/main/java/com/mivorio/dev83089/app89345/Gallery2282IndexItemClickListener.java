/*
 * Opens the gallery activity when a cell of the index grid is tapped, passing the tapped position
 * along.
 */
package com.mivorio.dev83089.app89345;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class Gallery2282IndexItemClickListener implements AdapterView.OnItemClickListener {

    final Gallery2282_Index index;

    Gallery2282IndexItemClickListener(Gallery2282_Index index) {
        this.index = index;
    }

    @Override
    public final void onItemClick(AdapterView parent, View v, int position, long id) {
        try {
            // The activity class is found by name; if it can't be found, the exception is
            // swallowed and the tap has no effect.
            Class galleryClass = Class.forName("com.mivorio.dev83089.app89345.Gallery2282");
            Intent intent = new Intent(index, galleryClass);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The grid position is sent under the "index_position" extra.
            intent.putExtra("index_position", position);
            index.startActivity(intent);
        }
        catch (ClassNotFoundException ex) {
        }
    }
}
