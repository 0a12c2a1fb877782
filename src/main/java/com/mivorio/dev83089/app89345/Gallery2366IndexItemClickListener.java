package com.mivorio.dev83089.app89345;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class Gallery2366IndexItemClickListener
  implements AdapterView.OnItemClickListener
{
  final Gallery2366_Index index;
  
  Gallery2366IndexItemClickListener(Gallery2366_Index paramGallery2366_Index)
  {
    index = paramGallery2366_Index;
  }
  
  @Override
  public final void onItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    try
    {
      // The class is resolved by name at runtime, so renaming it silently turns every click into a
      // no-op.
      Class localClass = Class.forName("com.mivorio.dev83089.app89345.Gallery2366");
      Intent localIntent = new Intent(index, localClass);
      // FLAG_ACTIVITY_CLEAR_TOP closes activities above an existing gallery in the task instead of
      // stacking another copy.
      localIntent.addFlags(67108864);
      localIntent.putExtra("index_position", paramInt);
      index.startActivity(localIntent);
      return;
    }
    // the click is ignored when the gallery class cannot be found
    catch (ClassNotFoundException localClassNotFoundException) {}
  }
}
