/*
 * Drives the whole app under Robolectric. Each test starts MainActivity and advances the paused
 * main looper, which runs the 2 s menu delay and the stub engine's 16 ms frames. It then taps
 * sprites through the engine and checks scenes, banner, score text, saved preferences and started
 * intents. Globals is one instance across tests, and each start reloads the saved values over it.
 */
package com.torlarel.puffjump;

import static com.torlarel.puffjump.SceneManager.AllScenes.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.TextView;
import java.time.Duration;
import org.andengine.entity.sprite.Sprite;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private Globals mGlobals = Globals.getInst();
	private MainActivity activity;
	private GameScene game;

	@Before
	public void startToTheMenu() {
		activity = Robolectric.setupActivity(MainActivity.class);
		// Runs the 2000 ms delay from onPopulateScene so the menu becomes current.
		idle(2000);
	}

	private void idle(long pMillis) {
		// The main looper is paused, so posted delays and engine frames run only when time is
		// advanced here.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(pMillis));
	}

	private void assertScene(SceneManager.AllScenes pScene, boolean pBanner) {
		// Scene and banner are joined into one string so a failure shows both.
		assertEquals(pScene + " " + pBanner, activity.mSceneManager.getCurrentScene() + " " + mGlobals.adView.isShown());
	}

	private void tap(Sprite pSprite) {
		// Action 0 is ACTION_DOWN. The point is one unit inside the sprite's top-left corner, and
		// the stub passes view pixels as scene units.
		activity.getEngine().onTouch(null, MotionEvent.obtain(0, 0, 0, pSprite.getX() + 1, pSprite.getY() + 1, 0));
	}

	// 0 Play, 1 Reward, 2 Info, 3 Share, 4 Leaderboard, 5 Rate
	private void tapMenu(int pButton) {
		// The menu buttons are the scene's first six children.
		tap(activity.getEngine().getScene().getChildByIndex(pButton));
	}

	// Keeps the puff clear of the obstacles up to the score, then lets it fall.
	private String play(int pScore) {
		game = (GameScene) activity.getEngine().getScene();
		// At most 2000 frames, 32 s of game time.
		for (int frame = 0; frame < 2000 && !game.mGameOver; frame++) {
			// Taps once the puff sinks past 560 under a top obstacle (y 0), or past 160 otherwise.
			// Once the score is reached it stops tapping, so the puff falls past 800 and the round
			// ends.
			if (game.mScore < pScore && game.mPuff.getY() > (game.mObstacle.getY() == 0 ? 560 : 160))
				tap(game.mPuff);
			idle(16);
		}
		assertTrue(game.mGameOver);
		// Holds gameOver's summary text.
		return ((TextView) activity.findViewById(R.id.score_view)).getText().toString();
	}

	@Test
	public void startShowsTheSplashThenTheMenu() {
		activity = Robolectric.setupActivity(MainActivity.class);
		// The splash is current until idle runs the menu delay.
		Sprite splash = activity.getEngine().getScene().getChildByIndex(0);
		assertEquals("90.0 250.0", splash.getX() + " " + splash.getY());
		idle(2000);
		assertScene(MENU, false);
	}

	@Test
	public void textureMapTakesFourNumbersAMapAcrossLines() {
		TextureMapFile map = new TextureMapFile();
		map.ReadFile(activity, "rules.txt");
		TextureMapFile.Map second = map.GetValue(1);
		// The expected values mean two maps, the second at 5, 6 with size 7 by 8.
		assertArrayEquals(new int[] {2, 5, 6, 7, 8}, new int[] {map.GetSize(), second.X, second.Y, second.Width, second.Height});
	}

	@Test
	public void backOnTheMenuShowsAnAdSourceInTurnAndFinishes() {
		// Reset so the sources run from the first. The expected order is three sources in turn,
		// wrapping back on the fourth back press.
		Globals.adCounter = 0;
		for (String tag : new String[] {"AppBrain", "AdBuddiz", "InterstitialAd", "AppBrain"}) {
			ShadowLog.clear();
			// A fresh activity each round, while the static counter carries over.
			startToTheMenu();
			activity.onBackPressed();
			assertEquals(tag + " true 1", tag + " " + activity.isFinishing() + " " + ShadowLog.getLogsForTag(tag).size());
		}
	}

	@Test
	public void progressSurvivesARestart() {
		mGlobals.mHighScore = mGlobals.mUnlockedItems = 2;
		mGlobals.mShowRewardInfoMsg = 0;
		// Back on the menu is expected to save. The 1s set below are overwritten when
		// startToTheMenu loads again, so 2 2 0 proves the values were stored.
		activity.onBackPressed();
		mGlobals.mHighScore = mGlobals.mUnlockedItems = mGlobals.mShowRewardInfoMsg = 1;
		startToTheMenu();
		assertEquals("2 2 0", mGlobals.mHighScore + " " + mGlobals.mUnlockedItems + " " + mGlobals.mShowRewardInfoMsg);
	}

	@Test
	public void gameOverSavesTheHighScoreAndOffersRestartMenuAndLeaderboard() {
		tapMenu(0);
		// Best 1 needs the loaded high score to be 0 here.
		assertEquals("Score 1  Best 1", play(1));
		// A score of 1 is below the first unlock score of 3.
		assertEquals(0, mGlobals.mUnlockedItems);
		assertEquals(1, activity.getSharedPreferences("game", 0).getInt("highScore", 0));
		assertScene(GAME, true);
		// The stub GameHelper signs in as soon as onStart runs.
		tap(game.mButtons[2]);
		assertTrue(activity.mGameHelper.isSignedIn());
		tap(game.mButtons[0]);
		assertScene(GAME, false);
		// play(0) never taps, so the puff just falls.
		assertEquals("Score 0  Best 1", play(0));
		tap(game.mButtons[1]);
		assertScene(MENU, false);
	}

	@Test
	public void reachingTheNextItemsScoreUnlocksItForTheWallpaper() {
		tapMenu(0);
		play(GameScene.UNLOCK_STEP);
		// The unlock count must reach the lwp file too.
		assertEquals(1, activity.getSharedPreferences("lwp", 0).getInt("unlockedItems", 0));
		// New item shows only after an unlock.
		tap(game.mButtons[3]);
		assertScene(REWARD, true);
	}

	@Test
	public void rewardInfoShowsOnceRewardsShowWhatIsLockedAndInfoGoesBack() {
		// Set after @Before has loaded, so the rewards dim items 1 to 3.
		mGlobals.mUnlockedItems = 1;
		tapMenu(1);
		// The flag loaded as 1, so the info comes first.
		assertScene(REWARDINFO, false);
		activity.onBackPressed();
		assertScene(REWARD, true);
		assertEquals("1.0 0.25", activity.getEngine().getScene().getChildByIndex(0).getAlpha() + " "
				+ activity.getEngine().getScene().getChildByIndex(1).getAlpha());
		activity.onBackPressed();
		assertScene(MENU, false);
		tapMenu(1);
		// Seeing the rewards cleared the flag, so the info is skipped.
		assertScene(REWARD, true);
		activity.onBackPressed();
		tapMenu(2);
		assertScene(INFO, false);
		activity.onBackPressed();
		assertScene(MENU, false);
	}

	@Test
	public void shareAndRateGiveTheStorePage() {
		String page = "https://play.google.com/store/apps/details?id=com.torlarel.puffjump";
		tapMenu(5);
		assertEquals(page, shadowOf(activity).getNextStartedActivity().getDataString());
		tapMenu(3);
		// The started intent carries the send intent under EXTRA_INTENT, as a chooser does.
		Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(page, send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void leaderboardSignsInThenSubmitsAndOpens() {
		tapMenu(4);
		// Not signed in yet, so nothing starts.
		assertNull(shadowOf(activity).getNextStartedActivity());
		mGlobals.mHighScore = 5;
		tapMenu(4);
		Intent leaderboards = shadowOf(activity).getNextStartedActivityForResult().intent;
		// The stub's intent carries each submitted score keyed by leaderboard id, which shows the
		// best score was submitted.
		assertEquals(5, leaderboards.getLongExtra(activity.getString(R.string.leaderboard_high_score), 0));
	}
}
