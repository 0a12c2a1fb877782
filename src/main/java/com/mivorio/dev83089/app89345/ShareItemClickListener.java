/*
 * Launches the activity that the chooser model picks for a clicked share menu item, using the
 * provider's context and history file.
 */
package com.mivorio.dev83089.app89345;

import android.content.Intent;

import com.actionbarsherlock.view.MenuItem;

final class ShareItemClickListener implements MenuItem.OnMenuItemClickListener {
    final ShareActionProvider provider;

    private ShareItemClickListener(ShareActionProvider provider) {
        this.provider = provider;
    }

    ShareItemClickListener(ShareActionProvider provider, byte unused) {
        this(provider);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Intent launchIntent = ActivityChooserModel.getInstance(provider.context,
                provider.historyFileName).chooseActivity(item.getItemId());
        // A null intent means nothing is launched.
        if (launchIntent != null) {
            provider.context.startActivity(launchIntent);
        }
        // Reports the click as handled whether or not an activity was started.
        return true;
    }
}
