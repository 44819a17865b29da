/*
 * Starts the game. It builds a fixed 480 by 800 portrait engine, lays an XML overlay holding the
 * score text and ad banner over the engine view, and fills Globals before any scene exists. The
 * engine calls options, content view, resources, scene and populate in that order, and each step
 * relies on the one before. Saved progress and texture regions load in onCreateResources,
 * onCreateScene shows the splash, and SceneManager builds the other scenes two seconds later.
 */
package com.torlarel.puffjump;

import android.os.Handler;
import android.view.ViewGroup.LayoutParams;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.example.games.basegameutils.GameHelper;
import java.io.IOException;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.bitmap.AssetBitmapTexture;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.ui.activity.BaseGameActivity;

public class MainActivity extends BaseGameActivity {
	private Globals mGlobals = Globals.getInst();
	/**
	 * The same camera sizes the engine and goes to SceneManager, so its 480 by 800 is every
	 * scene's coordinate space.
	 */
	private Camera mCamera = new Camera(0, 0, 480, 800);
	private Preferences mPreferences = new Preferences(this);
	GameHelper mGameHelper = new GameHelper(this, GameHelper.CLIENT_GAMES);
	SceneManager mSceneManager;

	@Override
	public EngineOptions onCreateEngineOptions() {
		return new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new RatioResolutionPolicy(480, 800), mCamera);
	}

	@Override
	protected void onSetContentView() {
		// super runs first so the engine's own view is in place before the overlay goes on top of
		// it.
		super.onSetContentView();
		addContentView(getLayoutInflater().inflate(R.layout.main, null), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		// Found only after R.layout.main is inflated; onCreateScene later hands this same view to
		// SceneManager.
		mGlobals.adView = (AdView) findViewById(R.id.ad_view);
	}

	@Override
	public void onCreateResources(OnCreateResourcesCallback pCallback) throws IOException {
		// Loaded before any scene exists, because scene code reads these Globals values.
		mPreferences.load();
		AssetBitmapTexture texture = new AssetBitmapTexture(getTextureManager(), getAssets(), "atlas.png");
		texture.load();
		TextureMapFile map = new TextureMapFile();
		map.ReadFile(this, "atlas.txt");
		// Globals outlives the activity. Without clearing, a second start would append a new set,
		// and scene indices would still point at the first set's regions.
		mGlobals.mTexRegionList0.clear();
		// Regions keep the file's order, and scenes address them by position; for example,
		// GameScene's puff is entry 0.
		for (int i = 0; i < map.GetSize(); i++) {
			TextureMapFile.Map region = map.GetValue(i);
			mGlobals.mTexRegionList0.add(new TextureRegion(texture, region.X, region.Y, region.Width, region.Height));
		}
		mGlobals.mInterstitialAd = new InterstitialAd(this);
		mGlobals.mInterstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_ID");
		mGlobals.mInterstitialAd.loadAd(new AdRequest.Builder().build());
		pCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(OnCreateSceneCallback pCallback) {
		mSceneManager = new SceneManager(this, mEngine, mCamera, mPreferences, mGameHelper, mGlobals.adView);
		pCallback.onCreateSceneFinished(mSceneManager.createSplashScene());
	}

	@Override
	public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pCallback) {
		// Posted to the main looper, so the splash stays up for 2000 ms while populate finishes at
		// once and the engine starts.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				mSceneManager.createMenuScene();
				mSceneManager.createGameScene();
				mSceneManager.createRewardScene();
				mSceneManager.createInfoScene();
				mSceneManager.createRewardInfoScene();
				// MENU is set last, after every scene it can lead to exists.
				mSceneManager.setCurrentScene(SceneManager.AllScenes.MENU);
			}
		}, 2000);
		pCallback.onPopulateSceneFinished();
	}

	@Override
	public void onBackPressed() {
		// super is not called, so Android's default finish on back is skipped and SceneManager
		// decides what back does.
		mSceneManager.onBackKeyPressed();
	}
}
