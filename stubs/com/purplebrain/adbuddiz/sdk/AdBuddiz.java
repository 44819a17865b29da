// Stand-in for the AdBuddiz SDK: logs the ad it shows.
package com.purplebrain.adbuddiz.sdk;

import android.app.Activity;
import android.util.Log;

public class AdBuddiz {
	public static void setPublisherKey(String pPublisherKey) { }
	/**
	 * Caches nothing, unlike AdBuddiz.
	 */
	public static void cacheAds(Activity pActivity) { }
	public static void showAd(Activity pActivity) { Log.i("AdBuddiz", "ad shown"); }
}
