package com.mivorio.dev83089.app89345;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * One viewer page: a zoomable photo loaded from the assets, with its title and caption on a panel
 * that a tap on the photo shows or hides.
 */
public final class PhotoViewerFragment extends Fragment {
    private static final String ARG_PATH = "path";
    private static final String ARG_TITLE = "title";
    private static final String ARG_CAPTION = "caption";
    private static final String ARG_OVERLAY_VISIBLE = "overlay_visible";
    private static final String ARG_VIEWER_OPTION = "viewer_option";

    /** Tells the pager when this page's photo is selected or deselected; set in onCreateView. */
    PhotoPagerHelper pagerHelper;

    /** The title and caption panel while the view exists, else null. */
    private SlidingPanel panel = null;

    /**
     * path is the asset path of the photo. overlayVisible opens the panel; viewerOption slides it
     * in rather than showing it at once.
     */
    static PhotoViewerFragment newInstance(String path, String title, String caption, boolean overlayVisible, boolean viewerOption) {
        Bundle args = new Bundle();
        args.putString(ARG_PATH, path);
        args.putString(ARG_TITLE, title);
        args.putString(ARG_CAPTION, caption);
        args.putBoolean(ARG_OVERLAY_VISIBLE, overlayVisible);
        args.putBoolean(ARG_VIEWER_OPTION, viewerOption);

        PhotoViewerFragment fragment = new PhotoViewerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    String getPath() {
        return getArgumentString(ARG_PATH);
    }

    String getTitle() {
        return getArgumentString(ARG_TITLE);
    }

    String getCaption() {
        return getArgumentString(ARG_CAPTION);
    }

    private String getArgumentString(String key) {
        Bundle args = getArguments();
        return (args != null) ? args.getString(key) : null;
    }

    private boolean getArgumentBoolean(String key) {
        Bundle args = getArguments();
        return (args != null) && args.getBoolean(key);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.photo_page, container, false);
        String path = getPath();

        ((TextView) view.findViewById(R.id.photo_title)).setText(getTitle());
        ((TextView) view.findViewById(R.id.photo_caption)).setText(getCaption());

        // The tag lets PhotoDrawableCallback check that the view still wants this photo.
        PhotoPagerImageView image = (PhotoPagerImageView) view.findViewById(R.id.photo);
        image.setTag(path);
        BitmapDrawable drawable = ImageLoader.create(getActivity()).loadDrawable(path, new PhotoDrawableCallback(image, path));
        if (drawable != null) {
            image.setImageBitmapReset(drawable.getBitmap());
            image.setTag(null);
        }

        panel = (SlidingPanel) view.findViewById(R.id.info_panel);
        panel.setOpen(getArgumentBoolean(ARG_OVERLAY_VISIBLE), getArgumentBoolean(ARG_VIEWER_OPTION));

        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = getActivity();
                if (activity instanceof GalleryActivity) {
                    ((GalleryActivity) activity).toggleOverlay();
                }
            }
        });
        // The activity builds the context menu ("Set as wallpaper").
        registerForContextMenu(image);

        // The container is the pager that the adapter adds this page to.
        pagerHelper = new PhotoPagerHelper((container instanceof PhotoViewPager) ? (PhotoViewPager) container : null);
        pagerHelper.setView(image);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        panel = null;
    }

    /**
     * Slides the panel in or out. The state is also kept in the arguments, so a view created again
     * for this page starts the same way.
     */
    void setOverlayVisible(boolean visible) {
        Bundle args = getArguments();
        if (args != null) {
            args.putBoolean(ARG_OVERLAY_VISIBLE, visible);
        }
        if (panel != null) {
            panel.setOpen(visible, true);
        }
    }
}
