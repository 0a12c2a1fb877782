package com.mivorio.dev83089.app89345;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class Gallery2367IndexItemClickListener
  implements AdapterView.OnItemClickListener
{
  final Gallery2367_Index index;
  
  Gallery2367IndexItemClickListener(Gallery2367_Index paramGallery2367_Index)
  {
    index = paramGallery2367_Index;
  }
  
  @Override
  public final void onItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    try
    {
      // The class is resolved by name at runtime, so renaming it silently turns every click into a
      // no-op.
      Class localClass = Class.forName("com.mivorio.dev83089.app89345.Gallery2367");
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
