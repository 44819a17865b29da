// Stand-in for AndEngine's Engine: updates its scene each frame on the main looper; hands it touches.
package org.andengine.engine;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import org.andengine.audio.music.MusicManager;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

public class Engine implements View.OnTouchListener, Runnable {
	private final Handler mHandler = new Handler();
	private final MusicManager mMusicManager = new MusicManager();
	private Scene mScene;

	public Engine(EngineOptions pEngineOptions) { }
	public void start() { mHandler.postDelayed(this, 16); }
	public Scene getScene() { return mScene; }
	public void setScene(Scene pScene) { mScene = pScene; }
	public MusicManager getMusicManager() { return mMusicManager; }

	/**
	 * Always 0.016 s, on the main looper; AndEngine measures the real elapsed time on its update
	 * thread.
	 */
	public void run() { mScene.onUpdate(0.016f); start(); }

	public boolean onTouch(View pView, MotionEvent pEvent) { return mScene.onSceneTouchEvent(new TouchEvent(pEvent)); }
}
