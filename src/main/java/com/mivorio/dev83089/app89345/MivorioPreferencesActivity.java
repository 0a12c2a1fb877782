package com.mivorio.dev83089.app89345;

import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;

import com.actionbarsherlock.app.SherlockPreferenceActivity;
import com.actionbarsherlock.view.MenuItem;

/**
 * The preferences screen. Its one preference turns analytics tracking on or off.
 */
public class MivorioPreferencesActivity extends SherlockPreferenceActivity
{
    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
        ActionBarHelper.configureHomeButton(getSupportActionBar(), true);

        // setConsentCallback does nothing before initialize, so initialize comes first.
        Analytics.getInstance().initialize(this);

        Preference pref = findPreference(AnalyticsUtil.PREF_ENABLE_ANALYTICS);
        if (pref instanceof CheckBoxPreference)
        {
            CheckBoxPreference checkBox = (CheckBoxPreference) pref;
            // A change by the user sets the library's opt-out flag.
            checkBox.setOnPreferenceChangeListener(new AnalyticsToggleListener());
            // The library answers with its opt-out flag, which sets the stored flag and the box.
            Analytics.getInstance().setConsentCallback(
                    new AnalyticsPrefListener(PreferenceManager.getDefaultSharedPreferences(this), checkBox));
        }
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        Analytics.getInstance().trackScreen("/" + getClass().getSimpleName());
    }

    /**
     * The home button goes back to the launcher activity.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item)
    {
        return ActionBarHelper.handleOptionsItem(this, item) || super.onOptionsItemSelected(item);
    }
}
