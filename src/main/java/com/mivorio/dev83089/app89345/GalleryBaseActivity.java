package com.mivorio.dev83089.app89345;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.ContextMenu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

import java.io.IOException;
import java.io.InputStream;

/**
 * What the index and the viewer screens of every gallery share: the wallpaper context menu, the
 * options menu with the About dialog, the ad panel and the analytics of the screen.
 */
abstract class GalleryBaseActivity extends SherlockFragmentActivity
{
    /**
     * True from setWallpaper until the wallpaper change has been confirmed by the receiver.
     */
    boolean settingWallpaper = false;

    private BroadcastReceiver wallpaperReceiver = null;

    /**
     * This screen's own receiver for Intent.ACTION_WALLPAPER_CHANGED.
     */
    abstract BroadcastReceiver createWallpaperReceiver();

    /**
     * The asset path of the photo that the context menu was opened on.
     */
    abstract String getContextMenuPhoto(ContextMenu.ContextMenuInfo menuInfo);

    /**
     * Shows the picked ad panel at the bottom of the screen, in the container with id ad_container.
     */
    final void showAd()
    {
        AdPanel ad = new AdNetworkManager().pickAd();
        if (ad != null)
        {
            ad.show(this, (ViewGroup) findViewById(R.id.ad_container), SlideDirection.DOWN);
        }
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        Analytics.getInstance().initialize(this);
        Analytics.getInstance().trackScreen("/" + getClass().getSimpleName());
    }

    /**
     * Writes the asset to the wallpaper. The receiver listens for the change until onWallpaperSet.
     */
    final void setWallpaper(String assetPath)
    {
        settingWallpaper = true;
        wallpaperReceiver = createWallpaperReceiver();
        registerReceiver(wallpaperReceiver, new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED));
        InputStream stream = null;
        try
        {
            stream = getAssets().open(assetPath);
            WallpaperManager.getInstance(this).setStream(stream);
        }
        catch (IOException e)
        {
            // No change will be broadcast, so the receiver is not kept.
            onWallpaperSet();
            showMessage("Wallpaper could not be set.");
        }
        finally
        {
            if (stream != null)
            {
                try
                {
                    stream.close();
                }
                catch (IOException e)
                {
                    // Nothing is left to do with the stream
                }
            }
        }
    }

    final void showMessage(String message)
    {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Stops listening for the wallpaper change.
     */
    final void onWallpaperSet()
    {
        if (wallpaperReceiver != null)
        {
            unregisterReceiver(wallpaperReceiver);
            wallpaperReceiver = null;
        }
        settingWallpaper = false;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo)
    {
        super.onCreateContextMenu(menu, v, menuInfo);
        menu.add(R.string.set_as_wallpaper);
    }

    @Override
    public boolean onContextItemSelected(android.view.MenuItem item)
    {
        String path = getContextMenuPhoto(item.getMenuInfo());
        if (path != null)
        {
            setWallpaper(path);
            return true;
        }
        return super.onContextItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        ActionBarHelper.inflateMenus(getSupportMenuInflater(), menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        return ActionBarHelper.handleOptionsItem(this, item) || super.onOptionsItemSelected(item);
    }

    @Override
    protected Dialog onCreateDialog(int id)
    {
        // Dialog id 0 is the About dialog that handleOptionsItem shows.
        if (id == 0)
        {
            return AboutDialogs.createAboutDialog(this);
        }
        return super.onCreateDialog(id);
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog)
    {
        super.onPrepareDialog(id, dialog);
        if (id == 0)
        {
            AboutDialogs.refreshAnalyticsNotice(dialog);
        }
    }
}
