/*
 * A static screen made of one sprite, region 3 of the shared list, so that list must be filled
 * first. The test expects this screen before the rewards while Globals.mShowRewardInfoMsg is still
 * 1.
 */
package com.torlarel.puffjump;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.activity.BaseGameActivity;

// What the rewards are: items that playing unlocks, for the live wallpaper.
public class RewardInfoScene extends Scene {
	public RewardInfoScene(BaseGameActivity pActivity, Camera pCamera, VertexBufferObjectManager pVertexBufferObjectManager){
		attachChild(new Sprite(40, 250, Globals.getInst().mTexRegionList0.get(3), pVertexBufferObjectManager));
	}
}
