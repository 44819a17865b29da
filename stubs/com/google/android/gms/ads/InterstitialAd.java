// Stand-in for Play services' InterstitialAd: logs what it shows.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
	private boolean mLoaded;

	public InterstitialAd(Context pContext) { }
	public void setAdUnitId(String pAdUnitId) { }
	/**
	 * Loaded at once; Play services loads asynchronously.
	 */
	public void loadAd(AdRequest pAdRequest) { mLoaded = true; }
	public boolean isLoaded() { return mLoaded; }
	public void show() { Log.i("InterstitialAd", "interstitial shown"); }
}
