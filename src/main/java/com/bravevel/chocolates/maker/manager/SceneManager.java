/*
 * Keeps the game's scenes and switches the engine between them, as a single shared instance. Each
 * create method reloads its scene's pack through ResourceManager, builds a new scene and stores it
 * in its field. It then calls setScene(SceneType), which records the type, picks the stored scene
 * for that type and passes it to the engine. The splash scene is created through createSplashScene
 * and handed to the engine's scene-creation callback. ResourceManager.prepareManager must have run
 * first, since every switch reads the engine from it.
 */
package com.bravevel.chocolates.maker.manager;

import com.bravevel.chocolates.maker.scene.DecoratingScene;
import com.bravevel.chocolates.maker.scene.FreezingScene;
import com.bravevel.chocolates.maker.scene.MenuScene;
import com.bravevel.chocolates.maker.scene.MixingItemScene;
import com.bravevel.chocolates.maker.scene.SelectedCategoryShapes;
import com.bravevel.chocolates.maker.scene.SelectedShapeScene;
import com.bravevel.chocolates.maker.scene.ShapeCategoryScene;
import com.bravevel.chocolates.maker.scene.SplashScene;

import org.andengine.engine.Engine;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.ui.IGameInterface;

public class SceneManager {

	private static SceneManager INSTANCE;

	/**
	 * Each field holds the latest instance of its scene. It is null until its create method first
	 * runs and is replaced on every later call.
	 */
	public DecoratingScene decoratingScene;
	public FreezingScene freezing;
	public MenuScene menuScene;
	public MixingItemScene mixingItem;
	public ShapeCategoryScene shapeCategory;
	public SelectedCategoryShapes selectedCategoryShapes;
	public SelectedShapeScene selectedShape;

	/**
	 * Not set anywhere else. It is re-read from ResourceManager on every setScene(Scene) call.
	 */
	private Engine engine;

	/**
	 * Starts as the splash type, so getCurSceneType reports splash before any switch.
	 */
	private SceneType currentSceneType = SceneType.SCENE_SPLASH;
	private Scene currentScene;
	private SplashScene splashScene;

	public static SceneManager getInstance() {
		if (INSTANCE == null)
			INSTANCE = new SceneManager();
		return INSTANCE;
	}

	public Scene getCurrentScene() {
		return currentScene;
	}

	public SceneType getCurSceneType() {
		return currentSceneType;
	}

	/**
	 * The engine is fetched on each call, so this works once ResourceManager.prepareManager has
	 * run. currentScene is updated only after the engine has taken the scene.
	 */
	public void setScene(Scene scene) {
		engine = ResourceManager.getInstance().engine;
		engine.setScene(scene);
		currentScene = scene;
	}

	/**
	 * The type is recorded before the switch. The stored field for that type is passed on as it
	 * is, so it holds whatever the last create method for that type built.
	 */
	public void setScene(SceneType sceneType) {
		currentSceneType = sceneType;
		switch (sceneType) {
		case SCENE_SPLASH:
			setScene(splashScene);
			break;
		case SCENE_MENU_SCENE:
			setScene(menuScene);
			break;
		case Scene_MixingItem:
			setScene(mixingItem);
			break;

		case Scene_shape_category:
			setScene(shapeCategory);
			break;

		case selected_category_shape:
			setScene(selectedCategoryShapes);
			break;

		case selected_shape:
			setScene(selectedShape);
			break;

		case freezing_scene:
			setScene(freezing);
			break;

		case SCENE_DECORATING:
			setScene(decoratingScene);
			break;

		}
	}

	/**
	 * Registers the areas again, last, so that with front-to-back traversal they are offered
	 * touches before any area registered since (a next arrow that a tap registered, say). Each
	 * exit dialog calls it for its overlay and buttons as it slides in.
	 */
	public void registerOnTop(Scene scene, Sprite... areas) {
		// Unregistering first keeps an area from being listed twice and moves it to the end of the
		// scene's touch-area list.
		for (Sprite area : areas) {
			scene.unregisterTouchArea(area);
			scene.registerTouchArea(area);
		}
	}

