/*
 * Robolectric tests of the four tabs against the shipped status database. showTab selects a tab
 * and returns its child activity, and rows reads the visible list texts. tapSecondCategory clicks
 * list position 1 and builds the statueslist that the tab starts. checkTab chains these to compare
 * a tab's activity class, its categories and its second category's messages. The last test deletes
 * some message rows in the copied database before the tab reads it.
 */
package com.rallalor.bestwhatsppsstatus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each tab's categories from the shipped database, and a category's messages. */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {

	private final AndroidTabAndListView host = Robolectric.buildActivity(AndroidTabAndListView.class).setup().get();

	private Activity showTab(int tab) {
		// setCurrentTab starts the child activity, and idling the looper lets it finish creating
		// before getCurrentActivity is read.
		host.getTabHost().setCurrentTab(tab);
		shadowOf(Looper.getMainLooper()).idle();
		return host.getLocalActivityManager().getCurrentActivity();
	}

	/** Taps the second category of the tab's list and returns the messages list that opens. */
	private ListView tapSecondCategory(Activity tab) {
		((ListView) tab.findViewById(R.id.lv)).performItemClick(null, 1, 1);
		Intent intent = shadowOf(tab).getNextStartedActivity();
		assertEquals(statueslist.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(statueslist.class, intent).setup().get().findViewById(R.id.lv);
	}

	/**
	 * Reads only the rows laid out as children, so a list longer than the screen would be cut
	 * short here.
	 */
	private static String[] rows(ListView list) {
		String[] rows = new String[list.getChildCount()];
		for (int i = 0; i < rows.length; i++)
			rows[i] = ((TextView) list.getChildAt(i)).getText().toString();
		return rows;
	}

	private void checkTab(int tab, Class<?> type, String[] categories, String... secondCategoryMessages) {
		Activity activity = showTab(tab);
		assertEquals(type, activity.getClass());
		assertArrayEquals(categories, rows(activity.findViewById(R.id.lv)));
		// Position 1 is the second category, so for tab 0 the expected messages are the Friendship
		// ones.
		assertArrayEquals(secondCategoryMessages, rows(tapSecondCategory(activity)));
	}

	@Test
	public void eachTabListsItsCategoriesAndOpensTheTappedOnesMessages() {
		checkTab(0, Hindi.class, new String[] {"Attitude", "Friendship", "Motivation"},
				"Good friends make every day lighter.", "A friend is a phone call away.", "Old friends, new memories.");
		checkTab(1, Marathi.class, new String[] {"Love", "Sad", "Life"},
				"The rain knows what I did not say.", "Empty rooms still remember laughter.");
		checkTab(2, Punjabi.class, new String[] {"Good Morning", "Good Night", "Birthday"},
				"Good night, sleep well.", "Sweet dreams till morning.");
		checkTab(3, Gujarati.class, new String[] {"School", "Office", "Family"},
				"Boss: You are late again. Me: I am just early for tomorrow.", "The meeting could have been an email.");
	}

	@Test
	public void aCategoryWithNoMessagesOpensAnEmptyList() {
		// The host's setup has already copied status.db into the database path, so this edits that
		// copy, which createDataBase keeps rather than copying the asset again.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(host.getDatabasePath("status.db").getPath(), null,
				SQLiteDatabase.OPEN_READWRITE);
		// Deleting the rows whose cat_id is 2 leaves tab 0's second category with no messages, as
		// the empty list asserted below shows.
		db.delete("hindi_status", "cat_id = ?", new String[] {"2"});
		db.close();
		// getCount checks the adapter itself, so the list is shown to be empty rather than just
		// not laid out.
		assertEquals(0, tapSecondCategory(showTab(0)).getCount());
	}
}
