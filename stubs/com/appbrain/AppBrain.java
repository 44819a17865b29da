// Stand-in for the AppBrain SDK: logs the interstitial it shows.
package com.appbrain;

import android.content.Context;
import android.util.Log;

public class AppBrain {
	/**
	 * Empty; AppBrain initializes its SDK.
	 */
	public static void initApp(Context pContext) { }
	public static AdService getAds() { return new AdService(); }

	public static class AdService {
		public void showInterstitial(Context pContext) { Log.i("AppBrain", "interstitial shown"); }
	}
}
