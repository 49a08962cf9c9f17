/*
 * Builds an AndEngine scene where the player picks one of four items from the category chosen
 * earlier, marks the pick with a shared tick sprite and reveals a looping next arrow that hands
 * control to SceneManager.createSelectedShape. Each item's touch handler writes an index from 0 to
 * 3 into the package-private field for its category (animal, birthday, music or vehicle), moves
 * the tick and makes the next arrow touchable. createSelectedCategoryShapesScene must run before
 * getInstance returns anything but null. A full-screen dialog on the activity's HUD is slid in by
 * appearDialog; its buttons either end the process or slide the overlay away.
 */
package com.bravevel.chocolates.maker.scene;

import com.bravevel.chocolates.maker.manager.ResourceManager;
import com.bravevel.chocolates.maker.manager.SceneManager;
import com.bravevel.chocolates.maker.tp_file.selectedCategory_Shapes_tp;

import org.andengine.entity.modifier.DelayModifier;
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
 * Scene for picking one of four items in the category chosen in ShapeCategoryScene. All four
 * holders are built, but only the one matching that scene's selectedCategory is attached and slid
 * in.
 */
public class SelectedCategoryShapes extends Scene{
	
	/**
	 * Written only by createSelectedCategoryShapesScene; static, so the last scene built replaces
	 * any earlier one.
	 */
	static SelectedCategoryShapes instance;
	TiledTextureRegion MenuRegion;
	
	 Sprite Bg;
	private TextureRegion bgRegion;
	AnimatedSprite noButton;
	AnimatedSprite yesButton;
	AnimatedSprite  transImg,dialog;
	TiledTextureRegion dialogueRegion;
	Sprite vehical_1,vehical_2,vehical_3,vehical_4;
	Sprite tick,nextArrow,backArrow;
	Sprite animal_1,animal_2,animal_3,animal_4,animal_itemholder;
	Sprite vehicle_itemholder;
	Sprite tool_1,tool_2,tool_3,tool_4,tool_itemholder;
	Sprite music_1,music_2,music_3,music_4,music_itemholder;
	/**
	 * Cached ShapeCategoryScene singleton; only its selectedCategory value is read here.
	 */
	ShapeCategoryScene shapeCategory;
	
	/**
	 * This field and the three below hold the grid index of the last touched item in each
	 * category. They start at Java's default of 0 until an item in that category is touched.
	 */
	int animal ;
	int birthday ;
	int music ;
	int  vehicle  ;
	int count=0;
	
	
	
	

	/**
	 * Builds the whole scene. shapeCategory must be set before the four category builders, because
	 * they read its selectedCategory. The tick and arrows can be built after the items because item
	 * handlers reach them only when touched. dialog() needs dialogueRegion loaded first.
	 */
	public void createSelectedCategoryShapesScene() {
		
		ResourceManager.getInstance().activity.admobInterstial();
		// With front-to-back traversal the topmost touch area is offered the event first. Because
		// every handler here returns true, the event is consumed before any area underneath sees
		// it, so the dialog overlay can block the items.
		this.setOnAreaTouchTraversalFrontToBack();

		// The dialog sprites built in dialog() use frames 0, 2, 3 and 4 of this region, so it must
		// be loaded before dialog() runs.
		dialogueRegion=ResourceManager.getInstance().getAnimatedRegion("gfx/dialogue/", "dialog.xml", new int[1], 5);
		 
		shapeCategory = ShapeCategoryScene.getInstance();
		// Published before the sprites are built, so getInstance already returns this scene while
		// construction is still in progress.
		instance=this;
		
		Bg();
		SlectedCategory_1();
		SlectedCategory_2();
		SlectedCategory_3();
		SlectedCategory_4();
		tick();
		NextArrow();
		BackArrow();
		dialog();
		
	}
	
