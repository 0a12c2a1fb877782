/*
 * Turns an analytics checkbox change into an opt-out: a new value of true becomes optOut false.
 * Returning true lets the preference store the new value.
 */
package com.mivorio.dev83089.app89345;

import android.preference.Preference;

final class AnalyticsToggleListener implements Preference.OnPreferenceChangeListener
{
    @Override
    public final boolean onPreferenceChange(final Preference preference, final Object value)
    {
        // value must be a Boolean, because any other type fails this cast.
        boolean optOut = !(Boolean) value;
        Analytics.getInstance().setOptOut(optOut);
        return true;
    }
}
