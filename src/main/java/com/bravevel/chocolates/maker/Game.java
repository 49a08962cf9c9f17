package com.bravevel.chocolates.maker;

import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;

import com.bravevel.chocolates.maker.manager.ResourceManager;
import com.bravevel.chocolates.maker.manager.SceneManager;
import com.bravevel.chocolates.maker.scene.SoundClass;
import com.google.android.gms.ads.InterstitialAd;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.BaseGameActivity;

/**
 * The activity that starts the game: it sets up the engine, loads the sounds, shows the splash
 * and hands the back key to the showing scene's exit dialog.
 */
public class Game extends BaseGameActivity {

	// Every scene is laid out for an 800 x 480 camera.
	private static final int CAMERA_WIDTH = 800;
	private static final int CAMERA_HEIGHT = 480;

	private Camera camera;
	/** Overlays and bottles that the scenes draw over themselves. */
	public HUD hud;
	/** The captured plate to eat; null until the first eating. */
	public ImageView img;
	private SharedPreferences.Editor editor;
	private InterstitialAd interstitial;

	public EngineOptions onCreateEngineOptions() {
		camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED, new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), camera);
		engineOptions.getAudioOptions().setNeedsMusic(true);
		return engineOptions;
	}

	public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) {
		ResourceManager.prepareManager(mEngine, this, camera, getVertexBufferObjectManager());
		interstitial = new InterstitialAd(this);
		SoundClass.getInstance().load_game_sound();
		// The menu's toggle pauses and resumes the theme, so it plays from the start unless sound
		// is off (1).
		if (getSharedPreferences().getInt("soundInfo", 0) != 1) {
			SoundClass.getInstance().theme_music.play();
		}
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) {
		hud = new HUD();
		camera.setHUD(hud);
		SceneManager.getInstance().createSplashScene(pOnCreateSceneCallback);
	}

	public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback) {
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	/**
	 * The game's one preferences file.
	 */
	public SharedPreferences getSharedPreferences() {
		return getPreferences(MODE_PRIVATE);
	}

	/**
	 * Always the same editor, so a putInt and the commit that follows it as a separate call reach
	 * one editor.
	 */
	public SharedPreferences.Editor getEditor() {
		if (editor == null)
			editor = getSharedPreferences().edit();
		return editor;
	}

	/**
	 * Back slides in the showing scene's exit dialog; on the splash it does nothing.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode != KeyEvent.KEYCODE_BACK)
			return super.onKeyDown(keyCode, event);
		SceneManager sceneManager = SceneManager.getInstance();
		Scene scene = sceneManager.getCurrentScene();
		if (scene == sceneManager.getMenuSceneInsatnce())
			sceneManager.getMenuSceneInsatnce().appearDialog();
		else if (scene == sceneManager.getMixingItemSceneInsatnce())
			sceneManager.getMixingItemSceneInsatnce().appearDialog();
		else if (scene == sceneManager.getShapeCategorySceneInsatnce())
			sceneManager.getShapeCategorySceneInsatnce().appearDialog();
		else if (scene == sceneManager.getSelectedCategoryShapesInsatnce())
			sceneManager.getSelectedCategoryShapesInsatnce().appearDialog();
		else if (scene == sceneManager.getSelectedShapeSceneInsatnce())
			sceneManager.getSelectedShapeSceneInsatnce().appearDialog();
		else if (scene == sceneManager.getFreezingSceneInsatnce())
			sceneManager.getFreezingSceneInsatnce().appearDialog();
		else if (scene == sceneManager.getDecoratingInsatnce())
			sceneManager.getDecoratingInsatnce().appearDialog();
		return true;
	}

	/** The menu's interstitial. */
	public void showStartAp() {
		admobInterstial();
	}

	/** The interstitial of every scene after the menu. */
	public void admobInterstial() {
		interstitial.show();
	}

	/**
	 * Shows the captured plate over the game's view; a tap on it eats it.
	 */
	public void show_eating_xml() {
		runOnUiThread(new Runnable() {
			public void run() {
				if (img == null) {
					img = (ImageView) getLayoutInflater().inflate(R.layout.eating, null);
					addContentView(img, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
					img.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							if (getSharedPreferences().getInt("soundInfo", 0) != 1) {
								SoundClass.getInstance().eat_sound.seekTo(0);
								SoundClass.getInstance().eat_sound.play();
							}
							setVisibleInvisibleToImageView(View.INVISIBLE);
						}
					});
				}
				img.setImageBitmap(BitmapFactory.decodeFile(Environment.getExternalStorageDirectory() + "/EatingFolder/image_to_eat.png"));
				img.setVisibility(View.VISIBLE);
			}
		});
	}

	public void setVisibleInvisibleToImageView(int visibility) {
		if (img != null)
			img.setVisibility(visibility);
	}
}
