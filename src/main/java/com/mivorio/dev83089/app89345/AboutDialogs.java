/*
 * Builds the About dialog: it inflates the About layout in a themed context and fills in the
 * version, a developer link and a blurb. It hides the separator, sends logo and banner clicks to
 * one LogoClickListener, and shows the analytics notice only while analytics is enabled. Every
 * view lookup is null-checked, so the layout may leave any of these views out.
 * refreshAnalyticsNotice can re-sync the notice on a dialog that was already built, for example
 * after the user changes the analytics setting.
 */
package com.mivorio.dev83089.app89345;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

/*
 * Class for building the About dialog.
 */
final class AboutDialogs
{
    static AlertDialog createAboutDialog(final Context context)
    {
        String title = String.format("About %s", context.getString(R.string.app_name));

        // Put the About view in a themed context
        Context dialogContext = new ContextThemeWrapper(context, R.style.AboutDialog);
        // The layout is inflated through the themed wrapper so that the AboutDialog style applies
        // to its views. The root is null because the view is attached later through
        // AlertDialog.Builder.setView.
        View view = View.inflate(dialogContext, R.layout.about_dialog, null);

        // Set version text
        TextView version = (TextView) view.findViewById(R.id.app_version);
        if (version != null)
        {
            // The version name from getAppVersion fills the string's format argument. When the
            // package lookup fails, that argument is the empty initial value.
            version.setText(Html.fromHtml(context.getString(R.string.about_dialog_app_version, getAppVersion(context))));
        }

        // Set developer text
        TextView developer = (TextView) view.findViewById(R.id.app_developer);
        if (developer != null)
        {
            // Without LinkMovementMethod, the links produced by Html.fromHtml are drawn but do not
            // respond to taps.
            developer.setMovementMethod(LinkMovementMethod.getInstance());
            developer.setText(Html.fromHtml(context.getString(R.string.about_dialog_developed_by_as_link)));
            developer.setVisibility(View.VISIBLE);
        }

        // A single listener instance is shared by both the logo and the banner.
        View.OnClickListener clickListener = new LogoClickListener(context);

        // Hide the separator
        View separator = view.findViewById(R.id.about_separator);
        if (separator != null)
        {
            separator.setVisibility(View.GONE);
        }

        // Set blurb text
        TextView blurb = (TextView) view.findViewById(R.id.about_mivorio);
        if (blurb != null)
        {
            blurb.setMovementMethod(LinkMovementMethod.getInstance());
            blurb.setText(Html.fromHtml(context.getString(R.string.about_dialog_mivorio_blurb)));
        }

        // Set click listener on logo
        View logo = view.findViewById(R.id.mivorio_logo);
        if (logo != null)
        {
            logo.setOnClickListener(clickListener);
        }

        // Set click listener on banner
        View banner = view.findViewById(R.id.mivorio_banner);
        if (banner != null)
        {
            banner.setOnClickListener(clickListener);
        }

        // Show or hide the analytics notice
        View analyticsNotice = view.findViewById(R.id.analytics_notice);
        if (analyticsNotice != null)
        {
            // This reads the current enabled state once, when the dialog is built.
            // refreshAnalyticsNotice applies the same rule later.
            analyticsNotice.setVisibility(AnalyticsUtil.isAnalyticsEnabled(context) 
                    ? View.VISIBLE
                    : View.GONE);
        }

        // The event is logged each time a dialog is built.
        AnalyticsUtil.trackEvent("About Dialog", "Shown");
        
        // The builder uses the themed context so the dialog frame matches the inflated view. The
        // OK button has no listener, so it only dismisses the dialog.
        return new AlertDialog.Builder(dialogContext)
            .setTitle(title)
            .setView(view)
            .setPositiveButton(android.R.string.ok, null)
            .setIcon(R.drawable.ic_launcher_icon)
            .create();
    }

    /**
     * Finds the notice through the dialog's own views. Nothing changes when analytics is
     * unavailable or when the notice is absent.
     */
    static void refreshAnalyticsNotice(final Dialog dialog)
    {
        if (AnalyticsUtil.isAnalyticsAvailable())
        {
            View analyticsNotice = dialog.findViewById(R.id.analytics_notice);
            if (analyticsNotice != null)
            {
                analyticsNotice.setVisibility(AnalyticsUtil.isAnalyticsEnabled(dialog.getContext()) 
                        ? View.VISIBLE
                        : View.GONE);
            }
        }
    }

    /**
     * Reads versionName for this app's own package. On NameNotFoundException it returns the
     * initial empty value.
     */
    private static String getAppVersion(Context context) 
    {
        String versionName = "";
        try 
        {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            versionName = packageInfo.versionName;
        } 
        catch (PackageManager.NameNotFoundException e) 
        {
            // Ignore
        }
        return versionName;
    }
}
