/*
 * Robolectric tests of leaving the app and of the gift page, each on a fresh tab host. backInTab
 * selects a tab, presses back and builds the ExitActivity the tab started, so the exit test can
 * check that both answers finish the dialog while the host keeps running. The gift tests follow
 * the gift button into GiftActivity's grid and a cell's store link. The last test serves an icon
 * from a local HTTP server and checks that GridAdapter swaps it in after returning with the
 * placeholder.
 */
package com.rallalor.bestwhatsppsstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The exit question and the gift page. */
@RunWith(RobolectricTestRunner.class)
public class ExitAndGiftTest {

	private final AndroidTabAndListView host = Robolectric.buildActivity(AndroidTabAndListView.class).setup().get();

	private ExitActivity backInTab(int tab) {
		// Clicking the tab view switches tabs, and idling the looper lets the tab's child activity
		// start before it is looked up.
		host.getTabWidget().getChildTabViewAt(tab).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Activity activity = host.getLocalActivityManager().getCurrentActivity();
		// Back is sent to the host as a down then up pair; the tab's activity must answer by
		// starting ExitActivity, which the assert below checks.
		host.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		host.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		// Robolectric does not run started intents, so the intent the tab asked to start is read
		// here and the dialog is built from it by hand.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(ExitActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(ExitActivity.class, intent).setup().get();
	}

	@Test
	public void backInATabAsksBeforeLeaving() {
		// Tab 2 is left with "no" and tab 0 with "yes", so both answers are checked from different
		// tabs.
		ExitActivity stay = backInTab(2);
		stay.findViewById(R.id.no).performClick();
		assertTrue(stay.isFinishing());
		ExitActivity leave = backInTab(0);
		leave.findViewById(R.id.yes).performClick();
		assertTrue(leave.isFinishing());

		// Pressing back on the host itself must not finish it.
		host.onBackPressed();
		assertFalse(host.isFinishing());
	}

	@Test
	public void giftButtonOpensTheAppsAndTheirStorePages() {
		// Removing the active network makes ConnectionDetector report no connection, which the
		// placeholder check below depends on.
		shadowOf((ConnectivityManager) host.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		host.findViewById(R.id.gift3).performClick();
		Intent intent = shadowOf((Activity) host).getNextStartedActivity();
		GiftActivity gift = Robolectric.buildActivity(GiftActivity.class, intent).setup().get();
		GridView grid = gift.findViewById(R.id.grid);
		// Three cells, one per entry of the gift arrays.
		assertEquals(3, grid.getChildCount());

		View cell = grid.getChildAt(1);
		assertEquals("Birthday Wishes", ((TextView) cell.findViewById(R.id.cat)).getText().toString());
		ImageView icon = cell.findViewById(R.id.item_image);
		assertEquals(R.drawable.app_placeholder, shadowOf(icon.getDrawable()).getCreatedFromResId());
		cell.performClick();
		// Tapping a cell starts an intent for the store page built from the market scheme and the
		// app's package name.
		assertEquals("market://details?id=com.example.birthdaywishes",
				shadowOf(gift).getNextStartedActivity().getDataString());
	}

	@Test
	public void withAConnectionEachIconIsFetchedFromItsUrl() throws Exception {
		byte[] png = Files.readAllBytes(Paths.get("src/main/res/drawable/icon_inbox.png"));
		// Port 0 asks the system for any free port, which is read back below to build the icon
		// url.
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/icon.png", exchange -> {
			// Sending the exact byte count as the length lets the client read the whole image and
			// stop.
			exchange.sendResponseHeaders(200, png.length);
			try (OutputStream body = exchange.getResponseBody()) {
				body.write(png);
			}
		});
		server.start();
		try {
			HashMap<String, Object> app = new HashMap<String, Object>();
			app.put("appname", "Icon");
			app.put("packagename", "com.example.icon");
			app.put("url", "http://localhost:" + server.getAddress().getPort() + "/icon.png");
			ArrayList<HashMap<String, Object>> apps = new ArrayList<HashMap<String, Object>>();
			apps.add(app);
			Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
			FrameLayout parent = new FrameLayout(screen);
			screen.setContentView(parent);
			// getView is called directly with a parent that sits in an activity window, bypassing
			// GiftActivity and its arrays.
			View cell = new GridAdapter(screen, apps).getView(0, null, parent);
			parent.addView(cell);
			ImageView icon = cell.findViewById(R.id.item_image);
			// Binding returns at once: the fetch runs off the UI thread, which then shows it.
			assertEquals(R.drawable.app_placeholder, shadowOf(icon.getDrawable()).getCreatedFromResId());
			// Polls for up to 500 rounds of 10 ms, about five seconds, idling the main looper each
			// round so the image posted back by the fetch is applied; the loop stops as soon as
			// the bitmap width reaches the expected 32.
			for (int wait = 0; wait < 500 && ((BitmapDrawable) icon.getDrawable()).getBitmap().getWidth() != 32; wait++) {
				Thread.sleep(10);
				shadowOf(Looper.getMainLooper()).idle();
			}
			assertEquals(32, ((BitmapDrawable) icon.getDrawable()).getBitmap().getWidth());
		} finally {
			// Stopping with a delay of 0 frees the port at once, even when an assertion above
			// failed.
			server.stop(0);
		}
	}
}
