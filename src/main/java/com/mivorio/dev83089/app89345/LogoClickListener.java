package com.mivorio.dev83089.app89345;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

/**
 * Opens the developer's web site when the logo or the banner in the About dialog is clicked.
 */
final class LogoClickListener implements View.OnClickListener
{
    final Context context;

    LogoClickListener(final Context c)
    {
        context = c;
    }

    @Override
    public final void onClick(final View v)
    {
        if (context != null)
        {
            try
            {
                // Same site as the ad banner.
                IntentUtil.openUrl(context, "http://www.appmaker.example");
            }
            catch (ActivityNotFoundException ex)
            {
                // If no activity can open the URL, a short toast is shown instead.
                Toast toast = Toast.makeText(context, "Error loading URL", Toast.LENGTH_SHORT);
                toast.show();
            }
        }
    }
}
