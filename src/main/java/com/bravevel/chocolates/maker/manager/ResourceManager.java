/*
 * Loads and holds the texture regions that every game scene draws with, as a single shared
 * instance that also keeps the engine, activity, camera and vertex buffer manager handed over by
 * prepareManager. Each scene has a public load/unload pair. Load reads a TexturePacker XML pack
 * from an asset folder, uploads its texture, remembers the pack and fills a region array with the
 * pack's regions by id. Unload frees that texture and nulls the array. prepareManager must run
 * before any load, because every loader reads the activity's texture manager and assets. Helpers
 * also build single, tiled or animated regions on demand.
 */
package com.bravevel.chocolates.maker.manager;

import com.bravevel.chocolates.maker.Game;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePack;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackLoader;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackTextureRegionLibrary;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackerTextureRegion;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ResourceManager {

	/**
	 * Set only by prepareManager and read by the loaders here and by the scenes. The loaders take
	 * the texture manager and assets from the activity.
	 */
	public Game activity;
	public Camera camera;
	public VertexBufferObjectManager vbom;

	/**
	 * Created lazily on the first getInstance call and then returned on every later call.
	 */
	private static ResourceManager INSTANCE;

	/**
	 * Used for the texture manager by getSimpleRegion and getTiledRegion, and read by
	 * SceneManager.setScene to show a scene.
	 */
	public Engine engine;

	/**
	 * Each array is null until its load method runs and null again after its unload method. Slot i
	 * holds the region whose id in the pack equals the i-th requested id.
	 */
	public TextureRegion[] splashRegion;
	public TextureRegion[] menuSceneRegion;
	public TextureRegion[] mixingItemRegion;
	public TextureRegion[] shapeCategoryRegion;
	public TextureRegion[] selectedCategoryShapesRegion;
	public TextureRegion[] selectedShapesRegion;
	public TextureRegion[] freezingRegion;
	public TextureRegion[] decorating_Region;

	// The pack each scene loaded last, kept so that its unload method can unload the texture.
	private TexturePack splashPack;
	private TexturePack menuScenePack;
	private TexturePack mixingItemPack;
	private TexturePack shapeCategoryPack;
	private TexturePack selectedCategoryShapesPack;
	private TexturePack selectedShapesPack;
	private TexturePack freezingPack;
	private TexturePack decoratingPack;

	/**
	 * Each assignment goes through getInstance, so this call also creates the instance if none
	 * exists yet.
	 */
	public static void prepareManager(Engine engine, Game activity, Camera camera, VertexBufferObjectManager vbom) {
		getInstance().engine = engine;
		getInstance().activity = activity;
		getInstance().camera = camera;
		getInstance().vbom = vbom;
	}

	public static ResourceManager getInstance() {
		if (INSTANCE == null)
			INSTANCE = new ResourceManager();
		return INSTANCE;

	}

	// Splash resources are loaded here.

	public void loadSplashResources() {
		loadSplashGraphics();
	}

	/**
	 * The null check lets this run before the first load, when no pack has been stored yet.
	 */
	public void unloadSplashResources() {

		// Unloads the texture of the pack loaded last and clears this array.
		if (splashPack != null)
			splashPack.unloadTexture();
		splashRegion = null;

	}

	private void loadSplashGraphics() {
		// Only region ids 0 and 1 are taken from the splash pack, so splashRegion always has two
		// slots.
		int pTextureSplash[] = { 0, 1 };

		String texturePackerXml = "splash_tp.xml";
		String path = "gfx/scene_splash/";

		TexturePackTextureRegionLibrary textureRegionLibrary = null;

		try {
			// path is given to the loader as the base folder under which the pack's XML and image
			// assets are resolved.
			TexturePackLoader texturepackloader = new TexturePackLoader(activity.getTextureManager(), path);
			TexturePack texturepack = texturepackloader.loadFromAsset(activity.getAssets(), texturePackerXml);
			// The texture is loaded through the texture manager so that the regions read below can
			// be drawn.
			texturepack.loadTexture();
			// The pack is stored before its regions are read, so a later unloadSplashResources can
			// free this texture.
			splashPack = texturepack;
			textureRegionLibrary = texturepack.getTexturePackTextureRegionLibrary();
		} catch (Exception e) {
			e.printStackTrace();

		}
		// The array is sized from the id list, and slot i is filled with the region whose id is
		// pTextureSplash[i].
		splashRegion = new TextureRegion[pTextureSplash.length];
		for (int i = 0; i < pTextureSplash.length; i++) {
			splashRegion[i] = textureRegionLibrary.get(pTextureSplash[i]);
		}

	}

	// menuScene resources are loaded here.

	public void loadmenuSceneResources() {
		loadmenuSceneGraphics();
	}

	public void unloadmenuSceneResources() {

		if (menuScenePack != null)
			menuScenePack.unloadTexture();
		menuSceneRegion = null;

	}

	private void loadmenuSceneGraphics() {
		// Fills the ids 0 to 11, so the first twelve regions of the menu pack are loaded in id
		// order.
		int[] regionIds = new int[12];
		for (int i = 0; i < regionIds.length; i++) {
			regionIds[i] = i;
		}

		String texturePackerXml = "menuScene_tp.xml";
		String path = "gfx/scene_menuScene/";

		TexturePackTextureRegionLibrary texturePackerTextureLibrary = null;

		menuSceneRegion = new TextureRegion[regionIds.length];
		try {
			TexturePackLoader texturepackloader = new TexturePackLoader(activity.getTextureManager(), path);
			TexturePack texturepack = texturepackloader.loadFromAsset(activity.getAssets(), texturePackerXml);
			texturepack.loadTexture();
			menuScenePack = texturepack;
			texturePackerTextureLibrary = texturepack.getTexturePackTextureRegionLibrary();
		} catch (Exception e) {
			e.printStackTrace();
		}

		for (int i = 0; i < menuSceneRegion.length; i++) {
			menuSceneRegion[i] = texturePackerTextureLibrary.get(regionIds[i]);
		}

	}

	// MixingItems resources are loaded here.

	public void loadMixingItemsResources() {
		loadMixingItemsGraphics();
	}

	public void unloadMixingItemsResources() {

		if (mixingItemPack != null)
			mixingItemPack.unloadTexture();
		mixingItemRegion = null;

	}

	private void loadMixingItemsGraphics() {
		// Ids 0 to 19, so mixingItemRegion[k] is region k of the pack for k below 20.
		int[] regionIds = new int[20];
		for (int i = 0; i < regionIds.length; i++) {
			regionIds[i] = i;
		}

		String texturePackerXml = "MixingItems_tp.xml";
		String path = "gfx/scene_MixingItem/";

		TexturePackTextureRegionLibrary texturePackerTextureLibrary = null;

		mixingItemRegion = new TextureRegion[regionIds.length];
		try {
			TexturePackLoader texturepackloader = new TexturePackLoader(activity.getTextureManager(), path);
			TexturePack texturepack = texturepackloader.loadFromAsset(activity.getAssets(), texturePackerXml);
			texturepack.loadTexture();
			mixingItemPack = texturepack;
			texturePackerTextureLibrary = texturepack.getTexturePackTextureRegionLibrary();
		} catch (Exception e) {
			e.printStackTrace();
		}

		for (int i = 0; i < mixingItemRegion.length; i++) {
			mixingItemRegion[i] = texturePackerTextureLibrary.get(regionIds[i]);
		}

	}

	// shape category resources are loaded here.

	public void loadshapeCategoryResources() {
		loadshapeCategoryGraphics();
	}

	public void unloadshapeCategoryResources() {

		if (shapeCategoryPack != null)
			shapeCategoryPack.unloadTexture();
		shapeCategoryRegion = null;

	}

	private void loadshapeCategoryGraphics() {
		// Ids 0 to 19, the first twenty regions of the shape category pack.
		int[] regionIds = new int[20];
		for (int i = 0; i < regionIds.length; i++) {
			regionIds[i] = i;
		}

		String texturePackerXml = "shape_category_tp.xml";
		String path = "gfx/scene_ShapeCatergory/";

		TexturePackTextureRegionLibrary texturePackerTextureLibrary = null;

		shapeCategoryRegion = new TextureRegion[regionIds.length];
		try {
			TexturePackLoader texturepackloader = new TexturePackLoader(activity.getTextureManager(), path);
			TexturePack texturepack = texturepackloader.loadFromAsset(activity.getAssets(), texturePackerXml);
			texturepack.loadTexture();
			shapeCategoryPack = texturepack;
			texturePackerTextureLibrary = texturepack.getTexturePackTextureRegionLibrary();
		} catch (Exception e) {
			e.printStackTrace();
		}

		for (int i = 0; i < shapeCategoryRegion.length; i++) {
			shapeCategoryRegion[i] = texturePackerTextureLibrary.get(regionIds[i]);
		}

	}

	// selected category shapes resources are loaded here.

	public void loadSelectedCategoryShapesResources() {
		loadSelectedCategoryShapesGraphics();
	}

	public void unloadSelectedCategoryShapesResources() {

		if (selectedCategoryShapesPack != null)
			selectedCategoryShapesPack.unloadTexture();
		selectedCategoryShapesRegion = null;

	}

	private void loadSelectedCategoryShapesGraphics() {
		// Ids 0 to 29, the first thirty regions of the selected-category shapes pack.
		int[] regionIds = new int[30];
		for (int i = 0; i < regionIds.length; i++) {
			regionIds[i] = i;
		}

		String texturePackerXml = "selectedCategory_Shapes_tp.xml";
		String path = "gfx/scene_SelectedCategoryShapes/";

		TexturePackTextureRegionLibrary texturePackerTextureLibrary = null;

		selectedCategoryShapesRegion = new TextureRegion[regionIds.length];
		try {
			TexturePackLoader texturepackloader = new TexturePackLoader(activity.getTextureManager(), path);
			TexturePack texturepack = texturepackloader.loadFromAsset(activity.getAssets(), texturePackerXml);
			texturepack.loadTexture();
			selectedCategoryShapesPack = texturepack;
			texturePackerTextureLibrary = texturepack.getTexturePackTextureRegionLibrary();
		} catch (Exception e) {
			e.printStackTrace();
		}

		for (int i = 0; i < selectedCategoryShapesRegion.length; i++) {
			selectedCategoryShapesRegion[i] = texturePackerTextureLibrary.get(regionIds[i]);
		}

	}

	// selected shapes resources are loaded here.

	public void loadSelectedShapesResources() {
		loadSelectedShapesGraphics();
	}

	public void unloadSelectedShapesResources() {

		if (selectedShapesPack != null)
			selectedShapesPack.unloadTexture();
		selectedShapesRegion = null;

	}

	private void loadSelectedShapesGraphics() {
		// Ids 0 to 29, the first thirty regions of the selected-shape pack.
		int[] regionIds = new int[30];
		for (int i = 0; i < regionIds.length; i++) {
			regionIds[i] = i;
		}

		String texturePackerXml = "selectedShape_tp.xml";
		String path = "gfx/scene_SelectedShape/";

		TexturePackTextureRegionLibrary texturePackerTextureLibrary = null;

		selectedShapesRegion = new TextureRegion[regionIds.length];
		try {
			TexturePackLoader texturepackloader = new TexturePackLoader(activity.getTextureManager(), path);
			TexturePack texturepack = texturepackloader.loadFromAsset(activity.getAssets(), texturePackerXml);
			texturepack.loadTexture();
			selectedShapesPack = texturepack;
			texturePackerTextureLibrary = texturepack.getTexturePackTextureRegionLibrary();
		} catch (Exception e) {
			e.printStackTrace();
		}

		for (int i = 0; i < selectedShapesRegion.length; i++) {
			selectedShapesRegion[i] = texturePackerTextureLibrary.get(regionIds[i]);
		}

	}

	// Freezing resources are loaded here.

	public void loadFreezingResources() {
		loadFreezingGraphics();
	}

	public void unloadFreezingResources() {

		if (freezingPack != null)
			freezingPack.unloadTexture();
		freezingRegion = null;

	}

	private void loadFreezingGraphics() {
		// Ids 0 to 29, the first thirty regions of the freezing pack.
		int[] regionIds = new int[30];
		for (int i = 0; i < regionIds.length; i++) {
			regionIds[i] = i;
		}

		String texturePackerXml = "freezing_tp.xml";
		String path = "gfx/scene_Freezing/";

		TexturePackTextureRegionLibrary texturePackerTextureLibrary = null;

		freezingRegion = new TextureRegion[regionIds.length];
		try {
			TexturePackLoader texturepackloader = new TexturePackLoader(activity.getTextureManager(), path);
			TexturePack texturepack = texturepackloader.loadFromAsset(activity.getAssets(), texturePackerXml);
			texturepack.loadTexture();
			freezingPack = texturepack;
			texturePackerTextureLibrary = texturepack.getTexturePackTextureRegionLibrary();
		} catch (Exception e) {
			e.printStackTrace();
		}

		for (int i = 0; i < freezingRegion.length; i++) {
			freezingRegion[i] = texturePackerTextureLibrary.get(regionIds[i]);
		}

	}

	// DECORATING resources are loaded here.

	public void loadDecoratingResources() {
		loadDecoratingGraphics();
	}

	public void unloadDecoratingResources() {

		if (decoratingPack != null)
			decoratingPack.unloadTexture();
		decorating_Region = null;

	}

	private void loadDecoratingGraphics() {
		// Ids 0 to 64, so decorating_Region holds sixty-five regions indexed by pack id.
		int[] regionIds = new int[65];
		for (int i = 0; i < regionIds.length; i++) {
			regionIds[i] = i;
		}

		String texturePackerXml = "Decoration_tp.xml";
		String path = "gfx/scene_Decorating/";

		TexturePackTextureRegionLibrary texturePackerTextureLibrary = null;

		decorating_Region = new TextureRegion[regionIds.length];
		try {
			TexturePackLoader texturepackloader = new TexturePackLoader(activity.getTextureManager(), path);
			TexturePack texturepack = texturepackloader.loadFromAsset(activity.getAssets(), texturePackerXml);
			texturepack.loadTexture();
			decoratingPack = texturepack;
			texturePackerTextureLibrary = texturepack.getTexturePackTextureRegionLibrary();
		} catch (Exception e) {
			e.printStackTrace();
		}

		for (int i = 0; i < decorating_Region.length; i++) {
			decorating_Region[i] = texturePackerTextureLibrary.get(regionIds[i]);
		}
	}

	/**
	 * Builds a new atlas of dimension1 by dimension2 pixels on each call, loads it, and places the
	 * named asset image at its top-left corner, so the image must fit inside those bounds. The
	 * atlas is not kept by this class.
	 */
	public TextureRegion getSimpleRegion(int dimension1, int dimension2, String name) {

		// Bilinear filtering with premultiplied alpha applies to every region cut from this atlas.
		BitmapTextureAtlas commonAtlas = new BitmapTextureAtlas(engine.getTextureManager(), dimension1, dimension2, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		engine.getTextureManager().loadTexture(commonAtlas);

		TextureRegion commonTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(commonAtlas, activity, name, 0, 0);

		return commonTextureRegion;
	}

	/**
	 * Like getSimpleRegion, but splits the image into columns by rows equal tiles. For example, a
	 * 512x256 image with 4 columns and 2 rows gives eight tiles of 128x128.
	 */
	public TiledTextureRegion getTiledRegion(int dimension1, int dimension2, String name, int columns, int rows) {

		BitmapTextureAtlas commonTiledTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), dimension1, dimension2, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		engine.getTextureManager().loadTexture(commonTiledTextureAtlas);

		TiledTextureRegion commonTileTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(commonTiledTextureAtlas, activity, name, 0, 0, columns, rows);

		return commonTileTextureRegion;
	}

	/**
	 * Returns an animated region built from a texture pack.
	 *
	 * @param absolutePath "gfx/...../"
	 * @param texturePakerXml name of the xml file of that texture pack, i.e. "xyz_tp.xml".
	 * @param regionIds indexes of the regions to load when allOrNot is 0.
	 * @param allOrNot 0 to load the regions listed in regionIds, otherwise the number of regions to load starting at index 0.
	 */
	public TiledTextureRegion getAnimatedRegion(String absolutePath, String texturePakerXml, int[] regionIds, int allOrNot) {
		// Every call loads and uploads a fresh pack. It is not stored in any field, so none of the
		// unload methods frees it.
		TexturePack texturePackForAnimatedSprite = getTexturePack(absolutePath, texturePakerXml);
		TexturePackTextureRegionLibrary texturePackLibrary = texturePackForAnimatedSprite.getTexturePackTextureRegionLibrary();

		// With allOrNot 0 the frames follow regionIds exactly: {2, 5, 5} gives three frames, the
		// second and third the same region. Order and duplicates are kept as given.
		if (allOrNot == 0) {
			// One frame per entry of regionIds, so the frame count equals regionIds.length.
			TexturePackerTextureRegion[] texturePackTextureRegions = new TexturePackerTextureRegion[regionIds.length];
			for (int i = 0; i < texturePackTextureRegions.length; i++) {
				texturePackTextureRegions[i] = texturePackLibrary.get(regionIds[i]);
			}
			// Frames share the pack's single texture and keep the position and size each region
			// has in that texture.
			TiledTextureRegion animated = new TiledTextureRegion(texturePackForAnimatedSprite.getTexture(), texturePackTextureRegions);
			return animated;
		} else {
			// Here regionIds is ignored and allOrNot is taken as a count. For example, 5 gives
			// frames from ids 0, 1, 2, 3, 4 in that order. A negative count makes the array
			// allocation throw NegativeArraySizeException.
			TexturePackerTextureRegion[] texturePackTextureRegions = new TexturePackerTextureRegion[allOrNot];
			for (int i = 0; i < texturePackTextureRegions.length; i++) {
				texturePackTextureRegions[i] = texturePackLibrary.get(i);
			}
			TiledTextureRegion animated = new TiledTextureRegion(texturePackForAnimatedSprite.getTexture(), texturePackTextureRegions);
			return animated;
		}
	}

	/**
	 * Loads the pack and uploads its texture in one step. If loading throws, the stack trace is
	 * printed and null is returned.
	 */
	private TexturePack getTexturePack(String absolutePath, String texturePakerXml) {

		TexturePack texturePackForAnimatedSprite = null;

		try {
			TexturePackLoader texturePackLoader = new TexturePackLoader(activity.getTextureManager(), absolutePath);
			texturePackForAnimatedSprite = texturePackLoader.loadFromAsset(activity.getAssets(), texturePakerXml);
			texturePackForAnimatedSprite.loadTexture();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return texturePackForAnimatedSprite;
	}

}
