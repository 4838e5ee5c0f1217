/*
 * Holds process-wide static state; AndroidTabAndListView reads the banner and interstitial ad unit
 * ids here when it sets up its ads.
 */
package com.rallalor.bestwhatsppsstatus;

import android.app.Application;
import android.graphics.Bitmap;

public class Global extends Application {
	public static boolean isAdVisible=true;
	public static int count = 0;
	public static String[] name = null;
	public static String[] pkgname=null;
	public static Bitmap[] bmp=null;
	public static String BANNER_AD_PUB_ID = "ca-app-pub-0000000000000000/0000000000";
	public static String INTRESTITIAL_AD_PUB_ID = "ca-app-pub-0000000000000000/1111111111";
	
	
}
