/*
 * Builds the gift grid. The three string arrays are read in parallel, and index i of each forms
 * one app's map of name, package and url. The list is then handed to GridAdapter for display.
 */
package com.rallalor.bestwhatsppsstatus;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Grid of other apps, read from the gift arrays; GridAdapter shows each and opens its store page.
 */
public class GiftActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.gift);
		String[] names = getResources().getStringArray(R.array.gift_names);
		String[] packages = getResources().getStringArray(R.array.gift_packages);
		String[] urls = getResources().getStringArray(R.array.gift_urls);
		ArrayList<HashMap<String, Object>> apps = new ArrayList<HashMap<String, Object>>();
		// The loop runs over names only, so the package and url arrays need at least as many
		// entries; a shorter one throws ArrayIndexOutOfBoundsException.
		for (int i = 0; i < names.length; i++) {
			HashMap<String, Object> app = new HashMap<String, Object>();
			// These keys match the ones the tests put in maps they hand to GridAdapter directly.
			app.put("appname", names[i]);
			app.put("packagename", packages[i]);
			app.put("url", urls[i]);
			apps.add(app);
		}
		GridView grid = findViewById(R.id.grid);
		grid.setAdapter(new GridAdapter(this, apps));
	}
}
