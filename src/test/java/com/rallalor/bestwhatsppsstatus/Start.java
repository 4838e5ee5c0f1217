/*
 * Launches the app the way a launcher would and prints the screen to standard output. It resolves
 * the package's MAIN/LAUNCHER activity through the package manager and builds that activity by
 * class name with Robolectric. It then prints the activity and application class names and walks
 * the window's view tree depth first.
 */
package com.rallalor.bestwhatsppsstatus;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android's launcher would and prints what the screen shows. Not a test:
 * run it with mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		// resolveActivity returns null when no activity in the manifest matches, and the next line
		// would then throw.
		ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
		Activity activity = Robolectric.buildActivity(
				Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), launch).setup().get();
		System.out.println(activity.getClass().getSimpleName() + " in " + activity.getApplication().getClass().getSimpleName());
		print(activity.getWindow().getDecorView(), "");
	}

	/**
	 * Prints each TextView's class and text, indented two spaces per level; TextView and ViewGroup
	 * are checked separately, so any other view prints nothing while its children are still
	 * visited.
	 */
	private static void print(View view, String indent) {
		if (view instanceof TextView)
			System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
		}
	}
}
