/*
 * Shows the reward items in a two by two grid. On each reset it dims the locked items, records
 * that the rewards were seen, saves, and then calls the subclass's onStart.
 */
package com.torlarel.puffjump;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.activity.BaseGameActivity;

// Every reward item, faded while locked; the first Globals.mUnlockedItems are unlocked.
public abstract class RewardScene extends Scene {
	/**
	 * Also caps unlocks in GameScene.gameOver.
	 */
	static final int ITEM_COUNT = 4;
	private Globals mGlobals = Globals.getInst();
	private BaseGameActivity mActivity;

	public RewardScene(BaseGameActivity pActivity, Engine pEngine, Camera pCamera, VertexBufferObjectManager pVertexBufferObjectManager){
		mActivity = pActivity;
		// i % 2 picks the column and i / 2 the row, 160 apart. Item 0 sits at (110, 250), 1 at
		// (270, 250), 2 at (110, 410) and 3 at (270, 410), using regions 13 to 16.
		for (int i = 0; i < ITEM_COUNT; i++)
			attachChild(new Sprite(110 + i % 2 * 160, 250 + i / 2 * 160, mGlobals.mTexRegionList0.get(13 + i), pVertexBufferObjectManager));
	}

	public Scene create(){
		return this;
	}

	public Scene getScene(){
		return this;
	}

	public void onResetScene(){
		// For example, with 1 unlocked, item 0 is full and items 1 to 3 are at 0.25.
		for (int i = 0; i < ITEM_COUNT; i++)
			getChildByIndex(i).setAlpha(i < mGlobals.mUnlockedItems ? 1 : 0.25f);
		// Seen once, the rewards need no more info.
		mGlobals.mShowRewardInfoMsg = 0;
		// save writes all three values, the high score included.
		new Preferences(mActivity).save();
		onStart();
	}

	public abstract void onStart();
}
