/*
 * Opens the gallery activity for a tapped grid cell and passes the cell position as the
 * index_position extra. With FLAG_ACTIVITY_CLEAR_TOP, an instance already in the task is reused
 * and the activities above it are closed.
 */
package com.mivorio.dev83089.app89345;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class Gallery2287IndexItemClickListener
  implements AdapterView.OnItemClickListener
{
  final Gallery2287_Index index;
  
  Gallery2287IndexItemClickListener(Gallery2287_Index index)
  {
    this.index = index;
  }
  
  @Override
  public final void onItemClick(AdapterView parent, View view, int position, long id)
  {
    try
    {
      Class galleryClass = Class.forName("com.mivorio.dev83089.app89345.Gallery2287");
      Intent intent = new Intent(index, galleryClass);
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      intent.putExtra("index_position", position);
      index.startActivity(intent);
      return;
    }
    // the click is ignored when the gallery class cannot be found
    catch (ClassNotFoundException e) {}
  }
}
