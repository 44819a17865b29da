// Stand-in for Play Games' leaderboards: keeps the scores; its screen is an Intent carrying them.
package com.google.android.gms.games;

import android.content.Intent;
import android.os.Bundle;

public class Games {
	public static final Leaderboards Leaderboards = new Leaderboards();

	public static class Leaderboards {
		private final Bundle mScores = new Bundle();

		/**
		 * Stored locally; Play Games sends it to its servers.
		 */
		public void submitScore(Object pApiClient, String pLeaderboardId, long pScore) { mScores.putLong(pLeaderboardId, pScore); }
		public Intent getAllLeaderboardsIntent(Object pApiClient) { return new Intent().putExtras(mScores); }
	}
}