	/**
	@return SelectedCategoryShapes scene object.
	**/
	static SelectedCategoryShapes getInstance( ){
		// Returns null until createSelectedCategoryShapesScene has run at least once.
		return instance;
	}
	private void Bg() {
		// The region and sprite both span 800 by 480, the full scene size that all other
		// coordinates in this class assume. Bg is attached first, so it draws beneath everything
		// attached after it.
		bgRegion = ResMgr().getSimpleRegion(800, 480,"gfx/scene_SelectedCategoryShapes/bg.png");
		Bg = new Sprite(0,0,800,480, bgRegion,ResMgr().vbom);
		this.attachChild(Bg);
	}
	
	private void NextArrow() {
		
		// Starts at x 630 (800 - 170). The arrow is attached hidden and is not registered as a
		// touch area here, so it cannot be tapped until an item handler shows and registers it.
		nextArrow=new Sprite(800-170,40,ResMgr().selectedCategoryShapesRegion[selectedCategory_Shapes_tp.NEXT_ID], ResMgr().vbom){
			public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				 if (pSceneTouchEvent.isActionDown()) {
	                  
					 // Acts only on the down event, so one tap triggers a single scene change
					 // rather than one per move or up event.
					 SceneManager.getInstance().createSelectedShape();
					 // The sound plays unless the soundInfo preference equals 1. A missing key
					 // reads as 0, so sound is on by default.
					 if(ResMgr().activity.getSharedPreferences().getInt("soundInfo", 0)!=1){
					 SoundClass.getInstance().next_sound.seekTo(0);
					 SoundClass.getInstance().next_sound.play();
			    		}
				 }
	            // Returns true for every event type, so moves and ups over the arrow are also
	            // consumed.
	            return true;


			}
			
		};
		this.attachChild(nextArrow);
		nextArrow.setVisible(false);
		// Loops forever: it moves right from x 630 to 670 in 0.3 s, then back to 630 in 0.7 s,
		// giving a 1 s cycle.
		nextArrow.registerEntityModifier(new LoopEntityModifier(
			     new SequenceEntityModifier(
			        new MoveXModifier(0.3f,800-170,800-130),
			        new MoveXModifier(0.7f,800-130,800-170))));
		
	}
	private void BackArrow() {
		// Unlike the next arrow, the back arrow is registered right away, so it works before any
		// item is chosen.
		backArrow=new Sprite(30,40,ResMgr().selectedCategoryShapesRegion[selectedCategory_Shapes_tp.PREVIOUS_ID],ResMgr().vbom){
			public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				 if (pSceneTouchEvent.isActionDown()) {
					 
					 // Returns to the category scene. The same next_sound is played as for the
					 // forward arrow.
					 SceneManager.getInstance().createShapeCategoryScene();
					 if(ResMgr().activity.getSharedPreferences().getInt("soundInfo", 0)!=1){
					 SoundClass.getInstance().next_sound.seekTo(0);
					 SoundClass.getInstance().next_sound.play();
			    		}
				 }
				 return true;
				
			}
			
		
			
		};
		this.attachChild(backArrow);
		registerTouchArea(backArrow);
		// Mirrors the next arrow's timing: it moves right from 30 to 80 over the slow 0.7 s and
		// back over the fast 0.3 s.
		backArrow.registerEntityModifier(new LoopEntityModifier(
			     new SequenceEntityModifier(
			        new MoveXModifier(0.7f,30,80),
			        new MoveXModifier(0.3f,80,30))));
		
	}
	private void tick() {
		
		// x -450 keeps the tick off screen until the first item touch. It is a child of the scene,
		// not of a holder, so its positions are scene coordinates. It is attached after the
		// holders, so it draws on top of them.
		tick=new Sprite(-450,320,ResMgr().selectedCategoryShapesRegion[selectedCategory_Shapes_tp.TICK_ID], ResMgr().vbom);
		this.attachChild(tick);
		
	}

	private void SlectedCategory_1() {
		// Every holder starts at x -800, fully off the left edge, and is built so its items exist
		// whatever the category. It is attached to the scene only when selectedCategory selects the
		// animal category.
		animal_itemholder= new Sprite(-800,10,700,460,ResMgr().selectedCategoryShapesRegion[selectedCategory_Shapes_tp.ITEM_HOLDER_ID], ResMgr().vbom);
		if(shapeCategory.selectedCategory==1)
		{
		this.attachChild(animal_itemholder);
		// The delay is 1 s, then a 0.5 s slide. getX() is read now and is still -800, so the slide
		// runs from -800 to 50. A 700-wide holder at x 50 leaves a 50-pixel margin on each side of
		// the 800-wide screen.
		animal_itemholder.registerEntityModifier(
	               new SequenceEntityModifier(
                           new DelayModifier(1f),

	                      new MoveXModifier (0.5f,animal_itemholder.getX(), 50)));
		}
		
		// Item coordinates are local to the holder. Once the holder rests at (50, 10), animal_1's
		// corner sits at scene (150, 70), and a tick at (160, 110) lands 10 pixels right of and 40
		// pixels below that corner.
		animal_1=new Sprite(100,60,ResMgr().selectedCategoryShapesRegion[selectedCategory_Shapes_tp.ANIMAL_01_ID], ResMgr().vbom){
			public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				 if (pSceneTouchEvent.isActionDown()) {
					 // Grid indices are the same in every category: 0 is top-left, 1 top-right, 2
					 // bottom-left and 3 bottom-right. The tick takes x 160 or 460 for the column
					 // and y 110 or 290 for the row.
					 animal = 0;
					 tick.setPosition(160, 110);
					 nextArrow.setVisible(true);
					 // Once any item has been picked, a choice exists, so the next arrow becomes
					 // both visible and touchable.
					 SelectedCategoryShapes.this.registerTouchArea(nextArrow);
					 if(ResMgr().activity.getSharedPreferences().getInt("soundInfo", 0)!=1){
					 SoundClass.getInstance().click_sound.seekTo(0);
					 SoundClass.getInstance().click_sound.play();
			    		}
				 }
				 return true;
			}
		
				 
		};
		animal_itemholder.attachChild(animal_1);
		// The item is registered on the scene itself, although it is drawn as a child of the
		// holder.
		this.registerTouchArea(animal_1);
				
		animal_2=new Sprite(400,60,ResMgr().selectedCategoryShapesRegion[selectedCategory_Shapes_tp.ANIMAL_02_ID], ResMgr().vbom){
			public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				 if (pSceneTouchEvent.isActionDown()) {
					 animal = 1;
					 tick.setPosition(460, 110);
					 nextArrow.setVisible(true);
					 SelectedCategoryShapes.this.registerTouchArea(nextArrow);
					 if(ResMgr().activity.getSharedPreferences().getInt("soundInfo", 0)!=1){
					 SoundClass.getInstance().click_sound.seekTo(0);
					 SoundClass.getInstance().click_sound.play();
			    		}
				 }
				 return true;
				
			}			
		};
		animal_itemholder.attachChild(animal_2);
		this.registerTouchArea(animal_2);
				
		animal_3=new Sprite(100,250,ResMgr().selectedCategoryShapesRegion[selectedCategory_Shapes_tp.ANIMAL_03_ID], ResMgr().vbom){
			public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				 if (pSceneTouchEvent.isActionDown()) {
					 animal = 2;
					 tick.setPosition(160, 290);
					 nextArrow.setVisible(true);
					 SelectedCategoryShapes.this.registerTouchArea(nextArrow);
					 if(ResMgr().activity.getSharedPreferences().getInt("soundInfo", 0)!=1){
					 SoundClass.getInstance().click_sound.seekTo(0);
					 SoundClass.getInstance().click_sound.play();
			    		}
				 }
				 return true;
				
			}			
		};
		animal_itemholder.attachChild(animal_3);
		this.registerTouchArea(animal_3);
				
		animal_4=new Sprite(430,250,ResMgr().selectedCategoryShapesRegion[selectedCategory_Shapes_tp.ANIMAL_04_ID], ResMgr().vbom){
			public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				 if (pSceneTouchEvent.isActionDown()) {
					 animal= 3;
					 tick.setPosition(460, 290);
					 nextArrow.setVisible(true);
					 SelectedCategoryShapes.this.registerTouchArea(nextArrow);
					 if(ResMgr().activity.getSharedPreferences().getInt("soundInfo", 0)!=1){
					 SoundClass.getInstance().click_sound.seekTo(0);
					 SoundClass.getInstance().click_sound.play();
			    		}
				 }
				 return true;
				
			}
			
		};
		animal_itemholder.attachChild(animal_4);
		this.registerTouchArea(animal_4);
				
		}


	/**
	 * Same layout and slide as the animal holder, but attached only when selectedCategory is 2.
	 * The picked index for this category is stored in birthday.
	 */
	private void SlectedCategory_2() {
		tool_itemholder= new Sprite(-800,10,700,460,ResMgr().selectedCategoryShapesRegion[selectedCategory_Shapes_tp.ITEM_HOLDER_ID], ResMgr().vbom);
		if(shapeCategory.selectedCategory==2)
		{
		this.attachChild(tool_itemholder);
		tool_itemholder.registerEntityModifier(
	               new SequenceEntityModifier(
                           new DelayModifier(1f),

	                      new MoveXModifier (0.5f,tool_itemholder.getX(), 50)));
		}
		
	    // The right-hand items here sit at local x 430 instead of 400. The tick still uses the
	    // fixed column x 460, so its offset from these items differs slightly.
	    tool_1=new Sprite(100,60,ResMgr().selectedCategoryShapesRegion[selectedCategory_Shapes_tp.TOOL_01_ID], ResMgr().vbom){
			public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				 if (pSceneTouchEvent.isActionDown()) {
					 birthday= 0;
					 tick.setPosition(160, 110);
					 nextArrow.setVisible(true);
					 SelectedCategoryShapes.this.registerTouchArea(nextArrow);
					 if(ResMgr().activity.getSharedPreferences().getInt("soundInfo", 0)!=1){
					 SoundClass.getInstance().click_sound.seekTo(0);
					 SoundClass.getInstance().click_sound.play();
			    		}
				 }
				 return true;
				
			}			
		};
		tool_itemholder.attachChild(tool_1);
		this.registerTouchArea(tool_1);
				
		tool_2=new Sprite(430,60,ResMgr().selectedCategoryShapesRegion[selectedCategory_Shapes_tp.TOOL_02_ID], ResMgr().vbom){
			public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				 if (pSceneTouchEvent.isActionDown()) {
					 birthday = 1;
					 tick.setPosition(460, 110);
					 nextArrow.setVisible(true);
					 SelectedCategoryShapes.this.registerTouchArea(nextArrow);
					 if(ResMgr().activity.getSharedPreferences().getInt("soundInfo", 0)!=1){
					 SoundClass.getInstance().click_sound.seekTo(0);
					 SoundClass.getInstance().click_sound.play();
			    		}
				 }
				 return true;
				
			}			
		};
		tool_itemholder.attachChild(tool_2);
		this.registerTouchArea(tool_2);
				
		tool_3=new Sprite(100,245,ResMgr().selectedCategoryShapesRegion[selectedCategory_Shapes_tp.TOOL_03_ID], ResMgr().vbom){
			public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				 if (pSceneTouchEvent.isActionDown()) {
					 birthday= 2;
					 tick.setPosition(160, 290);
					 nextArrow.setVisible(true);
					 SelectedCategoryShapes.this.registerTouchArea(nextArrow);
					 if(ResMgr().activity.getSharedPreferences().getInt("soundInfo", 0)!=1){
					 SoundClass.getInstance().click_sound.seekTo(0);
					 SoundClass.getInstance().click_sound.play();
			    		}
				 }
				 return true;
				
			}			
		};
		tool_itemholder.attachChild(tool_3);
		this.registerTouchArea(tool_3);
				
		tool_4=new Sprite(430,250,ResMgr().selectedCategoryShapesRegion[selectedCategory_Shapes_tp.TOOL_04_ID], ResMgr().vbom){
			public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				 if (pSceneTouchEvent.isActionDown()) {
					 birthday = 3;
					 tick.setPosition(460, 290);
					nextArrow.setVisible(true);
					 SelectedCategoryShapes.this.registerTouchArea(nextArrow);
					 if(ResMgr().activity.getSharedPreferences().getInt("soundInfo", 0)!=1){
						 SoundClass.getInstance().click_sound.seekTo(0);
						 SoundClass.getInstance().click_sound.play();
				    		}
				 }
				 return true;
				
			}
			
		};
		tool_itemholder.attachChild(tool_4);
		this.registerTouchArea(tool_4);
				
		}


	/**
	 * Same holder pattern, attached only when selectedCategory is 3. Picks are stored in music.
	 */
	private void SlectedCategory_3() {
		music_itemholder= new Sprite(-800,10,700,460,ResMgr().selectedCategoryShapesRegion[selectedCategory_Shapes_tp.ITEM_HOLDER_ID], ResMgr().vbom);
		if(shapeCategory.selectedCategory==3)
		{
		this.attachChild(music_itemholder);
		music_itemholder.registerEntityModifier(
	               new SequenceEntityModifier(
                           new DelayModifier(1f),

	                      new MoveXModifier (0.5f,music_itemholder.getX(), 50)));
		}

		// The music items sit at rows 70 and 260/280 rather than 60/250. The tick still uses the
		// fixed rows 110 and 290, so its offset depends on grid position, not on each item's exact
		// placement.
		music_1=new Sprite(100,70,ResMgr().selectedCategoryShapesRegion[selectedCategory_Shapes_tp.MUSIC_01_ID], ResMgr().vbom){
			public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				 if (pSceneTouchEvent.isActionDown()) {
					 music = 0;
					 tick.setPosition(160, 110);
					 nextArrow.setVisible(true);
					 SelectedCategoryShapes.this.registerTouchArea(nextArrow);
					 if(ResMgr().activity.getSharedPreferences().getInt("soundInfo", 0)!=1){
					 SoundClass.getInstance().click_sound.seekTo(0);
					 SoundClass.getInstance().click_sound.play();
			    		}
				 }
				 return true;
				
			}
			
		};
		music_itemholder.attachChild(music_1);
		this.registerTouchArea(music_1);
				
		music_2=new Sprite(430,70,ResMgr().selectedCategoryShapesRegion[selectedCategory_Shapes_tp.MUSIC_02_ID], ResMgr().vbom){
			public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				 if (pSceneTouchEvent.isActionDown()) {
					 music = 1;
					 tick.setPosition(460, 110);
					 nextArrow.setVisible(true);
					 SelectedCategoryShapes.this.registerTouchArea(nextArrow);
					 if(ResMgr().activity.getSharedPreferences().getInt("soundInfo", 0)!=1){
					 SoundClass.getInstance().click_sound.seekTo(0);
					 SoundClass.getInstance().click_sound.play();
			    		}
				 }
				 return true;
				
			}			
		};
		music_itemholder.attachChild(music_2);
		this.registerTouchArea(music_2);
				
		music_3=new Sprite(100,260,ResMgr().selectedCategoryShapesRegion[selectedCategory_Shapes_tp.MUSIC_03_ID], ResMgr().vbom){
			public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				 if (pSceneTouchEvent.isActionDown()) {
					 music = 2;
					 tick.setPosition(160, 290);
					 nextArrow.setVisible(true);
					 SelectedCategoryShapes.this.registerTouchArea(nextArrow);
					 if(ResMgr().activity.getSharedPreferences().getInt("soundInfo", 0)!=1){
					 SoundClass.getInstance().click_sound.seekTo(0);
					 SoundClass.getInstance().click_sound.play();
			    		}
				 }
				 return true;
				
			}			
		};
		music_itemholder.attachChild(music_3);
		this.registerTouchArea(music_3);
				
		music_4=new Sprite(430,280,ResMgr().selectedCategoryShapesRegion[selectedCategory_Shapes_tp.MUSIC_04_ID], ResMgr().vbom){
			public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				 if (pSceneTouchEvent.isActionDown()) {
					 music = 3;
					 tick.setPosition(460, 290);
					 nextArrow.setVisible(true);
					 SelectedCategoryShapes.this.registerTouchArea(nextArrow);
					 if(ResMgr().activity.getSharedPreferences().getInt("soundInfo", 0)!=1){
					 SoundClass.getInstance().click_sound.seekTo(0);
					 SoundClass.getInstance().click_sound.play();
			    		}
				 }
				 return true;
				
			}			
		};
		music_itemholder.attachChild(music_4);
		this.registerTouchArea(music_4);
				
		}


	/**
	 * Same holder pattern, attached only when selectedCategory is 4. Picks are stored in vehicle.
	 */
	private void SlectedCategory_4() {
		vehicle_itemholder= new Sprite(-800,10,700,460,ResMgr().selectedCategoryShapesRegion[selectedCategory_Shapes_tp.ITEM_HOLDER_ID], ResMgr().vbom);
		if(shapeCategory.selectedCategory==4)
		{
		this.attachChild(vehicle_itemholder);
		vehicle_itemholder.registerEntityModifier(
	               new SequenceEntityModifier(
                           new DelayModifier(1f),

	                      new MoveXModifier (0.5f,vehicle_itemholder.getX(), 50)));
		}

		vehical_1=new Sprite(100,60,ResMgr().selectedCategoryShapesRegion[selectedCategory_Shapes_tp.VEHICLES_01_ID], ResMgr().vbom){
			public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				 if (pSceneTouchEvent.isActionDown()) {
					 vehicle = 0;
					 tick.setPosition(160, 110);
					 nextArrow.setVisible(true);
					 SelectedCategoryShapes.this.registerTouchArea(nextArrow);
					 if(ResMgr().activity.getSharedPreferences().getInt("soundInfo", 0)!=1){
					 SoundClass.getInstance().click_sound.seekTo(0);
					 SoundClass.getInstance().click_sound.play();
			    		}
				 }
				 return true;
				
			}
			
		};
		vehicle_itemholder.attachChild(vehical_1);
		this.registerTouchArea(vehical_1);
				
		// This right-column item sits at local x 410, and vehical_4 below at 420. Both still map
		// to tick column 460.
		vehical_2=new Sprite(410,60,ResMgr().selectedCategoryShapesRegion[selectedCategory_Shapes_tp.VEHICLES_02_ID], ResMgr().vbom){
			public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				 if (pSceneTouchEvent.isActionDown()) {
					 vehicle = 1;
					 tick.setPosition(460, 110);
					 nextArrow.setVisible(true);
					 SelectedCategoryShapes.this.registerTouchArea(nextArrow);
					 if(ResMgr().activity.getSharedPreferences().getInt("soundInfo", 0)!=1){
					 SoundClass.getInstance().click_sound.seekTo(0);
					 SoundClass.getInstance().click_sound.play();
			    		}
				 }		
					return true;
			}
		};	
		
		vehicle_itemholder.attachChild(vehical_2);
		this.registerTouchArea(vehical_2);
		
		vehical_3=new Sprite(100,260,ResMgr().selectedCategoryShapesRegion[selectedCategory_Shapes_tp.VEHICLES_03_ID], ResMgr().vbom){
			public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				 if (pSceneTouchEvent.isActionDown()) {
					 vehicle = 2;
					 tick.setPosition(160, 290);
					 nextArrow.setVisible(true);
					 SelectedCategoryShapes.this.registerTouchArea(nextArrow);
					 if(ResMgr().activity.getSharedPreferences().getInt("soundInfo", 0)!=1){
					 SoundClass.getInstance().click_sound.seekTo(0);
					 SoundClass.getInstance().click_sound.play();
			    		}
				 }
				 return true;
				
			}			
		};
		vehicle_itemholder.attachChild(vehical_3);
		this.registerTouchArea(vehical_3);
				
		vehical_4=new Sprite(420,260,ResMgr().selectedCategoryShapesRegion[selectedCategory_Shapes_tp.VEHICLES_04_ID], ResMgr().vbom){
			public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				 if (pSceneTouchEvent.isActionDown()) {
					 vehicle = 3;
					 tick.setPosition(460, 290);
					 nextArrow.setVisible(true);
					 SelectedCategoryShapes.this.registerTouchArea(nextArrow);
					 if(ResMgr().activity.getSharedPreferences().getInt("soundInfo", 0)!=1){
					 SoundClass.getInstance().click_sound.seekTo(0);
					 SoundClass.getInstance().click_sound.play();
			    		}
				 }
				 return true;
				
			}			
		};
		vehicle_itemholder.attachChild(vehical_4);
		this.registerTouchArea(vehical_4);
			
				
		}

	/**
	 * Scale is reset to 1 and modifiers are cleared on the inner dialog sprite. The overlay then
	 * slides from x 801 to 0 in 0.2 s with a bounce-in ease. Because the start point is fixed, the
	 * slide begins just off the right edge even after the no button has moved the overlay to -810.
	 * The overlay and both buttons are then passed to SceneManager.registerOnTop.
	 */
	public void appearDialog()
	{
		transImg.setScale(1);
		dialog.clearEntityModifiers();
		transImg.registerEntityModifier(new MoveXModifier(0.2f, 800+1, 0 , EaseBounceIn.getInstance()));
		SceneManager.getInstance().registerOnTop(this, transImg, yesButton, noButton);
		// Traversal is set front to back again after registerOnTop, so the overlay, which swallows
		// touches, is checked before the items beneath it.
		SelectedCategoryShapes.this.setOnAreaTouchTraversalFrontToBack();
	}
	
	private void dialog() 
	{
		// Transparent background
		transImg=new AnimatedSprite(800+1,0,800, 480, dialogueRegion, ResMgr().vbom){
			@Override
			public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				// swallow touches so they don't reach the scene beneath
				return true;
			}
		};
		
		ResMgr().activity.hud.attachChild(transImg);
		// Registered as a touch area of this scene even though its parent is the HUD.
		this.registerTouchArea(transImg);
		// A single-frame animation: it keeps showing frame 4 for as long as the sprite exists.
		transImg.animate(new long[]{1},new int[]{4});

		// dialog
		dialog=new AnimatedSprite(140,100,549, 378, dialogueRegion, ResMgr().vbom);
		transImg.attachChild(dialog);
		dialog.animate(new long[]{1},new int[]{2});
		
		// yes button 
		yesButton=new AnimatedSprite(80,185,174, 81, dialogueRegion, ResMgr().vbom){
			@Override
			public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()){
					// Ends the whole process at once with status 0 on the down event.
					System.exit(0);
				}
				return true;
			}
		};
		dialog.attachChild(yesButton);
		this.registerTouchArea(yesButton);
		yesButton.animate(new long[]{1},new int[]{3});

		// no button 
		noButton=new AnimatedSprite(300,185,174, 81, dialogueRegion, ResMgr().vbom){
			@Override
			public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()){
					// Slides the overlay from x 0 to -810, past the left edge, in 0.2 s with no
					// easing. The dialog stays registered; appearDialog brings it back from the
					// right edge.
					transImg.registerEntityModifier(new MoveXModifier(0.2f,0 , -800-10));
					
				}
				return true;
			}
		};
		dialog.attachChild(noButton);
		this.registerTouchArea(noButton);
		noButton.animate(new long[]{1},new int[]{0});
	}


	
	/**
	@return ResourceManager Object
	**/
	private ResourceManager ResMgr() {
		// Shorthand used throughout for the ResourceManager singleton, which supplies regions,
		// vbom and the activity.
		return ResourceManager.getInstance();
	}

}
