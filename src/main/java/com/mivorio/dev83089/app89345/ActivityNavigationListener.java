package com.mivorio.dev83089.app89345;

import android.content.Context;
import android.content.Intent;

import com.actionbarsherlock.app.ActionBar;

/**
 * The gallery drop-down: picking another gallery starts its entry of R.array.activity_classes,
 * and the list goes back to the current gallery, so it still shows it on the screen left behind.
 */
final class ActivityNavigationListener implements ActionBar.OnNavigationListener
{
    final Context context;
    final int currentPosition;
    final ActionBar actionBar;

    ActivityNavigationListener(Context context, int currentPosition, ActionBar actionBar)
    {
        this.context = context;
        this.currentPosition = currentPosition;
        this.actionBar = actionBar;
    }

    @Override
    public final boolean onNavigationItemSelected(int itemPosition, long itemId)
    {
        if (itemPosition != currentPosition)
        {
            String[] activities = context.getResources().getStringArray(R.array.activity_classes);
            Intent intent = new Intent();
            intent.setClassName(context, context.getPackageName() + "." + activities[itemPosition]);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
            ActionBarHelper.selectNavigationItem(actionBar, currentPosition);
        }
        return true;
    }
}
