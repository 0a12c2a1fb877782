package com.mivorio.dev83089.app89345;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Every override returns 0, null or false, so this banner never creates a view or shows.
 */
public final class AdNetworkBanner extends AdPanel {

    @Override
    protected final int getLayoutResId() {
        return 0;
    }

    @Override
    public final View createView(LayoutInflater inflater) {
        return null;
    }

    @Override
    protected final boolean bindView(View view) {
        return false;
    }

    @Override
    protected final boolean canShow() {
        return false;
    }

    @Override
    public final boolean show(Activity parentActivity, ViewGroup adContainer, SlideDirection slideDirection) {
        return false;
    }
}
