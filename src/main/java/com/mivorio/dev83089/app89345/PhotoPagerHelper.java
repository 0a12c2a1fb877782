/*
 * Relays page selection changes to a PhotoViewPager for one ImageView held by weak reference,
 * marking it active on select and inactive on deselect.
 */
package com.mivorio.dev83089.app89345;

import android.widget.ImageView;

import java.lang.ref.WeakReference;

public final class PhotoPagerHelper {
    PhotoViewPager pager = null;
    private WeakReference<ImageView> viewRef = null;

    public PhotoPagerHelper(PhotoViewPager pager) {
        this.pager = pager;
        // Leaves viewRef non-null but empty, so getView returns null and both page callbacks do
        // nothing until setView supplies a view.
        setView(null);
    }

    private ImageView getView() {
        return (viewRef != null) ? viewRef.get() : null;
    }

    public final void onPageSelected() {
        ImageView view = getView();
        if (view != null && pager != null) {
            pager.setViewActive(view, true);
        }
    }

    public final void onPageDeselected() {
        ImageView view = getView();
        if (view != null && pager != null) {
            pager.setViewActive(view, false);
        }
    }

    public final void setView(ImageView view) {
        viewRef = new WeakReference<ImageView>(view);
    }
}
