/*
 * Reports whether the device has a connected active network by asking the system
 * ConnectivityManager, using the context kept at construction for that lookup.
 */
package com.rallalor.bestwhatsppsstatus;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the active network is connected.
 */
public class ConnectionDetector {

	private final Context context;

	public ConnectionDetector(Context context) {
		this.context = context;
	}

	@SuppressWarnings("deprecation")
	public boolean isInternetActive() {
		ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = connectivity.getActiveNetworkInfo();
		// getActiveNetworkInfo returns null when no network is active, so the null check turns
		// that case into false instead of throwing.
		return info != null && info.isConnected();
	}
}
