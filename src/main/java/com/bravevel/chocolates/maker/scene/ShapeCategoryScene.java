/*
 * Builds a shape category picker scene with a full-screen background, four tappable category
 * sprites, a tick marker, a bouncing next arrow and a yes/no dialog attached to the HUD.
 * createShapeCategoryScene must run first: it stores the static instance, then builds the
 * background, categories, arrow and dialog in that order, and attach order is draw order. Tapping
 * a category stores 1 to 4 in selectedCategory, moves the tick onto it and exposes the arrow,
 * whose tap calls SceneManager.createSelectedCategoryShape. appearDialog slides the hidden dialog
 * in; yes ends the process and no slides it back out.
 */
package com.bravevel.chocolates.maker.scene;

import com.bravevel.chocolates.maker.manager.ResourceManager;
import com.bravevel.chocolates.maker.manager.SceneManager;
import com.bravevel.chocolates.maker.tp_file.shape_category_tp;

import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.modifier.ease.EaseBounceIn;

/**
 * Shape category picker: tapping one of four category sprites records its number in
 * selectedCategory, moves the tick over it and reveals the next arrow. It also builds a
 * full-screen yes/no dialog on the HUD that stays off screen until appearDialog runs.
 */
public class ShapeCategoryScene extends Scene {
	TiledTextureRegion MenuRegion;



	TiledTextureRegion dialogueRegion;
	/**
	 * transImg is the full-screen dialog backdrop, and dialog, yesButton and noButton are its
	 * descendants, so moving transImg moves the whole dialog.
	 */
	AnimatedSprite  yesButton, noButton, dialog, transImg;

	/**
	 * Set by createShapeCategoryScene, so getInstance returns null until that method has run.
	 */
	static ShapeCategoryScene instance;
	private TextureRegion bgRegion;
	Sprite Bg;
	static ShapeCategoryScene getInstance(){
		return instance;
	}


	/**
	 * Stays 0 until a category is tapped; the taps set 1 to 4 in left-to-right, top-to-bottom
	 * order.
	 */
	int selectedCategory = 0;


	Sprite shapeCategory_1;
	Sprite shapeCategory_2;
	Sprite shapeCategory_3;
	Sprite shapeCategory_4;
	Sprite tick;

	Sprite nextArrow;

	public void createShapeCategoryScene() {
		ResourceManager.getInstance().activity.admobInterstial();
		// With front-to-back traversal, touch areas are tested from the last registered to the
		// first, so the dialog buttons, which are registered last, get touches before the sprites
		// beneath them.
		this.setOnAreaTouchTraversalFrontToBack();
		dialogueRegion = ResourceManager.getInstance().getAnimatedRegion(
				"gfx/dialogue/", "dialog.xml", new int[1], 5);

		instance = this;
		// Order matters: the background is attached first so that everything after it draws on
		// top.
		Bg();
		ShapeSCategory();
		NextArrow();
		dialog();
	}

	private void Bg() {
		bgRegion = ResourceManager.getInstance().getSimpleRegion(800, 480,
				"gfx/scene_ShapeCatergory/bg.png");
		// Sized to the 800x480 canvas so it covers the whole screen.
		Bg = new Sprite(0, 0, 800, 480, bgRegion, ResourceManager.getInstance().vbom);
		attachChild(Bg);
	}

