/*
 * Static helpers that Sherlock action-bar activities call to set up their bar and options menu.
 * setupNavigationList fills a list-navigation spinner from R.array.activity_titles and gives an
 * ActivityNavigationListener the starting position. That position can come from indexOfActivity,
 * which searches R.array.activity_classes, so the two arrays must list activities in the same
 * order. inflateMenus adds the items that handleOptionsItem then dispatches, and its home case
 * goes through createLauncherIntent, which finds a launcher class named in resources by
 * reflection. The methods taking an ActionBar do nothing when it is null.
 */
package com.mivorio.dev83089.app89345;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.widget.ArrayAdapter;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import junit.framework.Assert;

final class ActionBarHelper {
    /**
     * Returns the position of the calling activity in R.array.activity_classes, or -1 if it is not
     * listed. Entries are class names relative to the package. For example, entry "Gallery2221"
     * matches "com.mivorio.dev83089.app89345.Gallery2221".
     */
    static final int indexOfActivity(Context context)
    {
        // Matching uses the exact runtime class name, so a subclass of a listed activity does not
        // match its parent's entry.
        String activities[] = context.getResources().getStringArray(R.array.activity_classes);
        String currentClass = context.getClass().getName();
        // The prefix comes from getPackageName(), the application id, so an entry matches only
        // when the activity class sits in a Java package with exactly that name.
        String appId = (new StringBuilder()).append(context.getPackageName()).append(".").toString();
        for (int i = 0; i < activities.length; i++)
        {
            String currActivity = (new StringBuilder()).append(appId).append(activities[i]).toString();
            if (currentClass.equals(currActivity))
                return i;
        }

        // An empty class array also ends up here.
        return -1;
    }

    /**
     * The position is handed to the bar as is; after setupNavigationList it indexes the
     * activity_titles list.
     */
    static final void selectNavigationItem(ActionBar actionbar, int position)
    {
        if (actionbar != null)
            actionbar.setSelectedNavigationItem(position);
    }

    static final void setBarTitle(ActionBar actionbar, String title)
    {
        if (actionbar != null)
            actionbar.setTitle(title);
    }

    /**
     * Shows the home icon and makes it clickable, so a tap arrives as android.R.id.home, the case
     * that handleOptionsItem handles. The custom view is hidden, and the caller decides whether
     * the title shows.
     */
    static void configureHomeButton(ActionBar ab, boolean titleDisplay)
    {
        if (ab != null)
        {
            ab.setDisplayShowHomeEnabled(true);
            ab.setHomeButtonEnabled(true);
            ab.setDisplayShowCustomEnabled(false);
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setDisplayHomeAsUpEnabled(false);
            ab.setDisplayShowTitleEnabled(titleDisplay);
        }
    }

    static final void setupNavigationList(ActionBar actionbar, int currentPosition)
    {
        // The assertion runs before the null check, so a negative position throws
        // AssertionFailedError even when the bar is null. One case is -1 from indexOfActivity for
        // an unlisted activity.
        Assert.assertTrue(currentPosition >= 0);
        if (actionbar != null)
        {
            // The themed context makes the spinner rows follow the action bar's theme, not the
            // activity's.
            Context c = actionbar.getThemedContext();
            ArrayAdapter list = ArrayAdapter.createFromResource(c, R.array.activity_titles, R.layout.sherlock_spinner_dropdown_item);
            list.setDropDownViewResource(R.layout.sherlock_spinner_dropdown_item);
            actionbar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
            // The listener is built with the starting position and the bar it navigates.
            actionbar.setListNavigationCallbacks(list, new ActivityNavigationListener(c, currentPosition, actionbar));
        }
    }

    /**
     * Items from the preferences menu are added before those of the default menu.
     */
    static void inflateMenus(MenuInflater inflater, Menu menu)
    {
        inflater.inflate(R.menu.mivorio_preferences_options_menu, menu);
        inflater.inflate(R.menu.default_options_menu, menu);
    }

    /**
     * Returns true when the item was acted on and false otherwise, so the caller can pass
     * unhandled items on.
     */
    static boolean handleOptionsItem(Activity activityData, MenuItem item)
    {
        boolean returnValue = true;
        Intent rootIntent;
        Intent launcherIntent;

        switch (item.getItemId()) {
            case R.id.preferences:
                launcherIntent = new Intent(activityData, MivorioPreferencesActivity.class);
                // With CLEAR_TOP, an instance of the preferences activity already in the task is
                // brought forward and the activities above it are closed, instead of a second copy
                // being stacked.
                launcherIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activityData.startActivity(launcherIntent);
                break;
            case android.R.id.home:
                rootIntent = createLauncherIntent(activityData);
                if (rootIntent != null) {
                    activityData.startActivity(rootIntent);
                } else {
                    // Home is reported as unhandled when no launcher intent exists, for example
                    // when the current activity is itself the launcher.
                    returnValue = false;
                }
                break;
            case R.id.about:
                // Dialog id 0 must be supplied by the calling activity's own onCreateDialog.
                activityData.showDialog(0);
                break;
            default:
                returnValue = false;
                break;
        }
        return returnValue;
    }

    // Intent for the launcher activity, or null if there is none or it is the current one
    private static Intent createLauncherIntent(Context context)
    {
        String packageName = context.getPackageName();
        final String currentClass = context.getClass().getName();
        Resources res = context.getResources();
        final String launcherClassName = res.getString(R.string.activity_launcher_name);

        // An empty launcher name turns home navigation off, and the method then returns null.
        if (!launcherClassName.equals(""))
        {
            // A launcher name of "Main" would give "com.mivorio.dev83089.app89345.Main" when that
            // is the package name.
            final String qualifiedClassName = (new StringBuilder()).append(packageName).append(".").append(launcherClassName).toString();
            Class targetClass;
            try
            {
                targetClass = Class.forName(qualifiedClassName);
                // The class must be an Activity and must not be the current one, so home never
                // relaunches the screen already showing.
                if (Activity.class.isAssignableFrom(targetClass) && !currentClass.equals(targetClass.getName())) {
                    Intent launcher = new Intent(context, targetClass);
                    launcher.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    return launcher;
                }
            }
            catch (ClassNotFoundException ex)
            {
                // A missing class is only logged. The method then returns null, so
                // handleOptionsItem reports home as unhandled.
                ex.printStackTrace();
            }
        }
        return null;
    }
}
