// Stand-in for AndEngine's Sprite: a box the size of its texture region.
package org.andengine.entity.sprite;

import org.andengine.engine.camera.Camera;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite {
	private float mX;
	private float mY;
	private float mWidth;
	private float mHeight;
	private float mAlpha = 1;
	private boolean mVisible = true;

	public Sprite(float pX, float pY, TextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		setPosition(pX, pY);
		mWidth = pTextureRegion.getWidth();
		mHeight = pTextureRegion.getHeight();
	}

	public float getX() { return mX; }
	public float getY() { return mY; }
	public void setPosition(float pX, float pY) { mX = pX; mY = pY; }
	public float getWidth() { return mWidth; }
	public float getHeight() { return mHeight; }
	public void setWidth(float pWidth) { mWidth = pWidth; }
	public void setHeight(float pHeight) { mHeight = pHeight; }
	public float getAlpha() { return mAlpha; }
	public void setAlpha(float pAlpha) { mAlpha = pAlpha; }
	public boolean isVisible() { return mVisible; }
	public void setVisible(boolean pVisible) { mVisible = pVisible; }
	/**
	 * A plain box; AndEngine also applies rotation, scale and parents.
	 */
	public boolean contains(float pX, float pY) { return pX >= mX && pX < mX + mWidth && pY >= mY && pY < mY + mHeight; }
	protected void preDraw(GLState pGLState, Camera pCamera) { }

	/**
	 * Boxes only; AndEngine's check follows each shape's rotation and scale.
	 */
	public boolean collidesWith(Sprite pOther) {
		return mX < pOther.mX + pOther.mWidth && pOther.mX < mX + mWidth && mY < pOther.mY + pOther.mHeight && pOther.mY < mY + mHeight;
	}
}
