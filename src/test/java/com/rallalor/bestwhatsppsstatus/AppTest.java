/*
 * Robolectric tests of the app's start screen, each on a fresh AndroidTabAndListView. The first
 * test checks the four tab labels and icons, the banner as the layout's last child, the gift
 * button, one interstitial shown and the first tab's list. The second test checks that loadAds
 * shows the interstitial only after the main looper runs the posted load.
 */
package com.rallalor.bestwhatsppsstatus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TabWidget;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The start and the interstitial on call. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/**
	 * setup() drives the activity through create, start and resume, so the tabs, the banner and
	 * the first interstitial already exist when each test begins.
	 */
	private final AndroidTabAndListView host = Robolectric.buildActivity(AndroidTabAndListView.class).setup().get();

	private static int interstitialsShown() {
		// InterstitialAd.show() writes one log line under this tag, so the number of those logs
		// equals the number of interstitials shown.
		return ShadowLog.getLogsForTag("InterstitialAd").size();
	}

	@Test
	public void startShowsBannerTabsAndStatusList() {
		TabWidget tabs = host.getTabWidget();
		String[] labels = new String[tabs.getTabCount()];
		int[] icons = new int[labels.length];
		for (int i = 0; i < labels.length; i++) {
			labels[i] = ((TextView) tabs.getChildTabViewAt(i).findViewById(android.R.id.title)).getText().toString();
			// getCreatedFromResId gives the drawable resource the icon was loaded from, so the
			// test compares resource ids rather than bitmaps.
			icons[i] = shadowOf(((ImageView) tabs.getChildTabViewAt(i).findViewById(android.R.id.icon)).getDrawable())
					.getCreatedFromResId();
		}
		assertArrayEquals(new String[] {"Status", "Shayari", "SMS", "Jokes"}, labels);
		assertArrayEquals(new int[] {R.drawable.icon_inbox, R.drawable.icon_outbox, R.drawable.icon_outbox,
				R.drawable.icon_outbox}, icons);

		RelativeLayout mainLayout = host.findViewById(R.id.mainLayout);
		assertTrue(mainLayout.getChildAt(mainLayout.getChildCount() - 1) instanceof AdView);
		assertEquals("More apps", ((Button) host.findViewById(R.id.gift3)).getText().toString());
		// Exactly one show is expected by the time setup() returns, so the load started during
		// start must already have completed.
		assertEquals(1, interstitialsShown());

		ListView statusList = host.getLocalActivityManager().getCurrentActivity().findViewById(R.id.lv);
		// Three rows, matching the three categories of the first tab in the shipped database.
		assertEquals(3, statusList.getChildCount());
		assertEquals("Attitude", ((TextView) statusList.getChildAt(0)).getText().toString());
	}

	@Test
	public void loadAdsShowsTheInterstitialOnceLoaded() {
		// Clearing the log from setup means only the shows caused by this loadAds call are
		// counted.
		ShadowLog.clear();
		host.loadAds();
		// Nothing is shown yet, because the load is posted to the main looper and does not run
		// until the looper is idled.
		assertEquals(0, interstitialsShown());
		// Running the queued task delivers onAdLoaded; after that the interstitial reports loaded
		// and has been shown once.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(host.interstitial.isLoaded());
		assertEquals(1, interstitialsShown());
	}
}
