// Stand-in for AndEngine's Background.
package org.andengine.entity.scene.background;

public class Background {
	/**
	 * Colour is ignored.
	 */
	public Background(float pRed, float pGreen, float pBlue) { }
}
