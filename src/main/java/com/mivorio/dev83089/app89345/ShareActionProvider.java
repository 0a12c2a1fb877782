package com.mivorio.dev83089.app89345;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.actionbarsherlock.view.ActionProvider;
import com.actionbarsherlock.view.SubMenu;

/**
 * Share action for the action bar: its sub-menu lists the activities that can handle the share
 * intent, in the order of the chooser model for historyFileName, the most used first.
 */
final class ShareActionProvider extends ActionProvider {
    final Context context;
    /**
     * Name of the chooser model and of its history file.
     */
    String historyFileName = "share_history.xml";
    /**
     * Asked through ShareChooseListener before a choice is launched; null lets every choice
     * through.
     */
    Condition condition;
    private final ShareItemClickListener itemClickListener = new ShareItemClickListener(this, (byte) 0);

    ShareActionProvider(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * No action view: the item shows the sub-menu instead.
     */
    @Override
    public final View onCreateActionView() {
        return null;
    }

    @Override
    public final boolean hasSubMenu() {
        return true;
    }

    /**
     * Fills the sub-menu with one item per activity, in model order. The item id is the index in
     * the model, which ShareItemClickListener passes to chooseActivity.
     */
    @Override
    public final void onPrepareSubMenu(SubMenu subMenu) {
        subMenu.clear();
        ActivityChooserModel model = ActivityChooserModel.getInstance(this.context, this.historyFileName);
        PackageManager packageManager = this.context.getPackageManager();
        int count = model.getActivityCount();
        for (int i = 0; i < count; i++) {
            ResolveInfo activity = model.getActivity(i);
            subMenu.add(0, i, i, activity.loadLabel(packageManager))
                    .setIcon(activity.loadIcon(packageManager))
                    .setOnMenuItemClickListener(this.itemClickListener);
        }
    }

    /**
     * Sets the intent to share, which the model resolves to the listed activities.
     */
    final void setShareIntent(Intent intent) {
        ActivityChooserModel model = ActivityChooserModel.getInstance(this.context, this.historyFileName);
        model.setOnChooseActivityListener(new ShareChooseListener(this, (byte) 0));
        model.setIntent(intent);
    }
}
