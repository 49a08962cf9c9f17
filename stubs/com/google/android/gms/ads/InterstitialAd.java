/*
 * Stand-in for the AdMob interstitial (no ad network here): no ad is ever ready, so show() only
 * logs that and shows nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

	public static final String TAG = "Ads";

	public InterstitialAd(Context pContext) {
	}

	public void show() {
		Log.w(TAG, "No ad is ready: the interstitial shows nothing.");
	}
}
