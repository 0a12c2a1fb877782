package com.mivorio.dev83089.app89345;

import android.os.Bundle;
import android.view.ContextMenu;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.actionbarsherlock.app.ActionBar;

/**
 * A gallery's index screen: a grid of its thumbnails, and the drop-down of all galleries.
 */
abstract class GalleryIndexActivity extends GalleryBaseActivity
{
    static final int COLUMNS = 3;

    /**
     * Side of a square thumbnail: the screen width shared by the grid's columns.
     */
    int thumbnailSize;

    abstract ListAdapter createAdapter();

    abstract AdapterView.OnItemClickListener createClickListener();

    /**
     * The gallery's R.array.GalleryN_photo_files.
     */
    abstract int getPhotoFilesId();

    /**
     * The gallery's asset folder, ending with a slash.
     */
    abstract String getAssetFolder();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gallery_index);
        thumbnailSize = getResources().getDisplayMetrics().widthPixels / COLUMNS;

        GridView grid = (GridView) findViewById(R.id.grid);
        grid.setNumColumns(COLUMNS);
        grid.setAdapter(createAdapter());
        grid.setOnItemClickListener(createClickListener());
        registerForContextMenu(grid);

        ActionBar actionBar = getSupportActionBar();
        ActionBarHelper.configureHomeButton(actionBar, false);
        int position = ActionBarHelper.indexOfActivity(this);
        ActionBarHelper.setupNavigationList(actionBar, position);
        ActionBarHelper.selectNavigationItem(actionBar, position);
        showAd();
    }

    @Override
    final String getContextMenuPhoto(ContextMenu.ContextMenuInfo menuInfo)
    {
        int position = ((AdapterView.AdapterContextMenuInfo) menuInfo).position;
        return getAssetFolder() + getResources().getStringArray(getPhotoFilesId())[position];
    }
}
