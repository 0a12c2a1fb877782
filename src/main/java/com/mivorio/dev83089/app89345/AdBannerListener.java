/*
 * Connects the ad SDK's banner callbacks to analytics and to a fallback handler. It holds the
 * banner's panel view and the handler weakly, so a pending ad does not keep them alive. A received
 * ad resets the fallback position, while a failed ad hides the ad container in the panel and asks
 * the handler to load the next fallback into that panel. A click opens a web page and shows a
 * toast when no activity can handle it.
 */
package com.mivorio.dev83089.app89345;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.google.ads.c_2;

import java.lang.ref.WeakReference;

public final class AdBannerListener implements c_2, View.OnClickListener
{
    /**
     * This is a weak reference. Once the panel is collected, failures are only tracked and no
     * fallback is loaded.
     */
    final WeakReference viewRef;
    final int index;
    final int adContainerId;
    final WeakReference listenerRef;
    
    public AdBannerListener(final View view, final int containerId, final FallbackListener fallbackHandler)
    {
        viewRef = new WeakReference(view);
        adContainerId = containerId;
        index = 0;

        listenerRef = new WeakReference(fallbackHandler);
    }

	@Override
	public final void a()
	{
        AnalyticsUtil.trackAdReceived();

        // The handler may already be collected, in which case only the analytics event is
        // recorded.
        FallbackListener handler = (FallbackListener) listenerRef.get();
        if (handler != null)
        {
            handler.resetFallback();
        }
	}

	/**
	 * Failure callback from the ad SDK. The container is hidden before the fallback is loaded, so
	 * the failed ad stops taking up space.
	 */
	@Override
	public final void a(final com.google.ads.e error)
	{
        if (viewRef != null)
        {
            View panel = (View)viewRef.get();
            if (panel != null)
            {
                View adContainer = panel.findViewById(adContainerId);
                if (adContainer != null) 
                {
                    adContainer.setVisibility(View.GONE);
                }

                FallbackListener handler = (FallbackListener) listenerRef.get();
                if (handler != null)
                {
                    // The panel itself is passed on because the next network is looked up and
                    // bound inside it.
                    handler.loadNextFallback(panel);
                }
            }
        }

        AnalyticsUtil.trackAdFailed();
	}

	@Override
	public final void b()
	{
        AnalyticsUtil.trackAdAction();
	}

    // Opens the web site when clicked
    @Override
    public final void onClick(final View v) 
    {
        Context context = v.getContext();
        if (context != null) 
        {
            try 
            {
                IntentUtil.openUrl(context, "http://www.appmaker.example");
            } 
            catch (ActivityNotFoundException ex)
            {
                Toast toast = Toast.makeText(context, "Error loading URL", Toast.LENGTH_SHORT);
                toast.show();
            }
        }
    }
}
