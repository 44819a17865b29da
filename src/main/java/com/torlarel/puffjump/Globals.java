/*
 * One lazily created instance, shared by every class, holds the texture regions MainActivity
 * loads, the progress Preferences saves and the ad objects. getInst is synchronized, so two
 * threads cannot create two instances.
 */
package com.torlarel.puffjump;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import java.util.ArrayList;
import org.andengine.opengl.texture.region.TextureRegion;

public class Globals {
	public static int adCounter;
	private static Globals instance;
	public float mSound = 1f;
	public ArrayList<TextureRegion> mTexRegionList0 = new ArrayList<TextureRegion>();
	public int mShowRewardInfoMsg = 1;
	public int mHighScore;
	public int mUnlockedItems;
	public InterstitialAd mInterstitialAd;
	public AdView adView;

	public static synchronized Globals getInst(){
		if (instance==null) {
			instance = new Globals();
		}
		return instance;
	}
	private Globals(){
	}
}
