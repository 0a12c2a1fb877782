/*
 * Runs the app under Robolectric and checks the ad panel from the outside: its place and size on
 * each screen, its timed hiding, its failure and receipt callbacks, and its click handling. It
 * then drives AdNetworkManager and AdFallbackChain directly. Time is advanced by idling the main
 * looper, and analytics output is read back from the log. The fallbackBinds helper shows which
 * network index a FallbackListener has reached by whether it binds an AdMob view.
 */
package com.mivorio.dev83089.app89345;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.ads.AdView;
import com.google.ads.c_2;
import com.google.ads.e;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The ad panel at the bottom of every screen, its failures and its clicks, from the app's start;
 * then the rules of the network manager and of the fallback chain.
 */
@RunWith(RobolectricTestRunner.class)
public class AdPanelTest {
    /**
     * Used for shadows of the package manager, started activities and views made outside an
     * activity.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void eachScreenShowsThePanelAtItsBottomThatSlidesAwayAfter20s() throws Exception {
        Activity index = Screens.start();
        // Opens the viewer by tapping the first thumbnail, so both screens are checked.
        Activity viewer = Screens.tapThumbnail(index, 0);
        for (Activity screen : new Activity[] {index, viewer}) {
            View container = screen.findViewById(R.id.ad_container);
            View panel = screen.findViewById(R.id.ad_network_container);
            assertSame(container, panel.getParent());
            // The container's bottom equals its parent's height, so the panel sits at the very
            // bottom.
            assertEquals(((View) container.getParent()).getHeight(), container.getBottom());
            assertTrue(panel.getHeight() > 0);
            assertEquals("Ad", ((AdView) screen.findViewById(R.id.ad_view)).getText().toString());
        }

        View panel = viewer.findViewById(R.id.ad_network_container);
        // The hide is posted with a delay: it has not run at 19 s and has run by 21 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19));
        assertEquals(View.VISIBLE, panel.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void aFailedAdHidesItsContainerAndMovesToTheNextNetworkAReceivedOneResets() throws Exception {
        Activity index = Screens.start();
        c_2 ad = (c_2) shadowOf((View) index.findViewById(R.id.ad_view)).getOnClickListener();
        // Clearing first makes hits() return only what the next call logs.
        ShadowLog.clear();
        ad.a(e.NO_FILL);
        assertEquals(View.GONE, index.findViewById(R.id.ad_network_container).getVisibility());
        assertEquals("[event Ads/Failed/com.mivorio.dev83089.app89345/null]", hits());
        // The managers share one index: it has moved past AdMob, the first alternate.
        assertFalse(fallbackBinds(new AdNetworkManager()));

        ad.a();
        // After this call a fresh manager binds AdMob again, because the shared index is back at
        // its start.
        assertTrue(fallbackBinds(new AdNetworkManager()));
    }

    @Test
    public void tappingTheAdOpensTheSiteOrWithNoBrowserShowsAToast() throws Exception {
        Activity index = Screens.start();
        View ad = index.findViewById(R.id.ad_view);
        // With activity checking on, starting an intent that no activity handles fails, which
        // leads to the toast path.
        shadowOf(app).checkActivities(true);
        ad.performClick();
        assertEquals("Error loading URL", ShadowToast.getTextOfLatestToast());

        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        // An ACTION_VIEW filter for http in the default category lets the ad's site intent resolve
        // to the added browser.
        IntentFilter http = new IntentFilter(Intent.ACTION_VIEW);
        http.addCategory(Intent.CATEGORY_DEFAULT);
        http.addDataScheme("http");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, http);
        ad.performClick();
        Intent site = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("http://www.appmaker.example", site.getDataString());
    }

    @Test
    public void onALargeScreenThePanelStays() throws Exception {
        // A large screen makes ScreenUtil.shouldAutoHide return false, so no hide is scheduled.
        RuntimeEnvironment.setQualifiers("+large");
        Activity index = Screens.start();
        // Runs 1 s past the time at which the panel hides on a normal screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertEquals(View.VISIBLE, index.findViewById(R.id.ad_network_container).getVisibility());
    }

    @Test
    public void managerPicksAdMobAndStepsThroughItsFallbacksTheChainHasNone() {
        AdNetworkManager manager = new AdNetworkManager();
        AdPanel picked = manager.pickAd();
        assertTrue(picked instanceof AdNetwork);
        assertSame(manager, picked.listener);
        // A null panel leaves the index; AdMob's ad arrives at once and resets it.
        manager.loadNextFallback(null);
        assertTrue(fallbackBinds(manager));
        // No view to bind into: the index still moves on, and 2 to 4 hold no network.
        manager.loadNextFallback(new FrameLayout(app));
        assertFalse(fallbackBinds(manager));
        // Picking again resets the index, so the next fallback is AdMob once more.
        manager.pickAd();
        assertTrue(fallbackBinds(manager));

        AdFallbackChain chain = new AdFallbackChain();
        chain.resetFallback();
        // Even right after a reset, the chain's first step binds nothing.
        chain.loadNextFallback(null);
        assertFalse(fallbackBinds(chain));
    }

    /**
     * Asks for the next network in a panel that holds a view under the AdMob layout's id, where the
     * manager binds that network; true if the AdMob ad view there was bound.
     */
    private boolean fallbackBinds(FallbackListener fallback) {
        FrameLayout panel = new FrameLayout(app);
        View slot = LayoutInflater.from(app).inflate(R.layout.ad_network, panel, false);
        // The slot is found by the layout's resource id, not by an id from the layout itself.
        slot.setId(R.layout.ad_network);
        panel.addView(slot);
        fallback.loadNextFallback(panel);
        // An ad view gets a click listener only when it is bound, so a non-null listener means the
        // network was bound.
        return shadowOf((View) slot.findViewById(R.id.ad_view)).getOnClickListener() != null;
    }

    /** The analytics hits logged so far. */
    private static String hits() {
        List<String> hits = new ArrayList<String>();
        // Each logged message under this tag becomes one list item, giving a string like "[a, b]"
        // for exact comparison.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GAV2")) {
            hits.add(item.msg);
        }
        return hits.toString();
    }
}
