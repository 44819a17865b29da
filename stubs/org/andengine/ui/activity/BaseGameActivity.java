// Stand-in for AndEngine's BaseGameActivity: runs the game's start, then the engine; its view hands
// touches to the engine, a pixel to a scene unit.
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import java.io.IOException;
import org.andengine.engine.Engine;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class BaseGameActivity extends Activity {
	protected Engine mEngine;

	public abstract EngineOptions onCreateEngineOptions();
	public abstract void onCreateResources(OnCreateResourcesCallback pCallback) throws IOException;
	public abstract void onCreateScene(OnCreateSceneCallback pCallback);
	public abstract void onPopulateScene(Scene pScene, OnPopulateSceneCallback pCallback);

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		mEngine = new Engine(onCreateEngineOptions());
		onSetContentView();
		try {
			// All steps run at once inside onCreate; AndEngine runs them once its GL surface
			// exists.
			onCreateResources(() -> onCreateScene(pScene -> {
				mEngine.setScene(pScene);
				onPopulateScene(pScene, () -> mEngine.start());
			}));
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	protected void onSetContentView() {
		View view = new View(this);
		view.setOnTouchListener(mEngine);
		setContentView(view);
	}

	public Engine getEngine() { return mEngine; }
	/**
	 * A new one each call, not the engine's shared one.
	 */
	public VertexBufferObjectManager getVertexBufferObjectManager() { return new VertexBufferObjectManager(); }
	public TextureManager getTextureManager() { return new TextureManager(); }

	public interface OnCreateResourcesCallback { void onCreateResourcesFinished(); }
	public interface OnCreateSceneCallback { void onCreateSceneFinished(Scene pScene); }
	public interface OnPopulateSceneCallback { void onPopulateSceneFinished(); }
}
