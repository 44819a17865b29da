// Stand-in for AndEngine's TextureRegion: keeps its size.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.bitmap.AssetBitmapTexture;

public class TextureRegion {
	private final float mWidth;
	private final float mHeight;

	/**
	 * Texture and position are dropped.
	 */
	public TextureRegion(AssetBitmapTexture pTexture, float pX, float pY, float pWidth, float pHeight) { mWidth = pWidth; mHeight = pHeight; }
	public float getWidth() { return mWidth; }
	public float getHeight() { return mHeight; }
}
