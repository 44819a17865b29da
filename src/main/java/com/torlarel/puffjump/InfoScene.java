/*
 * A static help screen made of one sprite, region 17 of the shared list, so that list must be
 * filled before construction. create and getScene both return the scene itself.
 */
package com.torlarel.puffjump;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.activity.BaseGameActivity;

// How to play.
public class InfoScene extends Scene {
	public InfoScene(BaseGameActivity pActivity, Camera pCamera, VertexBufferObjectManager pVertexBufferObjectManager){
		attachChild(new Sprite(40, 250, Globals.getInst().mTexRegionList0.get(17), pVertexBufferObjectManager));
	}

	public Scene create(){
		return this;
	}

	public Scene getScene(){
		return this;
	}

	public void onResetScene(){
	}
}
