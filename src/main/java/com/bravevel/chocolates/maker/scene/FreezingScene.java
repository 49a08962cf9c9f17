/*
 * Builds the freezer step, where the player drags one item into an open freezer door before going
 * forward. createFreezingScene adds the background, freezer, item sprites, hidden closed door,
 * arrows and exit overlay in that order, so later layers draw over earlier ones. Dropping the
 * chosen item on the open door snaps it inside, swaps the two door sprites and shrinks the item.
 * Only when the shrink ends is the forward arrow shown and made touchable. The arrows hand control
 * to SceneManager, and appearDialog slides an exit confirmation in from the right.
 */
package com.bravevel.chocolates.maker.scene;

import com.bravevel.chocolates.maker.manager.ResourceManager;
import com.bravevel.chocolates.maker.manager.SceneManager;
import com.bravevel.chocolates.maker.tp_file.freezing_tp;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseBounceIn;

public class FreezingScene extends Scene{
	/**
	 * The touch callbacks share these sprites, so freezer_door_open, freezer_door_closed and
	 * nextArrow must all exist before any item can be dragged.
	 */
	Sprite nextArrow,backArrow,freezer,freezer_door_closed,freezer_door_open,pot;
	private AnimatedSprite animal_AnimatedSprite,tool_AnimatedSprite,Music_AnimatedSprite,Vehicle_AnimatedSprite;
	Sprite Bg;
	private TiledTextureRegion animalRegion,toolRegion,MusicRegion,VehicleRegion;
	private TextureRegion bgRegion;
	ShapeCategoryScene shapeCategory;
	SelectedCategoryShapes selectCategory;
	TiledTextureRegion MenuRegion;
	int count=0;
	AnimatedSprite transImg,dialog;
	TiledTextureRegion dialogueRegion;
	AnimatedSprite  yesButton,noButton;
	/**
	 * Freezer() must run before the item builders, because every item's drag tests against
	 * freezer_door_open. nextArrow and freezer_door_closed are only read inside callbacks, so they
	 * may be created later in this method.
	 */
	public void createFreezingScene() {
		
		ResourceManager.getInstance().activity.admobInterstial();
		
		// Touch areas are tested from the front-most entity backward, so an item or button drawn
		// on top gets the event before whatever lies under it.
		setOnAreaTouchTraversalFrontToBack();
		// dialog() takes its backdrop, panel and both buttons from frames of this one region, so
		// it must load before dialog() runs.
		dialogueRegion=ResMgr().getAnimatedRegion("gfx/dialogue/", "dialog.xml", new int[1], 5);
		shapeCategory =ShapeCategoryScene.getInstance();
		selectCategory=SelectedCategoryShapes.getInstance();
		
		Bg();
		Freezer();
		Animation("animalFreezeAnim");
		Animation("toolFreezeAnim");
		Animation("MusicFreezeAnim");
		Animation("VehicleFreezeAnim");
		freezer_door_close();
		NextArrow();
		BackArrow();
		dialog();

	}
	private void Bg() {
		bgRegion = ResourceManager.getInstance().getSimpleRegion(800,480,"gfx/scene_Freezing/bg.png") ;     
		Bg=new Sprite(0, 0, 800, 480, bgRegion, ResourceManager.getInstance().vbom);   
		attachChild(Bg);

	}
	private void NextArrow() {
		// The arrow is not registered as a touch area here, so it cannot be tapped while hidden;
		// an item's shrink listener arms it.
		nextArrow=new Sprite(600, 40,ResourceManager.getInstance().freezingRegion[freezing_tp.NEXT_ID],ResourceManager.getInstance().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionDown())
				{
					
					SceneManager.getInstance().creatDecorating();
					// A stored soundInfo of 1 means muted, which MenuScene's sound-on button
					// writes; the default 0 and the value 2 both play the effect.
					if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)==1){	}
					else{SoundClass.getInstance().next_sound.play();}}
				return true;
			}};
		attachChild(nextArrow);
		nextArrow.setVisible(false);
		// One cycle slides right 40 pixels in 0.3 s and back in 0.7 s, so the arrow bobs once per
		// second forever.
		nextArrow.registerEntityModifier(
				new LoopEntityModifier(
						new SequenceEntityModifier(
								new MoveXModifier(0.3f, 600, 640),
								new MoveXModifier(0.7f, 640, 600))));
	}
	private void BackArrow() {
		backArrow=new Sprite(30, 40,ResourceManager.getInstance().freezingRegion[freezing_tp.PREVIOUS_ID],ResourceManager.getInstance().vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionDown())
				{
					
					SceneManager.getInstance().createSelectedShape();
					if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)==1){	}
					else{SoundClass.getInstance().next_sound.seekTo(0);
					SoundClass.getInstance().next_sound.play();}
					
					}
				return true;
			}};
			attachChild(backArrow);
			// Unlike the forward arrow, back is touchable at once, so the player can leave before
			// freezing anything.
			registerTouchArea(backArrow);
			backArrow.registerEntityModifier(
					new LoopEntityModifier(
							new SequenceEntityModifier(
									new MoveXModifier(0.7f, 30, 80),
									new MoveXModifier(0.3f, 80, 30))));
	}
	private void Freezer() {

		freezer=new Sprite(400, 90,ResourceManager.getInstance().freezingRegion[freezing_tp.FREEZER_ID],ResourceManager.getInstance().vbom);
		attachChild(freezer);

		// Every item's drag handler uses this open door as its drop target.
		freezer_door_open=new Sprite(540, 110,ResourceManager.getInstance().freezingRegion[freezing_tp.FREEZER_DOOR_OPEN_ID],ResourceManager.getInstance().vbom);
		attachChild(freezer_door_open);
	}
	
	private void freezer_door_close() {
		// Hidden until an item is dropped, when it replaces the open door.
		freezer_door_closed=new Sprite(415, 125,ResourceManager.getInstance().freezingRegion[freezing_tp.FREEZER_DOOR_CLOSED_ID],ResourceManager.getInstance().vbom);
		attachChild(freezer_door_closed);
		freezer_door_closed.setVisible(false);
	}


	/**
	 * Builds one draggable item per name but attaches and registers it only when
	 * shapeCategory.selectedCategory matches: 1 animal, 2 tool, 3 music, 4 vehicle. All four
	 * regions load regardless. Any other value leaves no item on screen, and the forward arrow
	 * never appears.
	 */
	private void Animation(final String animationName) {
		if(animationName.equals("animalFreezeAnim")){
			animalRegion =ResourceManager.getInstance().getTiledRegion(1024,1024,"gfx/scene_Freezing/AnimalFreezingAnimation.png",2,2);
			animal_AnimatedSprite = new AnimatedSprite(30, 230,animalRegion,ResourceManager.getInstance().vbom){
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float grandPrixLocalX, float grandPrixLocalY) {
					// Only move events reposition the item; down and up fall through, yet
					// returning true still consumes them.
					if (pSceneTouchEvent.isActionMove()){

						// Centres the sprite under the finger: with a width of 200 and a touch at
						// x 300, the sprite's left edge becomes 100.
						this.setPosition(pSceneTouchEvent.getX()-(this.getWidth()/2),pSceneTouchEvent.getY()-(this.getHeight()/2));
						if(collidesWith(freezer_door_open)){
							// Unregistering stops further drags, so the snap and the shrink start
							// only once even if move events keep arriving.
							unregisterTouchArea(animal_AnimatedSprite);
							animal_AnimatedSprite.setPosition(450, 190);

							freezer_door_open.setVisible(false);

							freezer_door_closed.setVisible(true);

							// Waits 0.7 s, then scales from 1 to 0.7 over 2 s, so the forward
							// arrow appears about 2.7 s after the drop.
							animal_AnimatedSprite.registerEntityModifier(new SequenceEntityModifier(
									new DelayModifier(0.7f), 

									new ScaleModifier(2f, 1f, 0.7f, new IEntityModifier.IEntityModifierListener() {

								@Override
								public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) {

								}

								@Override
								public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) {

									// Showing and registering the arrow together makes it tappable
									// only once it can be seen.
									nextArrow.setVisible(true);
									registerTouchArea(nextArrow);

								}
							})));


						}
					}

					return true;

				};};
				// One frame with a 10 ms duration holds a single fixed tile of the 2×2 sheet, so
				// selectCategory.animal must be a tile index from 0 to 3.
				animal_AnimatedSprite.animate(new long[]{10},new int[]{selectCategory.animal});
				// The sprite is built even when not selected, but without attach and register it
				// is neither drawn nor touchable.
				if(shapeCategory.selectedCategory==1){
					attachChild(animal_AnimatedSprite);
					registerTouchArea(animal_AnimatedSprite);}

		}
		if(animationName.equals("toolFreezeAnim")){
			toolRegion =ResourceManager.getInstance().getTiledRegion(1024,1024,"gfx/scene_Freezing/toolFreezingAnimation.png",2,2);
			tool_AnimatedSprite = new AnimatedSprite(30, 230,toolRegion,ResourceManager.getInstance().vbom){
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float grandPrixLocalX, float grandPrixLocalY) {
					if (pSceneTouchEvent.isActionMove()){

						this.setPosition(pSceneTouchEvent.getX()-(this.getWidth()/2),pSceneTouchEvent.getY()-(this.getHeight()/2));
						if(collidesWith(freezer_door_open)){
							unregisterTouchArea(tool_AnimatedSprite);
							tool_AnimatedSprite.setPosition(450, 190);

							freezer_door_open.setVisible(false);

							freezer_door_closed.setVisible(true);

							tool_AnimatedSprite.registerEntityModifier(new SequenceEntityModifier(
									new DelayModifier(0.7f), 

									new ScaleModifier(2f, 1f, 0.7f, new IEntityModifier.IEntityModifierListener() {

								@Override
								public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) {

								}

								@Override
								public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) {
									nextArrow.setVisible(true);
									registerTouchArea(nextArrow);
								}
							})));


						}
					}

					return true;

				};};


				// The tool item shows the tile held in selectCategory.birthday.
				tool_AnimatedSprite.animate(new long[]{10},new int[]{selectCategory.birthday});
				if(shapeCategory.selectedCategory==2){
					attachChild(tool_AnimatedSprite);
					registerTouchArea(tool_AnimatedSprite);}

		}
		
		if(animationName.equals("MusicFreezeAnim")){
			MusicRegion =ResourceManager.getInstance().getTiledRegion(1024,1024,"gfx/scene_Freezing/MusicFreezingAnimation.png",2,2);
			Music_AnimatedSprite = new AnimatedSprite(30, 230,MusicRegion,ResourceManager.getInstance().vbom){
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float grandPrixLocalX, float grandPrixLocalY) {
					if (pSceneTouchEvent.isActionMove()){

						this.setPosition(pSceneTouchEvent.getX()-(this.getWidth()/2),pSceneTouchEvent.getY()-(this.getHeight()/2));
						if(collidesWith(freezer_door_open)){
							unregisterTouchArea(Music_AnimatedSprite);
							Music_AnimatedSprite.setPosition(450, 190);

							freezer_door_open.setVisible(false);

							freezer_door_closed.setVisible(true);

							Music_AnimatedSprite.registerEntityModifier(new SequenceEntityModifier(
									new DelayModifier(0.7f), 

									new ScaleModifier(2f, 1f, 0.7f, new IEntityModifier.IEntityModifierListener() {

								@Override
								public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) {

								}

								@Override
								public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) {

									nextArrow.setVisible(true);
									registerTouchArea(nextArrow);

								}
							})));


						}
					}

					return true;

				};};
				// The music item's tile comes from selectCategory.music, one of the four tiles of
				// its own sheet.
				Music_AnimatedSprite.animate(new long[]{10},new int[]{selectCategory.music});
				if(shapeCategory.selectedCategory==3){
					attachChild(Music_AnimatedSprite);
					registerTouchArea(Music_AnimatedSprite);}

		}

		if(animationName.equals("VehicleFreezeAnim")){
			VehicleRegion =ResourceManager.getInstance().getTiledRegion(1024,1024,"gfx/scene_Freezing/VehicleFreezingAnimation.png",2,2);
			Vehicle_AnimatedSprite = new AnimatedSprite(30, 230,VehicleRegion,ResourceManager.getInstance().vbom){
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float grandPrixLocalX, float grandPrixLocalY) {
					if (pSceneTouchEvent.isActionMove()){

						this.setPosition(pSceneTouchEvent.getX()-(this.getWidth()/2),pSceneTouchEvent.getY()-(this.getHeight()/2));
						if(collidesWith(freezer_door_open)){
							unregisterTouchArea(Vehicle_AnimatedSprite);
							Vehicle_AnimatedSprite.setPosition(450, 190);

							freezer_door_open.setVisible(false);

							freezer_door_closed.setVisible(true);

							Vehicle_AnimatedSprite.registerEntityModifier(new SequenceEntityModifier(
									new DelayModifier(0.7f), 

									new ScaleModifier(2f, 1f, 0.7f, new IEntityModifier.IEntityModifierListener() {

								@Override
								public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) {

								}

								@Override
								public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) {

									nextArrow.setVisible(true);
									registerTouchArea(nextArrow);

								}
							})));


						}
					}

					return true;

				};};
				// The vehicle item's tile comes from selectCategory.vehicle.
				Vehicle_AnimatedSprite.animate(new long[]{10},new int[]{selectCategory.vehicle});
				if(shapeCategory.selectedCategory==4){
					attachChild(Vehicle_AnimatedSprite);
					registerTouchArea(Vehicle_AnimatedSprite);}

		}

	}
	
	
	/**
	 * Resets scale and stops the panel's modifiers, then slides the overlay from x 801 to 0 in 0.2
	 * s with a bounce ease. It can be called again after No has moved the overlay off to the left.
	 */
	public void appearDialog(){
		transImg.setScale(1);
		dialog.clearEntityModifiers();
		
		// Starting at 801 rather than from the current x means the slide always enters from the
		// right, whatever position a No press left.
		transImg.registerEntityModifier(new MoveXModifier(0.2f, 801, 0,EaseBounceIn.getInstance()));
		SceneManager.getInstance().registerOnTop(this, transImg, yesButton, noButton);
		setOnAreaTouchTraversalFrontToBack();
	}
	
	private void dialog() {

		// A full 800×480 overlay that starts at x 801, just past the right edge of an 800-wide
		// screen. Its handler returns true for every event, so touches that reach it go no
		// further.
		transImg= new AnimatedSprite( 801, 0, 800, 480,dialogueRegion, ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
				}
				
				return true;
			}
		};

		// Unlike MenuScene, the overlay goes on the activity's HUD rather than on this scene.
		ResMgr().activity.hud.attachChild(transImg);
		registerTouchArea(transImg);
		// Frame 4 of the dialog region is the backdrop, frame 2 the panel, 3 Yes and 0 No.
		transImg.animate(new long[]{1},new int[]{4});
		
		// Attached as a child, the panel and its buttons move with the overlay's slide.
		dialog= new AnimatedSprite(140, 100, 549, 378,dialogueRegion, ResMgr().vbom);
		transImg.attachChild(dialog);
		dialog.animate(new long[]{1},new int[]{2});

		yesButton= new AnimatedSprite( 80, 185, 174, 81,dialogueRegion, ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {

					// Ends the whole process immediately, without any scene teardown.
					System.exit(0);
				}
				return true;
			}};
			dialog.attachChild(yesButton);
			registerTouchArea(yesButton);
			yesButton.animate(new long[]{1},new int[]{3});

			noButton= new AnimatedSprite( 300, 185, 174, 81,dialogueRegion, ResMgr().vbom){
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionDown()) {

						// Slides the overlay from 0 to -810, fully off the left edge; its touch
						// areas stay registered.
						transImg.registerEntityModifier(new MoveXModifier(0.2f, 0, -810));
					}

					return true;
				};};
				dialog.attachChild(noButton);
				registerTouchArea(noButton);
				// new int[1] holds a single 0, so the No button shows frame 0.
				noButton.animate(new long[]{1},new int[1]);

			}
			/**
			 * Shorthand for the ResourceManager singleton used by the overlay code.
			 */
			private ResourceManager ResMgr() {
				return ResourceManager.getInstance();
			}

}
