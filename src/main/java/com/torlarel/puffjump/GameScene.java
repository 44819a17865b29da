/*
 * Runs one round of the jump game and reports each outcome to its subclass through the abstract
 * callbacks. The engine's frame update moves the puff and the obstacle, adds to the score and
 * detects the end of the round. While playing, touches lift the puff; after the round they press
 * the end-of-round buttons. setRestart resets the package-visible round state, the update advances
 * it and the test reads it. gameOver writes the high score and unlocks into the shared Globals but
 * never saves them.
 */
package com.torlarel.puffjump;

import android.widget.TextView;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.activity.BaseGameActivity;

// Taps lift the puff; each obstacle that leaves the screen scores; touching one, or falling, ends.
public abstract class GameScene extends Scene {
	// The next reward item unlocks at this score times its number.
	static final int UNLOCK_STEP = 3;
	private Globals mGlobals = Globals.getInst();
	private Utils mUtils = Utils.getInst();
	private BaseGameActivity mActivity;
	private Camera mCamera;
	final Sprite mPuff;
	final Sprite mObstacle;
	/**
	 * Order matters: showButtons shows only a prefix of this array and the touch switch maps by
	 * index.
	 */
	final Sprite[] mButtons = new Sprite[4];
	int mScore;
	/**
	 * Units per second. Positive is downward, because y grows toward the bottom; the fall check
	 * against the camera height relies on this.
	 */
	float mVelocity;
	float mObstacleSpeed;
	boolean mGameOver;

	/**
	 * Needs Globals.mTexRegionList0 filled already, since every sprite takes its region by index.
	 * Buttons stack at y 310, 395, 480 and 565.
	 */
	public GameScene(BaseGameActivity pActivity, Camera pCamera, VertexBufferObjectManager pVertexBufferObjectManager){
		mActivity = pActivity;
		mCamera = pCamera;
		mPuff = mUtils.makeDitheredSprite(100, 370, mGlobals.mTexRegionList0.get(0), pVertexBufferObjectManager);
		mObstacle = new Sprite(0, 0, mGlobals.mTexRegionList0.get(1), pVertexBufferObjectManager);
		attachChild(mPuff);
		attachChild(mObstacle);
		int[] regions = {11, 12, 9, 2};
		for (int i = 0; i < mButtons.length; i++) {
			mButtons[i] = new Sprite(140, 310 + i * 85, mGlobals.mTexRegionList0.get(regions[i]), pVertexBufferObjectManager);
			attachChild(mButtons[i]);
		}
	}

	public void setRestart(){
		mGameOver = false;
		mScore = 0;
		// Zeroed so a round never starts with the last round's fall speed.
		mVelocity = 0;
		mPuff.setPosition(100, 370);
		spawnObstacle();
		showButtons(0);
		showScore("0");
	}

	// At the top or the bottom, of random length and speed.
	private void spawnObstacle(){
		mObstacle.setHeight(mUtils.randomInRange(150, 350));
		// Height is set first because the bottom placement uses it. For example, height 200 on an
		// 800-high camera gives y 600, so the obstacle's bottom edge sits on the camera's.
		mObstacle.setPosition(mCamera.getWidth(), mUtils.randomSign() < 0 ? 0 : mCamera.getHeight() - mObstacle.getHeight());
		mObstacleSpeed = mUtils.randomInt(180, 260);
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		// After gameOver nothing moves until setRestart clears the flag.
		if (mGameOver)
			return;
		// For example, at 0.016 s a frame velocity grows by 24, so a tap's -500 turns into a fall
		// after about 21 frames.
		mVelocity += 1500 * pSecondsElapsed;
		mPuff.setPosition(100, mPuff.getY() + mVelocity * pSecondsElapsed);
		mObstacle.setPosition(mObstacle.getX() - mObstacleSpeed * pSecondsElapsed, mObstacle.getY());
		// Scores only once the right edge passes x 0, so each obstacle counts once. For example,
		// width 80 at speed 200 crosses the 480-wide screen in (480 + 80) / 200 = 2.8 s.
		if (mObstacle.getX() < -mObstacle.getWidth()) {
			showScore(String.valueOf(++mScore));
			spawnObstacle();
		}
		// Checked after the respawn, so a puff that overlaps the new obstacle also ends the round.
		// A fall ends the round only once y passes the camera height.
		if (mPuff.collidesWith(mObstacle) || mPuff.getY() > mCamera.getHeight())
			gameOver();
	}

	/**
	 * At most one item unlocks per round. For example, with 0 unlocked and UNLOCK_STEP 3, a score
	 * of 9 still unlocks only item 1, and the next item needs 6. Once RewardScene.ITEM_COUNT items
	 * are unlocked, nothing more is granted.
	 */
	void gameOver(){
		mGameOver = true;
		mGlobals.mHighScore = Math.max(mScore, mGlobals.mHighScore);
		boolean unlocked = mGlobals.mUnlockedItems < RewardScene.ITEM_COUNT
				&& mScore >= (mGlobals.mUnlockedItems + 1) * UNLOCK_STEP;
		if (unlocked) {
			mGlobals.mUnlockedItems++;
			onUnlockedNewItem();
		}
		// New item, the fourth button, appears only when this round unlocked something.
		showButtons(unlocked ? 4 : 3);
		showScore("Score " + mScore + "  Best " + mGlobals.mHighScore);
		// Called last, so the subclass sees the final best score and unlock count.
		onShowGameOver();
	}

	// Restart, Menu, Leaderboard and New item: the first pCount show.
	private void showButtons(int pCount){
		for (int i = 0; i < mButtons.length; i++)
			mButtons[i].setVisible(i < pCount);
	}

	/**
	 * Android views may only change on the UI thread, and AndEngine runs update and touch handlers
	 * off it, so the change is posted.
	 */
	private void showScore(final String pText){
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				((TextView) mActivity.findViewById(R.id.score_view)).setText(pText);
			}
		});
	}

	@Override
	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		// While playing, a press anywhere sets the velocity outright rather than adding to it, so
		// repeated taps never stack.
		if (pSceneTouchEvent.isActionDown() && !mGameOver)
			mVelocity = -500;
		else if (pSceneTouchEvent.isActionDown())
			for (int i = 0; i < mButtons.length; i++)
				if (mButtons[i].isVisible() && mButtons[i].contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY()))
					switch (i) {
						case 0: onRestartButton(); break;
						// Menu and New item blank the score text before their callbacks run; the
						// other two buttons leave it.
						case 1: showScore(""); onMenuButton(); break;
						case 2: onLeaderboardButton(); break;
						case 3: showScore(""); onNewItemUnlockedButton(); break;
					}
		// Every touch is reported as handled.
		return true;
	}

	public abstract void onRestartButton();
	public abstract void onMenuButton();
	public abstract void onLeaderboardButton();
	public abstract void onShowGameOver();
	public abstract void onNewItemUnlockedButton();
	public abstract void onUnlockedNewItem();
}