	public static enum SceneType {
		SCENE_SPLASH, SCENE_MENU_SCENE, Scene_MixingItem, Scene_shape_category, selected_category_shape, selected_shape, freezing_scene, SCENE_DECORATING
	}

	/**
	 * Resources are loaded before the scene is built. The scene is set on the engine before the
	 * callback receives the same instance.
	 */
	public void createSplashScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) {
		ResourceManager.getInstance().loadSplashResources();
		splashScene = new SplashScene();
		splashScene.createScene();
		setScene(SceneType.SCENE_SPLASH);
		pOnCreateSceneCallback.onCreateSceneFinished(splashScene);
	}

	/**
	 * Each create method unloads the pack its last call loaded and loads it again, builds a new
	 * scene, shows it and replaces the stored instance, so repeated calls never reuse an earlier
	 * scene.
	 */
	public Scene createMenuScene() {
		ResourceManager.getInstance().unloadmenuSceneResources();
		ResourceManager.getInstance().loadmenuSceneResources();
		menuScene = new MenuScene();
		menuScene.createMenuScene();
		setScene(SceneType.SCENE_MENU_SCENE);
		return menuScene;
	}

	/**
	 * Returns the stored instance, which is null until createMenuScene has run.
	 */
	public MenuScene getMenuSceneInsatnce() {
		return menuScene;
	}

	// mixing item scene
	public Scene createMixingItemScene() {
		ResourceManager.getInstance().unloadMixingItemsResources();
		ResourceManager.getInstance().loadMixingItemsResources();
		mixingItem = new MixingItemScene();
		mixingItem.createMixingItemScene();
		setScene(SceneType.Scene_MixingItem);
		return mixingItem;
	}

	public MixingItemScene getMixingItemSceneInsatnce() {
		return mixingItem;
	}

	// shapecategory scene
	public Scene createShapeCategoryScene() {
		ResourceManager.getInstance().unloadshapeCategoryResources();
		ResourceManager.getInstance().loadshapeCategoryResources();
		shapeCategory = new ShapeCategoryScene();
		shapeCategory.createShapeCategoryScene();
		setScene(SceneType.Scene_shape_category);
		return shapeCategory;
	}

	public ShapeCategoryScene getShapeCategorySceneInsatnce() {
		return shapeCategory;
	}

	// selected category shapes scene
	public Scene createSelectedCategoryShape() {
		ResourceManager.getInstance().unloadSelectedCategoryShapesResources();
		ResourceManager.getInstance().loadSelectedCategoryShapesResources();
		selectedCategoryShapes = new SelectedCategoryShapes();
		selectedCategoryShapes.createSelectedCategoryShapesScene();
		setScene(SceneType.selected_category_shape);
		return selectedCategoryShapes;
	}

	public SelectedCategoryShapes getSelectedCategoryShapesInsatnce() {
		return selectedCategoryShapes;
	}

	// selected shape scene
	public Scene createSelectedShape() {
		ResourceManager.getInstance().unloadSelectedShapesResources();
		ResourceManager.getInstance().loadSelectedShapesResources();
		selectedShape = new SelectedShapeScene();
		selectedShape.createSelectShapeScene();
		setScene(SceneType.selected_shape);
		return selectedShape;
	}

	public SelectedShapeScene getSelectedShapeSceneInsatnce() {
		return selectedShape;
	}

	// freezing scene
	public Scene createFreezing() {
		ResourceManager.getInstance().unloadFreezingResources();
		ResourceManager.getInstance().loadFreezingResources();
		freezing = new FreezingScene();
		freezing.createFreezingScene();
		setScene(SceneType.freezing_scene);
		return freezing;
	}

	public FreezingScene getFreezingSceneInsatnce() {
		return freezing;
	}

	// decorating scene
	public Scene creatDecorating() {
		// Decorating follows the same unload, load, build and show order as every other create
		// method here.
		ResourceManager.getInstance().unloadDecoratingResources();
		ResourceManager.getInstance().loadDecoratingResources();
		decoratingScene = new DecoratingScene();
		decoratingScene.createDecorating();
		setScene(SceneType.SCENE_DECORATING);
		return decoratingScene;
	}

	public DecoratingScene getDecoratingInsatnce() {
		return decoratingScene;
	}

}
