// Stand-in for BaseGameUtils' GameHelper: onStart signs the player in at once.
package com.google.example.games.basegameutils;

import android.app.Activity;

public class GameHelper {
	public static final int CLIENT_GAMES = 1;
	private boolean mSignedIn;

	public GameHelper(Activity pActivity, int pClientsToUse) { }
	public void onStart(Activity pActivity) { mSignedIn = true; }
	public boolean isSignedIn() { return mSignedIn; }
	/**
	 * Returns itself; GameHelper returns a GoogleApiClient.
	 */
	public Object getApiClient() { return this; }
}
