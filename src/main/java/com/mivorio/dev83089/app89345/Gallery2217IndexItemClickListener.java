/*
 * Opens the gallery viewer activity when an index cell is clicked, passing the tapped position as
 * the extra "index_position".
 */
package com.mivorio.dev83089.app89345;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class Gallery2217IndexItemClickListener implements AdapterView.OnItemClickListener {
    final Gallery2217_Index indexActivity;
    Gallery2217IndexItemClickListener(Gallery2217_Index indexActivity) {
        this.indexActivity = indexActivity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View v, int pos, long id) {
        Class<?> mainActivity = null;
        try {
            mainActivity = Class.forName("com.mivorio.dev83089.app89345.Gallery2217");
            Intent i = new Intent(indexActivity, mainActivity);
            // With FLAG_ACTIVITY_CLEAR_TOP, if the viewer is already in the task, the activities
            // above it are finished, so another copy is not stacked on top.
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra("index_position", pos);
            indexActivity.startActivity(i);
        } catch (ClassNotFoundException e) {
            // the viewer class could not be found; the click is ignored
        }
    }
}
