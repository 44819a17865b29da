/*
 * Lays six buttons in a column and turns a press on one into the matching abstract callback, which
 * the subclass acts on. The buttons sit at x 140, from y 200 in 90-unit steps, using regions 5 to
 * 10. The touch handler finds them by child index, so they must stay the first six children, in
 * this order.
 */
package com.torlarel.puffjump;

import com.google.example.games.basegameutils.GameHelper;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.activity.BaseGameActivity;

// A button per callback.
public abstract class MenuScene extends Scene {
	public MenuScene(BaseGameActivity pActivity, Camera pCamera, VertexBufferObjectManager pVertexBufferObjectManager, GameHelper pGameHelper){
		for (int i = 0; i < 6; i++)
			attachChild(new Sprite(140, 200 + i * 90, Globals.getInst().mTexRegionList0.get(5 + i), pVertexBufferObjectManager));
	}

	public Scene create(){
		return this;
	}

	public Scene getScene(){
		return this;
	}

	public void onResetScene(){
	}

	@Override
	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		// A touch that is not a press triggers nothing but is still reported as handled.
		for (int i = 0; i < 6; i++)
			if (pSceneTouchEvent.isActionDown() && getChildByIndex(i).contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY()))
				switch (i) {
					case 0: onPlayButton(); break;
					case 1: onRewardButton(); break;
					case 2: onInfoButton(); break;
					case 3: onShareButton(); break;
					case 4: onLeaderboardButton(); break;
					case 5: onRateButton(); break;
				}
		return true;
	}

	public abstract void onPlayButton();
	public abstract void onRewardButton();
	public abstract void onInfoButton();
	public abstract void onShareButton();
	public abstract void onLeaderboardButton();
	public abstract void onRateButton();
}
