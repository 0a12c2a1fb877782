/*
 * Receives opt-out changes. Implementations here update the tracking state or the stored
 * preferences.
 */
package com.mivorio.dev83089.app89345;

public interface ConsentCallback
{
    public void onConsentChanged(boolean optOut);
}
