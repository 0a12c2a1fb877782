package com.mivorio.dev83089.app89345;

import android.app.Activity;
import android.content.res.Configuration;

/**
 * Static helpers about the screen.
 */
final class ScreenUtil
{
    private ScreenUtil()
    {
    }

    /**
     * True on phone-size screens (size class small, normal or undefined), where an ad panel slides
     * away after a while; false on large and xlarge screens, where it stays.
     */
    static boolean shouldAutoHide(final Activity activity)
    {
        int size = activity.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size < Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
