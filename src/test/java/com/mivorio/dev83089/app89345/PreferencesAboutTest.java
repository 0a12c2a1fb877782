/*
 * Starts the app's launcher and drives its options menu into the Preferences screen and the About
 * dialog. The analytics hits are read back from the log that ShadowLog captures under one tag. The
 * analytics setting is shared by every screen of the process, so one test clears the log before
 * counting. hits() leaves out the ad events, so each comparison sees only screen views and the
 * About event, joined in List.toString's bracketed form.
 */
package com.mivorio.dev83089.app89345;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceActivity;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.analytics.tracking.android.ap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The Preferences screen, the About dialog and the analytics hits, from the app's start.
 */
@RunWith(RobolectricTestRunner.class)
public class PreferencesAboutTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The stand-in's opt-out flag lasts for the process: every test ends opted in. */
    @After
    public void optBackIn() {
        ap.a(app).b(false);
    }

    @Test
    public void preferencesBoxOptsOutAndInAndFollowsTheTrackersAnswer() throws Exception {
        Activity index = Screens.start();
        PreferenceActivity prefs = openPreferences(index);
        CheckBoxPreference box = (CheckBoxPreference) prefs.findPreference("ENABLE_ANALYTICS");
        // The app starts opted in, so the box is checked.
        assertTrue(box.isChecked());

        // Row 0 is the analytics box; tapping it flips both the box and the stored setting.
        tap(prefs);
        assertFalse(box.isChecked());
        assertFalse(AnalyticsUtil.isAnalyticsEnabled(app));
        // Clearing the log here means only hits from the next launcher start are counted.
        ShadowLog.clear();
        Screens.start();
        assertEquals("[]", hits());

        tap(prefs);
        assertTrue(AnalyticsUtil.isAnalyticsEnabled(app));
        Screens.start();
        // Opted back in, one launcher start logs one view hit named after the launcher's class.
        assertEquals("[view /Gallery2217_Index]", hits());

        // The tracker answers the new screen's consent callback with its own flag: opted out.
        ap.a(app).b(true);
        // A new Preferences screen is opened from the same launcher, so its box is set from the
        // tracker's answer rather than from the first screen's state.
        box = (CheckBoxPreference) openPreferences(index).findPreference("ENABLE_ANALYTICS");
        assertFalse(box.isChecked());
        assertFalse(AnalyticsUtil.isAnalyticsEnabled(app));

        // Home on Preferences starts the launcher's class again.
        shadowOf(prefs).clickMenuItem(android.R.id.home);
        assertEquals(index.getClass().getName(),
                shadowOf(prefs).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aboutShowsVersionLinkBlurbNoticeAndTheLogoOpensTheSite() throws Exception {
        Activity index = Screens.start();
        AlertDialog about = openAbout(index);
        assertTrue(about.isShowing());
        assertEquals("Version 1.0", text(about, R.id.app_version).toString());
        CharSequence developer = text(about, R.id.app_developer);
        assertEquals("Developed by AppMaker", developer.toString());
        // The developer line is a Spanned carrying a link span; the URL of its first span is
        // checked against the site the logo opens.
        URLSpan[] links = ((Spanned) developer).getSpans(0, developer.length(), URLSpan.class);
        assertEquals("http://www.appmaker.example", links[0].getURL());
        assertTrue(text(about, R.id.about_mivorio).toString().startsWith("Mivorio makes photo galleries"));
        assertEquals(View.VISIBLE, about.findViewById(R.id.analytics_notice).getVisibility());

        about.findViewById(R.id.mivorio_logo).performClick();
        // The logo's start is recorded on the application's shadow, not on the launcher's.
        Intent site = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("http://www.appmaker.example", site.getDataString());

        // Robolectric prepares a managed dialog only when it builds it, so a new screen shows it.
        AnalyticsUtil.setAnalyticsEnabled(index, false);
        assertEquals(View.GONE, openAbout(Screens.start()).findViewById(R.id.analytics_notice).getVisibility());
    }

    @Test
    public void eachScreenStartIsAViewAndAboutAnEvent() throws Exception {
        Activity index = Screens.start();
        // Each screen start logs one view named after its class, in the order opened, and the
        // About dialog logs one event instead of a view.
        Screens.tapThumbnail(index, 0);
        openPreferences(index);
        openAbout(index);

        assertEquals("[view /Gallery2217_Index, view /Gallery2217, view /MivorioPreferencesActivity, "
                + "event About Dialog/Shown/com.mivorio.dev83089.app89345/null]", hits());
    }

    @Test
    public void nullContextChangesNothingAndNoBrowserShowsAToast() throws Exception {
        AnalyticsUtil.setAnalyticsEnabled(app, false);
        // The setter ignores a null context, and the getter answers true for it.
        AnalyticsUtil.setAnalyticsEnabled(null, true);
        assertFalse(AnalyticsUtil.isAnalyticsEnabled(app));
        assertTrue(AnalyticsUtil.isAnalyticsEnabled(null));
        // With a null context the logo listener starts nothing.
        new LogoClickListener(null).onClick(new View(app));
        assertNull(shadowOf(app).getNextStartedActivity());

        Activity index = Screens.start();
        // checkActivities(true) makes a start with no matching activity throw, which drives the
        // listener's error path to its toast.
        shadowOf(app).checkActivities(true);
        openAbout(index).findViewById(R.id.mivorio_logo).performClick();
        assertEquals("Error loading URL", ShadowToast.getTextOfLatestToast());
    }

    /** Menu > Preferences, then opens the screen it starts. */
    private static PreferenceActivity openPreferences(Activity from) throws Exception {
        shadowOf(from).clickMenuItem(R.id.preferences);
        // The menu only records the start; Screens.next builds the recorded activity.
        return (PreferenceActivity) Screens.next(from);
    }

    /** Menu > About, the dialog it shows. */
    private static AlertDialog openAbout(Activity from) {
        shadowOf(from).clickMenuItem(R.id.about);
        // Robolectric keeps the last shown AlertDialog, which is the About dialog the menu just
        // showed.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Taps the analytics box, the screen's first row. */
    private static void tap(PreferenceActivity prefs) {
        ListView list = prefs.getListView();
        // PreferenceActivity handles performItemClick on its list as a tap on the preference in
        // that row.
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
    }

    private static CharSequence text(AlertDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText();
    }

    /** The analytics hits logged so far, less the ad panels' events. */
    private static String hits() {
        List<String> hits = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GAV2")) {
            // Ad events are left out, so the expected lists hold only screen views and the About
            // event.
            if (!item.msg.startsWith("event Ads/")) {
                hits.add(item.msg);
            }
        }
        return hits.toString();
    }
}
