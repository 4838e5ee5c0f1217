/*
 * Shows the string array passed in the launching intent under the extra "Statues" as a list, one
 * row each, through LazyAdapter.
 */
package com.rallalor.bestwhatsppsstatus;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;

/**
 * Lists the messages handed over under "Statues", one row each.
 */
public class statueslist extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);
		// getStringArrayExtra gives null when the extra is absent, which LazyAdapter cannot count;
		// an empty array gives an empty list, as TabsTest checks.
		String[] statues = getIntent().getStringArrayExtra("Statues");
		ListView lv = findViewById(R.id.lv);
		lv.setAdapter(new LazyAdapter(this, statues));
	}
}
