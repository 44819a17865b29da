/*
 * Keeps one shared instance offering sprite helpers and random helpers built on a single Random.
 */
package com.torlarel.puffjump;

import java.util.Random;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Helper class containing lots of
 * useful methods
 *
 */

public class Utils{

    int mTapCounter;
    private Globals mGlobals = Globals.getInst();
    private Random mRandom = new Random();
    private static Utils instance;
    long mFirstTapTime = 0L;
    long mSecondTapTime = 0L;
    
    /**
     * Synchronized so that concurrent first calls cannot create two instances.
     */
    public static synchronized Utils getInst(){
        if (instance==null) {
            instance = new Utils();
        }
        return instance;
    }
    private Utils(){
        
    }
    //Creates a sprite that is drawn with dithering enabled.
    Sprite makeDitheredSprite(int pX, int pY, final TextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
        return new Sprite(pX, pY, pTextureRegion, pVertexBufferObjectManager) {

            @Override
            protected void preDraw(final GLState pGLState, final Camera pCamera) {
                pGLState.enableDither();
                // Dither is enabled before the normal draw setup, on every draw of this sprite.
                super.preDraw(pGLState, pCamera);

            }
        };
    }
    
    public void resizeSpriteSize(Sprite pSprite, float pSize){
        // Scales from the current size, so calls compound: two calls with 0.5 leave a quarter of
        // the size.
        pSprite.setWidth(pSprite.getWidth() * pSize);
        pSprite.setHeight(pSprite.getHeight() * pSize);
    }
    
    //Returns a random float between min and max values
    public float randomInRange(float pMin, float pMax){
        // nextFloat lies in [0, 1), so the result can equal pMin but never pMax.
        return pMin + (pMax - pMin) * mRandom.nextFloat();
    }

    public void log(String pStr){
    }

    //return either 1 or -1
    public int randomSign(){
        int rand = mRandom.nextInt(2);
        if(rand == 0)
            rand = -1;

        return rand;
    }

    public int randomInt(int pMin, int pMax){
        // Both ends are inclusive: (2, 5) calls nextInt(4) for 0 to 3, then adds 2 to give 2 to 5.
        // A pMax below pMin makes nextInt throw.
        return (mRandom.nextInt((pMax - pMin) + 1) + pMin);
    }

    public float getAbsDifference(float pVal1,float pVal2){
        // Compares magnitudes only: (-3, 5) gives |3 - 5| = 2.
        return Math.abs(Math.abs(pVal1) - Math.abs(pVal2));
    }
}
