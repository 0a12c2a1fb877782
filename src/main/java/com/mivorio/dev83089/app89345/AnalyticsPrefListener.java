/*
 * Mirrors a consent change into SharedPreferences under ENABLE_ANALYTICS and onto the settings
 * checkbox, storing the inverse of optOut. commit writes the value synchronously, so it is saved
 * before the checkbox is updated, and both always show the same state.
 */
package com.mivorio.dev83089.app89345;

import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;

final class AnalyticsPrefListener implements ConsentCallback
{
    final SharedPreferences preferences;
    final CheckBoxPreference checkBox;

    AnalyticsPrefListener(final SharedPreferences prefs, final CheckBoxPreference pref)
    {
        preferences = prefs;
        checkBox = pref;
    }
    
    @Override
    public final void onConsentChanged(final boolean optOut)
    {
        SharedPreferences.Editor editor = preferences.edit();
        boolean enable = !optOut;
        editor.putBoolean("ENABLE_ANALYTICS", enable);
        editor.commit();

        // Update the checkbox to match
        checkBox.setChecked(enable);
    }
}
