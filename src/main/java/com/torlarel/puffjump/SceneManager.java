/*
 * Owns the game's scenes and switches the engine between them. It wires menu, game and reward
 * callbacks to navigation, preference saving, leaderboards, sharing and the banner ad. The create
 * methods build each scene and keep it in a field, and setCurrentScene later hands that stored
 * scene to the engine, so each create call must run before its scene is first shown. currentScene
 * records the active screen, and onBackKeyPressed reads it to choose where back leads. From the
 * menu, back saves preferences, shows one of three rotating interstitial sources and finishes the
 * activity.
 */
package com.torlarel.puffjump;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import com.appbrain.AppBrain;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.games.Games;
import com.google.example.games.basegameutils.GameHelper;
import com.purplebrain.adbuddiz.sdk.AdBuddiz;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.ui.activity.BaseGameActivity;

public class SceneManager {
    /**
     * Shared singleton holding the sound level, textures, scores, flags and the interstitial that
     * the callbacks below read.
     */
    private Globals mGlobals = Globals.getInst();
    private BaseGameActivity activity;
    private Engine engine;
    private Camera camera;
    private GameHelper gameHelper;
    private Preferences preferences;
    private AdView adView;

    private Scene splashScene;
    private MenuScene menuScene;
    private GameScene gameScene;
    private RewardScene rewardScene;
    private InfoScene infoScene;
    private RewardInfoScene rewardInfoScene;

    /**
     * Stays null until setCurrentScene first runs, and only setCurrentScene writes it.
     */
    private AllScenes currentScene;

    public SceneManager(final BaseGameActivity pActivity, final Engine pEngine, final Camera pCamera, Preferences pPreferences, GameHelper pGameHelper, AdView pAdView){
        activity = pActivity;
        engine = pEngine;
        camera = pCamera;
        gameHelper = pGameHelper;
        adView = pAdView;
        preferences = pPreferences;
        // Applies the stored sound level to music as soon as the manager exists, before any scene
        // plays.
        activity.getEngine().getMusicManager().setMasterVolume(mGlobals.mSound);

        // Initialises the ad SDKs and starts caching ads, so one can be shown when the player
        // leaves from the menu.
        AppBrain.initApp(activity);

        AdBuddiz.setPublisherKey("YOUR_ADBUDDIZ_PUBLISHER_KEY");
        AdBuddiz.cacheAds(activity);

    }

    public Scene createSplashScene(){
        splashScene = new Scene();
        // Background components are floats from 0 to 1, so 1, 1, 1 is white.
        splashScene.setBackground(new Background(1,1,1));

        Sprite splash = new Sprite(0, 0, mGlobals.mTexRegionList0.get(4),  activity.getVertexBufferObjectManager());

        // Centres the splash: with a 480-wide camera and a 200-wide sprite, x = 240 - 100 = 140.
        splash.setPosition(camera.getWidth() /2 - splash.getWidth()/2, camera.getHeight()/2 - splash.getHeight()/2);
        splashScene.attachChild(splash);

        return splashScene;
    }
    public Scene createInfoScene(){
        infoScene = new InfoScene(activity, camera, activity.getVertexBufferObjectManager());
        return infoScene.create();
    }
    public Scene createMenuScene(){
        // The anonymous subclass routes each menu button to this manager's navigation and helper
        // methods.
        menuScene = new MenuScene(activity, camera, activity.getVertexBufferObjectManager(), gameHelper){

            @Override
            public void onPlayButton() {
                setCurrentScene(AllScenes.GAME);
                // Restarts the game scene after showing it, so createGameScene must already have
                // run or gameScene is null here.
                gameScene.setRestart();
            }

            @Override
            public void onRewardButton() {
                // A flag of 1 sends the player through the reward info screen first, and any other
                // value opens the rewards directly.
                if (mGlobals.mShowRewardInfoMsg == 1)
                    setCurrentScene(AllScenes.REWARDINFO);
                else
                    setCurrentScene(AllScenes.REWARD);
            }

            @Override
            public void onInfoButton() {
                setCurrentScene(AllScenes.INFO);
            }

            @Override
            public void onShareButton() {
                shareIt();
            }

            @Override
            public void onLeaderboardButton() {
                getLeaderBoard();
            }

            @Override
            public void onRateButton() {
                rateIt();
            }
        };
        return menuScene.create();
    }
    public Scene createRewardScene(){
        rewardScene = new RewardScene(activity, engine, camera, activity.getVertexBufferObjectManager()){

            @Override
            public void onStart() {
                // The banner is shown whenever the reward scene starts.
                setAdMobVisible();
            }

        };
        return rewardScene.create();
    }
    public void createRewardInfoScene(){
        // Unlike most builders this one returns nothing; setCurrentScene passes rewardInfoScene
        // itself to the engine, as it does for gameScene.
        rewardInfoScene = new RewardInfoScene(activity, camera, activity.getVertexBufferObjectManager());
    }
    public void createGameScene(){
        // These game callbacks hide the banner when play restarts or the menu opens, and show it
        // at game over.
        gameScene =  new GameScene(activity, camera, activity.getVertexBufferObjectManager()){
            @Override
            public void onRestartButton() {
                gameScene.setRestart();
                setAdMobInvisible();
            }

            @Override
            public void onMenuButton() {
                setCurrentScene(AllScenes.MENU);
                setAdMobInvisible();
            }

            @Override
            public void onLeaderboardButton() {
                getLeaderBoard();
            }

            @Override
            public void onShowGameOver() {
                // Stores progress at each game over, before the banner appears.
                preferences.save();
                setAdMobVisible();
            }

            @Override
            public void onNewItemUnlockedButton() {
                setCurrentScene(AllScenes.REWARD);
            }

            @Override
            public void onUnlockedNewItem() {
                // Unlocking an item calls saveToLWP at once, rather than waiting for the saves at
                // game over or exit.
                preferences.saveToLWP();

            }
        };

    }



