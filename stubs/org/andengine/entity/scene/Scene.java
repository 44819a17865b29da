// Stand-in for AndEngine's Scene: holds its sprites; the engine hands it each frame and touch.
package org.andengine.entity.scene;

import java.util.ArrayList;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class Scene {
	private final ArrayList<Sprite> mChildren = new ArrayList<Sprite>();

	public void setBackground(Background pBackground) { }
	public void attachChild(Sprite pSprite) { mChildren.add(pSprite); }
	public Sprite getChildByIndex(int pIndex) { return mChildren.get(pIndex); }
	/**
	 * Always false; AndEngine's Scene tries its touch areas and listener.
	 */
	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) { return false; }
	public void onUpdate(float pSecondsElapsed) { onManagedUpdate(pSecondsElapsed); }
	protected void onManagedUpdate(float pSecondsElapsed) { }
}
