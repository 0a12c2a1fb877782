/*
 * Opens the gallery activity for the tapped grid cell and passes the position as the
 * "index_position" extra. The class is looked up by name, and if the lookup fails the click is
 * ignored.
 */
package com.mivorio.dev83089.app89345;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class Gallery2285IndexClickListener implements AdapterView.OnItemClickListener {
    final Gallery2285_Index index;

    Gallery2285IndexClickListener(Gallery2285_Index index) {
        this.index = index;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Class galleryClass;
        try {
            galleryClass = Class.forName("com.mivorio.dev83089.app89345.Gallery2285");
        } catch (ClassNotFoundException e) {
            return;
        }

        Intent intent = new Intent(this.index, galleryClass);
        // If a gallery instance is already in the task, CLEAR_TOP closes the activities above it
        // and reuses it instead of stacking another.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("index_position", position);
        this.index.startActivity(intent);
    }
}
