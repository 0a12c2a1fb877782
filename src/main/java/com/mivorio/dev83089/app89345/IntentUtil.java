package com.mivorio.dev83089.app89345;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Static helpers for starting other apps.
 */
final class IntentUtil
{
    private IntentUtil()
    {
    }

    /**
     * Opens the URL in whatever app handles it, usually the browser. Throws
     * ActivityNotFoundException when no app can open it; callers handle that.
     */
    static void openUrl(final Context context, final String url)
    {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // A context that is not an Activity needs a new task to start an activity from.
        if (!(context instanceof android.app.Activity))
        {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
