package com.mivorio.dev83089.app89345;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ContextMenu;

import com.actionbarsherlock.view.Menu;

/**
 * A gallery's viewer: one photo a page, opened at the index_position extra.
 */
abstract class GalleryActivity extends GalleryBaseActivity implements ViewPager.OnPageChangeListener
{
    /**
     * Whether the title and caption panel is shown. A tap on the photo flips it on every live page.
     */
    boolean overlayVisible = true;

    /**
     * Handed to each new page: whether it slides its panel in. It turns true once the user has
     * changed page.
     */
    boolean viewerOption = false;

    PhotoViewPager pager;
    PagerAdapter adapter;
    private ShareActionProvider shareProvider = null;
    private int currentPage;

    abstract PagerAdapter createAdapter();

    /**
     * The live page at this position, or null.
     */
    abstract Fragment getFragment(int position);

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gallery_viewer);
        ActionBarHelper.configureHomeButton(getSupportActionBar(), true);

        pager = (PhotoViewPager) findViewById(R.id.pager);
        adapter = createAdapter();
        pager.setAdapter(adapter);
        currentPage = getIntent().getIntExtra("index_position", 0);
        pager.setCurrentItem(currentPage);
        pager.setOnPageChangeListener(this);
        // The pages exist once the pager has been laid out.
        pager.post(new Runnable()
        {
            @Override
            public void run()
            {
                selectPage(currentPage);
            }
        });
        showAd();
    }

    /**
     * Activates the page's photo, and shows its title and shares it.
     */
    final void selectPage(int position)
    {
        currentPage = position;
        PhotoViewerFragment page = (PhotoViewerFragment) getFragment(position);
        if (page != null)
        {
            if (page.pagerHelper != null)
            {
                page.pagerHelper.onPageSelected();
            }
            ActionBarHelper.setBarTitle(getSupportActionBar(), page.getTitle());
        }
        updateShareIntent();
    }

    @Override
    public void onPageSelected(int position)
    {
        viewerOption = true;
        PhotoViewerFragment previous = (PhotoViewerFragment) getFragment(currentPage);
        if (previous != null && previous.pagerHelper != null)
        {
            previous.pagerHelper.onPageDeselected();
        }
        selectPage(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
    }

    @Override
    public void onPageScrollStateChanged(int state)
    {
    }

    /**
     * Shows or hides the title and caption on every live page.
     */
    final void toggleOverlay()
    {
        overlayVisible = !overlayVisible;
        for (int i = 0; i < adapter.getCount(); i++)
        {
            PhotoViewerFragment page = (PhotoViewerFragment) getFragment(i);
            if (page != null)
            {
                page.setOverlayVisible(overlayVisible);
            }
        }
    }

    /**
     * Shares the current photo as an image stream, with its title and caption.
     */
    private void updateShareIntent()
    {
        PhotoViewerFragment page = (PhotoViewerFragment) getFragment(currentPage);
        if (shareProvider != null && page != null)
        {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file:///android_asset/" + page.getPath()));
            intent.putExtra(Intent.EXTRA_SUBJECT, page.getTitle());
            intent.putExtra(Intent.EXTRA_TEXT, page.getCaption());
            shareProvider.setShareIntent(intent);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getSupportMenuInflater().inflate(R.menu.share_options_menu, menu);
        shareProvider = new ShareActionProvider(this);
        menu.findItem(R.id.share).setActionProvider(shareProvider);
        updateShareIntent();
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    final String getContextMenuPhoto(ContextMenu.ContextMenuInfo menuInfo)
    {
        PhotoViewerFragment page = (PhotoViewerFragment) getFragment(pager.getCurrentItem());
        return page != null ? page.getPath() : null;
    }
}