	private void NextArrow() {
		nextArrow = new Sprite(600, 40, ResourceManager.getInstance().shapeCategoryRegion[shape_category_tp.NEXT_ID], ResourceManager.getInstance().vbom){

			@Override
			public boolean onAreaTouched(TouchEvent e, float localX,
					float localY) {


				if(e.isActionDown())
				{



					SceneManager.getInstance().createSelectedCategoryShape();
					// A stored soundInfo of 1 mutes clicks; any other value, including the default
					// 0 when the key is absent, plays the click.
					if (ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)!=1)
					{
						// seekTo(0) rewinds first, so a quick second tap restarts the click from
						// the beginning.
						SoundClass.getInstance().click_sound.seekTo(0);
						SoundClass.getInstance().click_sound.play();

					}
				}
				// Returning true consumes every touch on the arrow, not only the down event.
				return true;
			}


		};
		this.attachChild(nextArrow);
		// Hidden at first; its touch area is registered in the category handlers and not here, so
		// it can't be pressed before a choice is made.
		nextArrow.setVisible(false);
		// Loops forever: 0.3 s from x 640 out to 680, then 0.7 s back, so the arrow nudges right
		// quickly and returns slowly; the modifier replaces the constructor's x of 600 once it
		// starts.
		nextArrow.registerEntityModifier(new LoopEntityModifier( new SequenceEntityModifier(new MoveXModifier(0.3f, 640, 680), new MoveXModifier(0.7f, 680, 640))));

	}

	private void ShapeSCategory() {
		shapeCategory_1 = new Sprite(100, 70, ResourceManager.getInstance().shapeCategoryRegion[shape_category_tp.ANIMALS_ID], ResourceManager.getInstance().vbom){

			@Override
			public boolean onAreaTouched(TouchEvent e, float localX,
					float localY) {


				if(e.isActionDown())
				{


					selectedCategory = 1;
					// The tick is offset from the sprite at (100,70) by +10 in x and -50 in y,
					// which gives (110,20).
					tick.setPosition(110, 20);
					nextArrow.setVisible(true);
					// Registration happens inside the tap handler, so the arrow becomes touchable
					// only once some category has been chosen.
					registerTouchArea(nextArrow);

					if (ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)!=1)
					{
						SoundClass.getInstance().click_sound.seekTo(0);
						SoundClass.getInstance().click_sound.play();

					}



				}
				return true;
			}


		};
		attachChild(shapeCategory_1);
		registerTouchArea(shapeCategory_1);


		shapeCategory_2 = new Sprite(450, 70, ResourceManager.getInstance().shapeCategoryRegion[shape_category_tp.HAPPYBIRTHDAYS_ID], ResourceManager.getInstance().vbom){

			@Override
			public boolean onAreaTouched(TouchEvent e, float localX,
					float localY) {


				if(e.isActionDown())
				{

					selectedCategory = 2;
					// The top row uses the same offset: sprite (450,70) gives tick (460,20).
					tick.setPosition(460, 20);
					nextArrow.setVisible(true);
					registerTouchArea(nextArrow);

					if (ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)!=1)
					{
						SoundClass.getInstance().click_sound.seekTo(0);
						SoundClass.getInstance().click_sound.play();

					}


				}
				return true;
			}


		};
		attachChild(shapeCategory_2);
		registerTouchArea(shapeCategory_2);


		shapeCategory_3 = new Sprite(100, 270, ResourceManager.getInstance().shapeCategoryRegion[shape_category_tp.MUSIC_ID], ResourceManager.getInstance().vbom){

			@Override
			public boolean onAreaTouched(TouchEvent e, float localX,
					float localY) {


				if(e.isActionDown())
				{

					selectedCategory = 3;
					// The bottom row uses a y offset of -40 instead: sprite (100,270) gives tick
					// (110,230).
					tick.setPosition(110, 230);
					nextArrow.setVisible(true);
					registerTouchArea(nextArrow);


					if (ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)!=1)
					{
						SoundClass.getInstance().click_sound.seekTo(0);
						SoundClass.getInstance().click_sound.play();

					}


				}
				return true;
			}


		};
		attachChild(shapeCategory_3);
		registerTouchArea(shapeCategory_3);


		shapeCategory_4 = new Sprite(450, 270, ResourceManager.getInstance().shapeCategoryRegion[shape_category_tp.VEHICLES_ID], ResourceManager.getInstance().vbom){

			@Override
			public boolean onAreaTouched(TouchEvent e, float localX,
					float localY) {


				if(e.isActionDown())
				{

					selectedCategory = 4;
					// Sprite (450,270) gives tick (460,230), the same bottom-row offset.
					tick.setPosition(460, 230);
					nextArrow.setVisible(true);
					registerTouchArea(nextArrow);


					if (ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)!=1)
					{
						SoundClass.getInstance().click_sound.seekTo(0);
						SoundClass.getInstance().click_sound.play();

					}


				}
				return true;
			}


		};
		attachChild(shapeCategory_4);
		registerTouchArea(shapeCategory_4);


		// Starts at x -450, off the left edge, so no tick shows until the first tap. It is created
		// after the category sprites, but their handlers only touch it later, on a tap.
		tick = new Sprite(-450, 320, ResourceManager.getInstance().shapeCategoryRegion[shape_category_tp.TICK_ID], ResourceManager.getInstance().vbom);
		this.attachChild(tick);
	}

	public void appearDialog() {

		// setScale(1) restores full size, and the modifier then slides the backdrop from just past
		// the right edge (801) to 0 in 0.2 s with a bounce-in ease.
		transImg.setScale(1);
		dialog.clearEntityModifiers();
		transImg.registerEntityModifier(new MoveXModifier(0.2f, 801, 0,
				EaseBounceIn.getInstance()));

		SceneManager.getInstance().registerOnTop(this, transImg, yesButton, noButton);
		this.setOnAreaTouchTraversalFrontToBack();

	}

	private void dialog() {

		// Starts at x 801, one pixel past the 800-wide screen, so it is built hidden until
		// appearDialog moves it in.
		transImg = new AnimatedSprite(801, 0, 800, 480, dialogueRegion,
				ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {

				}

				// The down branch is empty, but returning true still swallows every touch on the
				// backdrop, so taps inside the dialog don't fall through to areas registered
				// earlier.
				return true;
			}
		};
		ResMgr().activity.hud.attachChild(transImg);
		registerTouchArea(transImg);
		// A single-entry animate with a 1 ms duration pins the sprite to one tile of the shared
		// dialog region; dialog, yes and no do the same with their own indices.
		transImg.animate(new long[] { 1 }, new int[] { 4 });

		// Child coordinates are relative to the parent: dialog sits at (140,100) inside the
		// backdrop, and the buttons at (80,185) and (300,185) inside the dialog.
		dialog = new AnimatedSprite(140, 100, 549, 378, dialogueRegion,
				ResMgr().vbom);
		transImg.attachChild(dialog);
		dialog.animate(new long[] { 1 }, new int[] { 2 });

		yesButton = new AnimatedSprite(80, 185, 174, 81, dialogueRegion,
				ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {

					// Terminates the whole VM at once, without going through any scene or activity
					// teardown.
					System.exit(0);
				}

				return true;
			}
		};
		dialog.attachChild(yesButton);
		registerTouchArea(yesButton);
		yesButton.animate(new long[] { 1 }, new int[] { 3 });

		noButton = new AnimatedSprite(300, 185, 174, 81, dialogueRegion,
				ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {

					// Slides the backdrop from 0 to -810, past the left edge. The next
					// appearDialog starts again from 801, so the dialog always enters from the
					// right.
					transImg.registerEntityModifier(new MoveXModifier(0.2f, 0,
							-810));

				}
				return true;
			}
		};
		dialog.attachChild(noButton);
		registerTouchArea(noButton);
		noButton.animate(new long[] { 1 }, new int[] { 0 });
	}



	/**
	 * Short alias for the ResourceManager singleton, used while building the dialog.
	 */
	private ResourceManager ResMgr() {
		return ResourceManager.getInstance();
	}
}
