/*
 * Copies the three lasting Globals values to and from the private "game" preferences file. load
 * falls back to 0, 0 and 1 when nothing is stored yet. save writes all three together with commit,
 * which writes before returning. saveToLWP copies only the unlock count into the second file.
 */
package com.torlarel.puffjump;

import android.content.Context;
import android.content.SharedPreferences;

// Keeps the lasting part of Globals; the live wallpaper reads the unlocked items from "lwp".
public class Preferences {
	private Context mContext;
	private Globals mGlobals = Globals.getInst();

	public Preferences(Context pContext){
		mContext = pContext;
	}

	public void load(){
		SharedPreferences prefs = mContext.getSharedPreferences("game", 0);
		mGlobals.mHighScore = prefs.getInt("highScore", 0);
		mGlobals.mUnlockedItems = prefs.getInt("unlockedItems", 0);
		mGlobals.mShowRewardInfoMsg = prefs.getInt("showRewardInfoMsg", 1);
	}

	public void save(){
		mContext.getSharedPreferences("game", 0).edit().putInt("highScore", mGlobals.mHighScore)
				.putInt("unlockedItems", mGlobals.mUnlockedItems).putInt("showRewardInfoMsg", mGlobals.mShowRewardInfoMsg).commit();
	}

	public void saveToLWP(){
		mContext.getSharedPreferences("lwp", 0).edit().putInt("unlockedItems", mGlobals.mUnlockedItems).commit();
	}
}