    enum AllScenes{
        SPLASH,
        MENU,
        GAME,
        REWARD,
        INFO,
        REWARDINFO,
    }

    public AllScenes getCurrentScene(){
        return currentScene;
    }
    public void setCurrentScene(AllScenes pCurrentScene){
        currentScene = pCurrentScene;
        // MENU, REWARD and INFO wrap their scene, so they need getScene() plus onResetScene() to
        // reopen in a fresh state. SPLASH, GAME and REWARDINFO pass the stored object directly. If
        // a scene's create method has not run, the direct cases hand the engine null and the
        // wrapped cases throw.
        switch (pCurrentScene)
        {
            case SPLASH:
                engine.setScene(splashScene);
                break;
            case MENU:
                engine.setScene(menuScene.getScene());
                menuScene.onResetScene();
                break;
            case GAME:
                engine.setScene(gameScene);
                break;
            case REWARD:
                engine.setScene(rewardScene.getScene());
                rewardScene.onResetScene();
                break;
            case INFO:
                engine.setScene(infoScene.getScene());
                infoScene.onResetScene();
                break;
            case REWARDINFO:
                engine.setScene(rewardInfoScene);
                break;
        }
    }

    public void onBackKeyPressed(){
        // The checks are separate ifs tested in order, so one press moves at most one step.
        // REWARDINFO goes to REWARD, but the REWARD check has already run, so it stops there.
        // REWARD goes to MENU, but the MENU check came first, so the app does not exit.
        if (getCurrentScene() == AllScenes.MENU) {
            preferences.save();
            preferences.saveToLWP();

            // The static adCounter rotates the exit ad source: 0 uses AppBrain, 1 uses AdBuddiz,
            // and 2 uses the interstitial from Globals, which is skipped if it has not loaded.
            if (Globals.adCounter == 0)
                AppBrain.getAds().showInterstitial(activity);
            else if (Globals.adCounter == 1) {
                AdBuddiz.showAd(activity);
            } else {
                if ((mGlobals.mInterstitialAd != null) && mGlobals.mInterstitialAd.isLoaded()) {
                    mGlobals.mInterstitialAd.show();
                } else {
                    Utils.getInst().log("Ad did not load");
                }
            }
            // The counter wraps after 2, so successive exits cycle 0, 1, 2, 0.
            Globals.adCounter++;
            if (Globals.adCounter > 2)
                Globals.adCounter = 0;

            activity.finish();
        }
        if (getCurrentScene() == AllScenes.REWARD) {
            setAdMobInvisible();
            setCurrentScene(AllScenes.MENU);
        }
        if (getCurrentScene() == AllScenes.REWARDINFO) {
            setCurrentScene(AllScenes.REWARD);
        }

        if (getCurrentScene() == AllScenes.GAME) {

        }
        if (getCurrentScene() == AllScenes.INFO) {
            setCurrentScene(AllScenes.MENU);
        }
    }

    private void getLeaderBoard(){
        // When signed in, the high score is submitted before the leaderboard list opens; otherwise
        // gameHelper.onStart is called and nothing is shown.
        if (gameHelper.isSignedIn()) {
            try {
                // Both calls run on the UI thread, and 5001 is the request code returned to the
                // activity's onActivityResult.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Games.Leaderboards.submitScore(gameHelper.getApiClient(), activity.getString(R.string.leaderboard_high_score), mGlobals.mHighScore);
                        activity.startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(gameHelper.getApiClient()), 5001);
                    }
                });
            } catch (Exception e) {
            }

        } else {
            gameHelper.onStart(activity);
        }
    }

    public void setAdMobInvisible(){
        // Android views may only be changed on the UI thread, so game callbacks post visibility
        // changes there.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adView.setVisibility(View.INVISIBLE);
            }
        });

    }

    public void setAdMobVisible(){
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The colour is set on the adView held in Globals, while visibility is set on the
                // one passed to the constructor.
                mGlobals.adView.setBackgroundColor(Color.BLACK);
                adView.setVisibility(View.VISIBLE);
            }
        });
    }

    private void shareIt() {
        // Opens a system chooser with a plain-text message carrying a store link built from the
        // app_package string resource.
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String shareBody = "https://play.google.com/store/apps/details?id="
                + activity.getString(R.string.app_package);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT,
                "Check out my new live wallpaper <3");
        activity.startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }

    public void rateIt(){
        Intent i = new Intent(Intent.ACTION_VIEW);
        // Opens the same store link with ACTION_VIEW and lets the system pick a handler.
        i.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getString(R.string.app_package)));
        activity.startActivity(i);
    }

}
