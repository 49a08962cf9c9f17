/*
 * Builds the decorating screen as an AndEngine scene: a background, a basket, a plate, the shape
 * animation picked earlier, four slide-in holders of item icons, a left-hand container of category
 * buttons and a dialog kept off screen on the HUD. Tapping a category button slides its holder in
 * and the other holders out. Tapping an icon stores a short code in `selected` and attaches a
 * draggable copy near the plate, which spins and disappears when dragged onto the basket. The next
 * arrow swaps the decorating tools for share, save, more and eat buttons, and save and eat capture
 * the screen to external storage. createDecorating must run before any touch is handled, because
 * every handler reads fields that it fills.
 */
package com.bravevel.chocolates.maker.scene;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.bravevel.chocolates.maker.manager.ResourceManager;
import com.bravevel.chocolates.maker.manager.SceneManager;
import com.bravevel.chocolates.maker.tp_file.Decoration_tp;

import java.io.File;
import java.util.ArrayList;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.util.ScreenCapture;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.debug.Debug;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseBounceIn;
import org.andengine.util.modifier.ease.EaseBounceOut;

/**
 * Scene for the decorating step; all its sprites live in the 800 by 480 coordinate space that the
 * background fills.
 */
public class DecoratingScene extends Scene{
	Sprite bg;
	private TextureRegion bgRegion;
	/**
	 * Drop target for removal: each placed item checks collidesWith(basket) on every drag move,
	 * and the next arrow hides it once decorating ends.
	 */
	Sprite basket;
	//Here is also working of image category
	private AnimatedSprite animal_AnimatedSprite;
	/**
	 * A 2 by 2 tile sheet; Animation shows one fixed frame of it.
	 */
	private TiledTextureRegion animalRegion;
	
	private AnimatedSprite tool_AnimatedSprite;
	private TiledTextureRegion toolRegion;
	
	private AnimatedSprite Vehicle_AnimatedSprite;
	private TiledTextureRegion VehicleRegion;
	
	private AnimatedSprite Music_AnimatedSprite;
	private TiledTextureRegion MusicRegion;
	
	/**
	 * item_containr stays at x 0 and holds the four category buttons. Each of the other four
	 * holders is 123 wide and waits at x -200, so even its right edge (-77) is off screen until a
	 * category button slides it to 120.
	 */
	Sprite item_containr,item_holder_drinks,heart_itemHolder,flower_itemHolder,candy_itemHolderr;
	//these arraylists collect sprites that are moved away, disabled or hidden later
	ArrayList<Sprite> itemHolder_ArrayList = new ArrayList<Sprite>();
	/**
	 * Placed drinks only. The next arrow unregisters every sprite in this list, so drinks can no
	 * longer be dragged after that point. Drinks are not added to eatingItem_ArrayList, so the
	 * eating capture leaves them visible.
	 */
	ArrayList<Sprite> drink_Item_ArrayList = new ArrayList<Sprite>();
	/**
	 * Placed hearts, flowers and candies plus the attached shape animation. These are hidden after
	 * the eating capture succeeds. The list is typed Sprite, but it also accepts the
	 * AnimatedSprite shapes because they are Sprite subclasses.
	 */
	ArrayList<Sprite> eatingItem_ArrayList = new ArrayList<Sprite>();
	
	/**
	 * Both singletons are read only inside Animation, during createDecorating:
	 * shapeCategory.selectedCategory picks which shape is attached, and a field of selectCategory
	 * picks its frame.
	 */
	SelectedCategoryShapes selectCategory;
	ShapeCategoryScene shapeCategory;
	
	/**
	 * Each button is a child of item_containr, so its coordinates are relative to the container
	 * and move with it.
	 */
	Sprite btn_heart,btn_flower,btn_candy,btn_drink;
	//heart icons
	Sprite heart_icon_1,heart_icon_2,heart_icon_3,heart_icon_4;
	//flower icons
	Sprite flower_icon_1,flower_icon_2,flower_icon_3,flower_icon_4;
	//candy icons
	Sprite candyy_icon_1,candyy_icon_2,candyy_icon_3,candyy_icon_4;
	//drink icons
	Sprite drink_icon_1,drink_icon_2,drink_icon_3,drink_icon_4;

	/**
	 * A two-character code, made of a letter h, f, c or d followed by 1 to 4, set by an icon tap
	 * just before the matching *_on_main_Screen call reads it. It stays null until the first icon
	 * tap.
	 */
	String selected;
	Sprite next_arrow;
	Sprite plate;
	//this is for add image in touch area.
	Sprite mail_btn,save_btn,more_btn,eat_btn;
	/**
	 * Pressed-state overlays. Each is placed where its button lands and is shown for 0.5 s after
	 * that button is pressed.
	 */
	Sprite mail_btn2,save_btn2,more_btn_2;
	/**
	 * Set to 1 when the eat button is pressed.
	 */
	int eatCount;
	
	/**
	 * Builds the whole scene. The attach order is also the draw order, so later calls draw on top
	 * of earlier ones. Item_Container comes after the four holders, so the container covers the
	 * holders' left edge where they overlap, between x 120 and 134. Items placed later by touches
	 * are attached after all of these and draw above them.
	 */
	public void createDecorating(){
		// Both singletons must be fetched before the Animation calls below, which dereference
		// them.
		shapeCategory = ShapeCategoryScene.getInstance();
		selectCategory = SelectedCategoryShapes.getInstance();
		ResourceManager.getInstance().activity.admobInterstial();
		// Loaded before dialog() runs, because every dialog sprite is cut from this region.
		dialogueRegion=ResourceManager.getInstance().getAnimatedRegion("gfx/dialogue/", "dialog.xml", new int[1],5);
		// With binding on action down, a touch area that receives DOWN also gets the later MOVE
		// events even after the finger leaves its bounds. Dragging relies on this, because a fast
		// drag can outrun the sprite.
		this.setOnSceneTouchListenerBindingOnActionDownEnabled(true);
		this.setTouchAreaBindingOnActionDownEnabled(true);
		this.setTouchAreaBindingOnActionMoveEnabled(true);
		// Front-to-back traversal checks areas registered later before those registered earlier.
		// Since every handler here returns true, the first area hit under the finger takes the
		// event.
		this.setOnAreaTouchTraversalFrontToBack();
		
		// Drawn first, so everything else sits on top of it.
		Background();
		
		plate_on_screen();
		
		// All four calls run, but each one attaches a sprite only when
		// shapeCategory.selectedCategory matches that call's number, so one of them or none ends
		// up visible.
		Animation("animalAnim");
		Animation("toolAnim");
		Animation("MusicAnim");
		Animation("VehicleAnim");
		
		
		Flower_icons();
		heart_icon();
		candyy_icon();
		
		drink_icon();
		next_button();
		Item_Container();
		// Builds the dialog on the HUD off screen; it is only shown when appearDialog runs.
		dialog();
		
	}
	
	public void Background(){
		//Basic Back Ground 
		bgRegion=ResourceManager.getInstance().getSimpleRegion(800,480,"gfx/scene_Decorating/bg.png");
		// Fills the full 800 by 480 scene.
		bg=new Sprite(0, 0, 800, 480, bgRegion,ResourceManager.getInstance().vbom);
		attachChild(bg);
		
		//Basket in left side;
		basket = new Sprite(150,400,ResourceManager.getInstance().decorating_Region[Decoration_tp.BASKET_ID],ResourceManager.getInstance().vbom);
		attachChild(basket);
	}

	/**
	 * The arrow is attached at once but only becomes touchable after the 4 s delay below, so early
	 * taps pass through it.
	 */
	private void next_button(){
		//Next arrow: shows the share, save, more and eat buttons and locks the drinks in place
		next_arrow = new Sprite(670,50,ResourceManager.getInstance().decorating_Region[Decoration_tp.NEXT_ID],ResourceManager.getInstance().vbom){
			// Runs only on DOWN. It builds the end buttons and then unregisters the arrow, so a
			// second tap cannot call eating_sprites again and stack duplicate buttons. Holders,
			// including item_containr and its category buttons, are moved to (10000, 10000)
			// instead of being detached, so they stay registered but can no longer be reached.
			public boolean onAreaTouched(TouchEvent e, float x_, float y_) {
			if(e.isActionDown()){
				eating_sprites();
				unregisterTouchArea(next_arrow);
				next_arrow.setVisible(false);
				basket.setVisible(false);
				for (int i = 0; i < drink_Item_ArrayList.size(); i++) {
					unregisterTouchArea(drink_Item_ArrayList.get(i));
				}
				for (int i = 0; i < itemHolder_ArrayList.size(); i++) {
					itemHolder_ArrayList.get(i).setPosition(10000, 10000);
				}
				
				// A stored soundInfo of 1 mutes the sound. A missing key reads as 0, so the sound
				// plays by default. seekTo(0) restarts the clip, so quick repeat taps replay it
				// from the start.
				if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0) !=1)
				{
						SoundClass.getInstance().next_sound.seekTo(0);
						SoundClass.getInstance().next_sound.play();
				}
			}
				// Returns true for every action, including MOVE and UP, so the scene passes no
				// touch on this arrow to areas behind it.
				return true;
			}
		};
		attachChild(next_arrow);
		
		// The modifier is registered on the scene, so the 4 s count starts now and does not depend
		// on the arrow's own modifiers.
		this.registerEntityModifier(new DelayModifier(4F,new IEntityModifier.IEntityModifierListener() {
			
			public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) {
			}
			
			public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) {
				registerTouchArea(next_arrow);
			}
		}));
		
		// The loop starts at x 640, so the 670 given at construction is replaced on the first
		// update. The arrow then moves 640 to 660 in 0.2 s and back in 0.4 s, a 0.6 s cycle.
		next_arrow.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new MoveXModifier(0.2f, 640, 660),new MoveXModifier(0.4f, 660, 640))));
		
	}
	private void plate_on_screen(){
		// Placed items spawn near (424, 160), at the right part of the plate.
		plate = new Sprite(199,215,ResourceManager.getInstance().decorating_Region[Decoration_tp.PLATE_ID],ResourceManager.getInstance().vbom);
		attachChild(plate);
	}
	private void Item_Container(){
		//Containers image
		item_containr = new Sprite(0,0,134,490,ResourceManager.getInstance().decorating_Region[Decoration_tp.ITEM_CONTAINER_ID],ResourceManager.getInstance().vbom);
		attachChild(item_containr);
			// Listed with the holders so the next arrow moves it, and its buttons, off screen.
			itemHolder_ArrayList.add(item_containr);
		
		btn_heart = new Sprite(17,20,ResourceManager.getInstance().decorating_Region[Decoration_tp.BTN_HEART_ID],ResourceManager.getInstance().vbom){
			public boolean onAreaTouched(TouchEvent e, float x_, float y_) {
				// The heart holder always restarts from -200 and slides to 120 in 0.5 s. The
				// others slide from wherever they are to -200: one at 120 travels 320 px, and one
				// already at -200 stays put. After 0.5 s only the heart holder remains on screen.
				if(e.isActionDown()){
					heart_itemHolder.registerEntityModifier(new MoveXModifier(0.5f, -200, 120));
					flower_itemHolder.registerEntityModifier(new MoveXModifier(0.5f,flower_itemHolder.getX(), -200));
					candy_itemHolderr.registerEntityModifier(new MoveXModifier(0.5f, candy_itemHolderr.getX(), -200));
					item_holder_drinks.registerEntityModifier(new MoveXModifier(0.5f, item_holder_drinks.getX(), -200));
					
					if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0) !=1)
					{
							SoundClass.getInstance().next_sound.seekTo(0);
							SoundClass.getInstance().next_sound.play();
					}
				}
				return true;
			}
		};
		item_containr.attachChild(btn_heart);
		// Attaching a child does not register it for touches, so each button is registered with
		// the scene separately.
		this.registerTouchArea(btn_heart);
		// Swings from -20 to 20 degrees and back, 0.5 s each way, forever.
		btn_heart.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new RotationModifier(0.5f, -20, 20),new RotationModifier(0.5f, 20, -20))));
			
		
		btn_flower = new Sprite(17,135,ResourceManager.getInstance().decorating_Region[Decoration_tp.BTN_FLOWER_ID],ResourceManager.getInstance().vbom){
			public boolean onAreaTouched(TouchEvent e, float x_, float y_) {
				// Same pattern as the heart button, with the flower holder brought in and the
				// other three sent to -200.
				if(e.isActionDown()){
					flower_itemHolder.registerEntityModifier(new MoveXModifier(0.5f, -200, 120));
					heart_itemHolder.registerEntityModifier(new MoveXModifier(0.5f,heart_itemHolder.getX(), -200));
					candy_itemHolderr.registerEntityModifier(new MoveXModifier(0.5f, candy_itemHolderr.getX(), -200));
					item_holder_drinks.registerEntityModifier(new MoveXModifier(0.5f, item_holder_drinks.getX(), -200));
					
					if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0) !=1)
					{
							SoundClass.getInstance().next_sound.seekTo(0);
							SoundClass.getInstance().next_sound.play();
					}
				}
				return true;
			}
		};
		item_containr.attachChild(btn_flower);
		this.registerTouchArea(btn_flower);
		btn_flower.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new RotationModifier(0.5f, -20, 20),new RotationModifier(0.5f, 20, -20))));
		
		
		btn_candy = new Sprite(17,247,ResourceManager.getInstance().decorating_Region[Decoration_tp.BTN_CANDY_ID],ResourceManager.getInstance().vbom){
			public boolean onAreaTouched(TouchEvent e, float x_, float y_) {
				// Same pattern, bringing in the candy holder.
				if(e.isActionDown()){
					candy_itemHolderr.registerEntityModifier(new MoveXModifier(0.5f, -200  ,120));
					heart_itemHolder.registerEntityModifier(new MoveXModifier(0.5f, heart_itemHolder.getX(), -200));
					flower_itemHolder.registerEntityModifier(new MoveXModifier(0.5f, flower_itemHolder.getX(), -200));
					item_holder_drinks.registerEntityModifier(new MoveXModifier(0.5f, item_holder_drinks.getX(), -200));
					
					if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0) !=1)
					{
							SoundClass.getInstance().next_sound.seekTo(0);
							SoundClass.getInstance().next_sound.play();
					}
					
				}
				return true;
			}
		};
		item_containr.attachChild(btn_candy);
		this.registerTouchArea(btn_candy);
		btn_candy.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new RotationModifier(0.5f, -20, 20),new RotationModifier(0.5f, 20, -20))));
		
		btn_drink = new Sprite(17,358,ResourceManager.getInstance().decorating_Region[Decoration_tp.BTN_DRINK_ID],ResourceManager.getInstance().vbom){
			public boolean onAreaTouched(TouchEvent e, float x_, float y_) {
				// Same pattern, bringing in the drink holder.
				if(e.isActionDown()){
					item_holder_drinks.registerEntityModifier(new MoveXModifier(0.5f, -200 , 120));
					heart_itemHolder.registerEntityModifier(new MoveXModifier(0.5f, heart_itemHolder.getX(), -200));
					flower_itemHolder.registerEntityModifier(new MoveXModifier(0.5f, flower_itemHolder.getX(), -200));
					candy_itemHolderr.registerEntityModifier(new MoveXModifier(0.5f, candy_itemHolderr.getX(), -200));
					
					if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0) !=1)
					{
							SoundClass.getInstance().next_sound.seekTo(0);
							SoundClass.getInstance().next_sound.play();
					}
				}
				return true;
			}
		};
		item_containr.attachChild(btn_drink);
		this.registerTouchArea(btn_drink);
		btn_drink.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new RotationModifier(0.5f, -20, 20),new RotationModifier(0.5f, 20, -20))));
		
		
	}
	/**
	 * Holder with four heart icons, each 90 by 80 at x 25, stacked at y 60, 170, 270 and 370
	 * within the holder.
	 */
	private void heart_icon(){
		// Same off-screen start as every other holder; only a category button brings it to x 120.
		heart_itemHolder = new Sprite(-200,0 ,123,490,ResourceManager.getInstance().decorating_Region[Decoration_tp.ITEM_HOLDER_ID],ResourceManager.getInstance().vbom);
		attachChild(heart_itemHolder);
		itemHolder_ArrayList.add(heart_itemHolder);
		heart_icon_1 = new Sprite(25,60,90,80,ResourceManager.getInstance().decorating_Region[Decoration_tp.HEART_1_ID],ResourceManager.getInstance().vbom){
			public boolean onAreaTouched(TouchEvent e, float x_, float y_) {
				// Sets the code before calling heart_on_main_Screen, which reads it, then slides
				// the holder out. Each tap places a new copy, so tapping the same icon twice
				// stacks two identical hearts at the same spot.
				if(e.isActionDown()){
					selected = "h1";
					heart_on_main_Screen();
					heart_itemHolder.registerEntityModifier(new MoveXModifier(0.5f, heart_itemHolder.getX(), -200));
				}
				return true;
			}
		};
		heart_itemHolder.attachChild(heart_icon_1);
		this.registerTouchArea(heart_icon_1);
		heart_icon_2 = new Sprite(25,170,90,80,ResourceManager.getInstance().decorating_Region[Decoration_tp.HEART_2_ID],ResourceManager.getInstance().vbom){
			public boolean onAreaTouched(TouchEvent e, float x_, float y_) {
				if(e.isActionDown()){
					selected = "h2";
					heart_on_main_Screen();
					heart_itemHolder.registerEntityModifier(new MoveXModifier(0.5f, heart_itemHolder.getX(), -200));
				}
				return true;
			}
		};
		heart_itemHolder.attachChild(heart_icon_2);
		this.registerTouchArea(heart_icon_2);
		
		heart_icon_3 = new Sprite(25,270,90,80,ResourceManager.getInstance().decorating_Region[Decoration_tp.HEART_3_ID],ResourceManager.getInstance().vbom){
			public boolean onAreaTouched(TouchEvent e, float x_, float y_) {
				if(e.isActionDown()){
					selected = "h3";
					heart_on_main_Screen();
					heart_itemHolder.registerEntityModifier(new MoveXModifier(0.5f, heart_itemHolder.getX(), -200));
				}
				return true;
			}
		};
		heart_itemHolder.attachChild(heart_icon_3);
		this.registerTouchArea(heart_icon_3);
		
		heart_icon_4 = new Sprite(25,370,90,80,ResourceManager.getInstance().decorating_Region[Decoration_tp.HEART_4_ID],ResourceManager.getInstance().vbom){
			public boolean onAreaTouched(TouchEvent e, float x_, float y_) {
				if(e.isActionDown()){
					selected = "h4";
					heart_on_main_Screen();
					heart_itemHolder.registerEntityModifier(new MoveXModifier(0.5f, heart_itemHolder.getX(), -200));
				}
				return true;
			}
		};
		heart_itemHolder.attachChild(heart_icon_4);
		this.registerTouchArea(heart_icon_4);
	}
	/**
	 * Builds all four candidate hearts on each call but attaches, registers and lists only the one
	 * whose code equals `selected`; the rest are never attached. A null `selected` would throw at
	 * the first equals, but only the heart icon handlers call this, and each sets it first.
	 */
	private void heart_on_main_Screen(){
		Sprite heart_1 =new Sprite(424, 160 ,ResourceManager.getInstance().decorating_Region[Decoration_tp.HEART_1_ID], ResourceManager.getInstance().vbom){
			public boolean onAreaTouched(TouchEvent e, float x_, float y_) {
					// Reacts only to MOVE, so a plain tap does nothing. The sprite is centered
					// under the finger at scene coordinates: a 100 by 80 sprite with the finger at
					// (300, 250) goes to (250, 210).
					if(e.isActionMove()){
						setPosition(e.getX()-getWidth()/2, e.getY()-getHeight()/2);
						// A new 0.5 s full spin is registered on every move event that still
						// overlaps the basket, so a slow drag over it queues several spins. The
						// first spin to finish hides the heart with setVisible(false).
						if(collidesWith(basket)){
							registerEntityModifier(new RotationModifier(0.5f, 0, 360, new IEntityModifier.IEntityModifierListener() {
								
								public void onModifierStarted(IModifier<IEntity> pModifier,
										IEntity pItem) {}
								
								public void onModifierFinished(IModifier<IEntity> pModifier,
										IEntity pItem) {
											setVisible(false);
										}
							}));
						}	
					}
				return true;
			}
		};
		if(selected.equals("h1")){
				attachChild(heart_1);
				registerTouchArea(heart_1);
				// Listed for hiding after the eating capture.
				eatingItem_ArrayList.add(heart_1);
		}
		
		Sprite heart_2 =new Sprite(424, 160 ,ResourceManager.getInstance().decorating_Region[Decoration_tp.HEART_2_ID], ResourceManager.getInstance().vbom){
			public boolean onAreaTouched(TouchEvent e, float x_, float y_) {
					if(e.isActionMove()){
						setPosition(e.getX()-getWidth()/2, e.getY()-getHeight()/2);
						if(collidesWith(basket)){
							registerEntityModifier(new RotationModifier(0.5f, 0, 360, new IEntityModifier.IEntityModifierListener() {
								
								public void onModifierStarted(IModifier<IEntity> pModifier,
										IEntity pItem) {}
								
								public void onModifierFinished(IModifier<IEntity> pModifier,
										IEntity pItem) {
											setVisible(false);
										}
							}));
						}	
					}
				return true;
			}
		};
		if(selected.equals("h2")){
			attachChild(heart_2);
			registerTouchArea(heart_2);
			eatingItem_ArrayList.add(heart_2);
		}
		Sprite heart_3 =new Sprite(424, 160 ,ResourceManager.getInstance().decorating_Region[Decoration_tp.HEART_3_ID], ResourceManager.getInstance().vbom){
			public boolean onAreaTouched(TouchEvent e, float x_, float y_) {
					if(e.isActionMove()){
						setPosition(e.getX()-getWidth()/2, e.getY()-getHeight()/2);
						if(collidesWith(basket)){
							registerEntityModifier(new RotationModifier(0.5f, 0, 360, new IEntityModifier.IEntityModifierListener() {
								
								public void onModifierStarted(IModifier<IEntity> pModifier,
										IEntity pItem) {}
								
								public void onModifierFinished(IModifier<IEntity> pModifier,
										IEntity pItem) {
											setVisible(false);
										}
							}));
						}	
					}
				return true;
			}
		};
		if(selected.equals("h3")){
			attachChild(heart_3);
			registerTouchArea(heart_3);
			eatingItem_ArrayList.add(heart_3);
		}
		// This heart starts higher, at (426, 126), than the other three at (424, 160).
		Sprite heart_4 =new Sprite(426, 126 ,ResourceManager.getInstance().decorating_Region[Decoration_tp.HEART_4_ID], ResourceManager.getInstance().vbom){
			public boolean onAreaTouched(TouchEvent e, float x_, float y_) {
					if(e.isActionMove()){
						setPosition(e.getX()-getWidth()/2, e.getY()-getHeight()/2);
						if(collidesWith(basket)){
							registerEntityModifier(new RotationModifier(0.5f, 0, 360, new IEntityModifier.IEntityModifierListener() {
								
								public void onModifierStarted(IModifier<IEntity> pModifier,
										IEntity pItem) {}
								
								public void onModifierFinished(IModifier<IEntity> pModifier,
										IEntity pItem) {
											setVisible(false);
										}
							}));
						}
					}
				return true;
			}
		};
		if(selected.equals("h4")){
			attachChild(heart_4);
			registerTouchArea(heart_4);
			eatingItem_ArrayList.add(heart_4);
		}		
	}
	/**
	 * Holder with four flower icons in the same 90 by 80 layout as the hearts.
	 */
	private void Flower_icons(){
		flower_itemHolder = new Sprite(-200, 0 ,123,490,ResourceManager.getInstance().decorating_Region[Decoration_tp.ITEM_HOLDER_ID],ResourceManager.getInstance().vbom);
		attachChild(flower_itemHolder);
		itemHolder_ArrayList.add(flower_itemHolder);
		
		flower_icon_1 = new Sprite(25,60,90,80,ResourceManager.getInstance().decorating_Region[Decoration_tp.FLOWER_1_ID],ResourceManager.getInstance().vbom){
			public boolean onAreaTouched(TouchEvent e, float x_, float y_) {
				// Same flow as the heart icons, with codes f1 to f4 and flower_on_main_Screen.
				if(e.isActionDown()){
					selected = "f1";
					flower_on_main_Screen();
					flower_itemHolder.registerEntityModifier(new MoveXModifier(0.5f, flower_itemHolder.getX() ,-200));// move to left side out of screen
				}
				return true;
			}
		};
		flower_itemHolder.attachChild(flower_icon_1);
		this.registerTouchArea(flower_icon_1);
		
		flower_icon_2 = new Sprite(25,170,90,80,ResourceManager.getInstance().decorating_Region[Decoration_tp.FLOWER_2_ID],ResourceManager.getInstance().vbom){
			public boolean onAreaTouched(TouchEvent e, float x_, float y_) {
				if(e.isActionDown()){
					selected = "f2";
					flower_on_main_Screen();
					flower_itemHolder.registerEntityModifier(new MoveXModifier(0.5f, flower_itemHolder.getX() ,-200));
				}
				return true;
			}
		};
		flower_itemHolder.attachChild(flower_icon_2);
		this.registerTouchArea(flower_icon_2);
		
		flower_icon_3 = new Sprite(25,270,90,80,ResourceManager.getInstance().decorating_Region[Decoration_tp.FLOWER_3_ID],ResourceManager.getInstance().vbom){
			public boolean onAreaTouched(TouchEvent e, float x_, float y_) {
				if(e.isActionDown()){
					selected = "f3";
					flower_on_main_Screen();
					flower_itemHolder.registerEntityModifier(new MoveXModifier(0.5f, flower_itemHolder.getX() ,-200));
				}
				return true;
			}
		};
		flower_itemHolder.attachChild(flower_icon_3);
		this.registerTouchArea(flower_icon_3);
		
		flower_icon_4 = new Sprite(25,370,90,80,ResourceManager.getInstance().decorating_Region[Decoration_tp.FLOWER_4_ID],ResourceManager.getInstance().vbom){
			public boolean onAreaTouched(TouchEvent e, float x_, float y_) {
				if(e.isActionDown()){
					selected = "f4";
					flower_on_main_Screen();
					flower_itemHolder.registerEntityModifier(new MoveXModifier(0.5f, flower_itemHolder.getX() ,-200));
				}
				return true;
			}
		};
		flower_itemHolder.attachChild(flower_icon_4);
		this.registerTouchArea(flower_icon_4);
	}
	/**
	 * Same selection and drag logic as heart_on_main_Screen, but a flower dropped on the basket
	 * ends with setScale(0) instead of being hidden.
	 */
	private void flower_on_main_Screen(){
		Sprite flower_1 = new Sprite(424, 160 ,ResourceManager.getInstance().decorating_Region[Decoration_tp.FLOWER_1_ID], ResourceManager.getInstance().vbom){
			public boolean onAreaTouched(TouchEvent e, float x_, float y_) {
					if(e.isActionMove()){
						setPosition(e.getX()-getWidth()/2, e.getY()-getHeight()/2);
						// Each overlapping move adds another 0.5 s spin, and the first one to
						// finish shrinks the sprite to zero size.
						if(collidesWith(basket)){
							registerEntityModifier(new RotationModifier(0.5f, 0, 360, new IEntityModifier.IEntityModifierListener() {
								
								public void onModifierStarted(IModifier<IEntity> pModifier,
										IEntity pItem) {}
								
								public void onModifierFinished(IModifier<IEntity> pModifier,
										IEntity pItem) {
											setScale(0);
								}
							}));
						}
					}
				return true;
			}
		};
		if(selected.equals("f1")){
			attachChild(flower_1);
			registerTouchArea(flower_1);
			eatingItem_ArrayList.add(flower_1);
		}		
		Sprite flower_2 = new Sprite(424, 160 ,ResourceManager.getInstance().decorating_Region[Decoration_tp.FLOWER_2_ID], ResourceManager.getInstance().vbom){
			public boolean onAreaTouched(TouchEvent e, float x_, float y_) {
					if(e.isActionMove()){
						setPosition(e.getX()-getWidth()/2, e.getY()-getHeight()/2);
						if(collidesWith(basket)){
							registerEntityModifier(new RotationModifier(0.5f, 0, 360, new IEntityModifier.IEntityModifierListener() {
								
								public void onModifierStarted(IModifier<IEntity> pModifier,
										IEntity pItem) {}
								
								public void onModifierFinished(IModifier<IEntity> pModifier,
										IEntity pItem) {
											setScale(0);
								}
							}));
						}
					}
				return true;
			}
		};
		if(selected.equals("f2")){
			attachChild(flower_2);
			registerTouchArea(flower_2);
			eatingItem_ArrayList.add(flower_2);
		}
		Sprite flower_3 = new Sprite(424, 160 ,ResourceManager.getInstance().decorating_Region[Decoration_tp.FLOWER_3_ID], ResourceManager.getInstance().vbom){
			public boolean onAreaTouched(TouchEvent e, float x_, float y_) {
					if(e.isActionMove()){
						setPosition(e.getX()-getWidth()/2, e.getY()-getHeight()/2);
						if(collidesWith(basket)){
							registerEntityModifier(new RotationModifier(0.5f, 0, 360, new IEntityModifier.IEntityModifierListener() {
								
								public void onModifierStarted(IModifier<IEntity> pModifier,
										IEntity pItem) {}
								
								public void onModifierFinished(IModifier<IEntity> pModifier,
										IEntity pItem) {
											setScale(0);
								}
							}));
						}
					}
				return true;
			}
		};
		if(selected.equals("f3")){
			attachChild(flower_3);
			registerTouchArea(flower_3);
			eatingItem_ArrayList.add(flower_3);
		}
		// The fourth flower spawns at (426, 126), like the fourth heart.
		Sprite flower_4 = new Sprite(426, 126 ,ResourceManager.getInstance().decorating_Region[Decoration_tp.FLOWER_4_ID], ResourceManager.getInstance().vbom){
			public boolean onAreaTouched(TouchEvent e, float x_, float y_) {
					if(e.isActionMove()){
						setPosition(e.getX()-getWidth()/2, e.getY()-getHeight()/2);
						if(collidesWith(basket)){
							registerEntityModifier(new RotationModifier(0.5f, 0, 360, new IEntityModifier.IEntityModifierListener() {
								
								public void onModifierStarted(IModifier<IEntity> pModifier,
										IEntity pItem) {}
								
								public void onModifierFinished(IModifier<IEntity> pModifier,
										IEntity pItem) {
										setScale(0);
								}
							}));
						}
					}
				return true;
			}
		};
		if(selected.equals("f4")){
			attachChild(flower_4);
			registerTouchArea(flower_4);
			eatingItem_ArrayList.add(flower_4);
		}
	}
	/**
	 * Candy icons use each region's own size, since no width or height is passed, and their x
	 * offsets vary between 25 and 35.
	 */
	private void candyy_icon(){
		candy_itemHolderr = new Sprite(-200, 0 ,123,490 ,ResourceManager.getInstance().decorating_Region[Decoration_tp.ITEM_HOLDER_ID],ResourceManager.getInstance().vbom);
		attachChild(candy_itemHolderr);
		itemHolder_ArrayList.add(candy_itemHolderr);
		
		candyy_icon_1 = new Sprite(30,40,ResourceManager.getInstance().decorating_Region[Decoration_tp.CANDY_1_ID],ResourceManager.getInstance().vbom){
			public boolean onAreaTouched(TouchEvent e, float x_, float y_) {
				// Same flow as the other icons, with codes c1 to c4.
				if(e.isActionDown()){
					selected = "c1";
					candy_on_main_Screen();
					candy_itemHolderr.registerEntityModifier(new MoveXModifier(0.5f, candy_itemHolderr.getX() ,-200));
				}
				return true;
			}
		};
		candy_itemHolderr.attachChild(candyy_icon_1);
		this.registerTouchArea(candyy_icon_1);
		
		candyy_icon_2 = new Sprite(25,160,ResourceManager.getInstance().decorating_Region[Decoration_tp.CANDY_2_ID],ResourceManager.getInstance().vbom){
			public boolean onAreaTouched(TouchEvent e, float x_, float y_) {
				if(e.isActionDown()){
					selected = "c2";
					candy_on_main_Screen();
					candy_itemHolderr.registerEntityModifier(new MoveXModifier(0.5f, candy_itemHolderr.getX() ,-200));
				}
				return true;
			}
		};
		candy_itemHolderr.attachChild(candyy_icon_2);
		this.registerTouchArea(candyy_icon_2);
		
		candyy_icon_3 = new Sprite(27,270,ResourceManager.getInstance().decorating_Region[Decoration_tp.CANDY_3_ID],ResourceManager.getInstance().vbom){
			public boolean onAreaTouched(TouchEvent e, float x_, float y_) {
				if(e.isActionDown()){
					selected = "c3";
					candy_on_main_Screen();
					candy_itemHolderr.registerEntityModifier(new MoveXModifier(0.5f, candy_itemHolderr.getX() ,-200));
				}
				return true;
			}
		};
		candy_itemHolderr.attachChild(candyy_icon_3);
		this.registerTouchArea(candyy_icon_3);
		
		candyy_icon_4 = new Sprite(35,370,ResourceManager.getInstance().decorating_Region[Decoration_tp.CANDY_4_ID],ResourceManager.getInstance().vbom){
			public boolean onAreaTouched(TouchEvent e, float x_, float y_) {
				if(e.isActionDown()){
					selected = "c4";
					candy_on_main_Screen();
					candy_itemHolderr.registerEntityModifier(new MoveXModifier(0.5f, candy_itemHolderr.getX() ,-200));
				}
				return true;
			}
		};
		candy_itemHolderr.attachChild(candyy_icon_4);
		this.registerTouchArea(candyy_icon_4);
	}
	/**
	 * Candies spawn lower than the other items, at y 220, and end with setScale(0) when dropped on
	 * the basket.
	 */
	private void candy_on_main_Screen(){
		Sprite candy_1 =new Sprite(424, 220 ,ResourceManager.getInstance().decorating_Region[Decoration_tp.CANDY_1_ID], ResourceManager.getInstance().vbom){
			public boolean onAreaTouched(TouchEvent e, float x_, float y_) {
					if(e.isActionMove()){
						setPosition(e.getX()-getWidth()/2, e.getY()-getHeight()/2);
						if(collidesWith(basket)){
							registerEntityModifier(new RotationModifier(0.5f, 0, 360, new IEntityModifier.IEntityModifierListener() {
								
								public void onModifierStarted(IModifier<IEntity> pModifier,
										IEntity pItem) {}
								
								public void onModifierFinished(IModifier<IEntity> pModifier,
										IEntity pItem) {
											setScale(0);
										}
							}));
						}
					}
				return true;
			}
		};
		if(selected.equals("c1")){
			attachChild(candy_1);
			registerTouchArea(candy_1);
			eatingItem_ArrayList.add(candy_1);
		}				
		Sprite candy_2 =new Sprite(424, 220 ,ResourceManager.getInstance().decorating_Region[Decoration_tp.CANDY_2_ID], ResourceManager.getInstance().vbom){
			public boolean onAreaTouched(TouchEvent e, float x_, float y_) {
					if(e.isActionMove()){
						setPosition(e.getX()-getWidth()/2, e.getY()-getHeight()/2);
						if(collidesWith(basket)){
							registerEntityModifier(new RotationModifier(0.5f, 0, 360, new IEntityModifier.IEntityModifierListener() {
								
								public void onModifierStarted(IModifier<IEntity> pModifier,
										IEntity pItem) {}
								
								public void onModifierFinished(IModifier<IEntity> pModifier,
										IEntity pItem) {
											setScale(0);

							}
							}));
						}
					}
				return true;
			}
		};
		if(selected.equals("c2")){
			attachChild(candy_2);
			registerTouchArea(candy_2);
			eatingItem_ArrayList.add(candy_2);
		}
		Sprite candy_3 =new Sprite(424, 220 ,ResourceManager.getInstance().decorating_Region[Decoration_tp.CANDY_3_ID], ResourceManager.getInstance().vbom){
			public boolean onAreaTouched(TouchEvent e, float x_, float y_) {
					if(e.isActionMove()){
						setPosition(e.getX()-getWidth()/2, e.getY()-getHeight()/2);
						if(collidesWith(basket)){
							registerEntityModifier(new RotationModifier(0.5f, 0, 360, new IEntityModifier.IEntityModifierListener() {
								
								public void onModifierStarted(IModifier<IEntity> pModifier,
										IEntity pItem) {}
								
								public void onModifierFinished(IModifier<IEntity> pModifier,
										IEntity pItem) {
											setScale(0);

								}
							}));
						}
					}
				return true;
			}
		};
		if(selected.equals("c3")){
			attachChild(candy_3);
			registerTouchArea(candy_3);
			eatingItem_ArrayList.add(candy_3);
		}
		// The fourth candy sits 2 px further right than the first three.
		Sprite candy_4 =new Sprite(426, 220 ,ResourceManager.getInstance().decorating_Region[Decoration_tp.CANDY_4_ID], ResourceManager.getInstance().vbom){
			public boolean onAreaTouched(TouchEvent e, float x_, float y_) {
					if(e.isActionMove()){
						setPosition(e.getX()-getWidth()/2, e.getY()-getHeight()/2);
						if(collidesWith(basket)){
							registerEntityModifier(new RotationModifier(0.5f, 0, 360, new IEntityModifier.IEntityModifierListener() {
								
								public void onModifierStarted(IModifier<IEntity> pModifier,
										IEntity pItem) {}
								
								public void onModifierFinished(IModifier<IEntity> pModifier,
										IEntity pItem) {
											setScale(0);		
											}
							}));
						}
					}
				return true;
			}
		};
		if(selected.equals("c4")){
			attachChild(candy_4);
			registerTouchArea(candy_4);
			eatingItem_ArrayList.add(candy_4);
		}
		
	}

	
	/**
	 * Drink icons come in varying sizes: 90 by 110, 70 by 110 and 90 by 105.
	 */
	private void drink_icon(){
		item_holder_drinks = new Sprite(-200,0 ,123,490,ResourceManager.getInstance().decorating_Region[Decoration_tp.ITEM_HOLDER_ID],ResourceManager.getInstance().vbom);
		attachChild(item_holder_drinks);
		itemHolder_ArrayList.add(item_holder_drinks);
		
		drink_icon_1 = new Sprite(35,40,90,110,ResourceManager.getInstance().decorating_Region[Decoration_tp.DRINK1_ID],ResourceManager.getInstance().vbom){
			public boolean onAreaTouched(TouchEvent e, float x_, float y_) {
				// Same flow as the other icons, with codes d1 to d4.
				if(e.isActionDown()){
					selected = "d1";
					drinks_on_main_Screen();
					item_holder_drinks.registerEntityModifier(new MoveXModifier(0.5f, item_holder_drinks.getX() ,-200));
				}
				return true;
			}
		};
		item_holder_drinks.attachChild(drink_icon_1);
		this.registerTouchArea(drink_icon_1);
		
		drink_icon_2 = new Sprite(35,165,90,110,ResourceManager.getInstance().decorating_Region[Decoration_tp.DRINK2_ID],ResourceManager.getInstance().vbom){
			public boolean onAreaTouched(TouchEvent e, float x_, float y_) {
				if(e.isActionDown()){
					selected = "d2";
					drinks_on_main_Screen();
					item_holder_drinks.registerEntityModifier(new MoveXModifier(0.5f, item_holder_drinks.getX() ,-200));
				}
				return true;
			}
		};
		item_holder_drinks.attachChild(drink_icon_2);
		this.registerTouchArea(drink_icon_2);
		
		drink_icon_3 = new Sprite(35,260,70,110,ResourceManager.getInstance().decorating_Region[Decoration_tp.DRINK3_ID],ResourceManager.getInstance().vbom){
			public boolean onAreaTouched(TouchEvent e, float x_, float y_) {
				if(e.isActionDown()){
					selected = "d3";
					drinks_on_main_Screen();
					item_holder_drinks.registerEntityModifier(new MoveXModifier(0.5f, item_holder_drinks.getX() ,-200));
				}
				return true;
			}
		};
		item_holder_drinks.attachChild(drink_icon_3);
		this.registerTouchArea(drink_icon_3);
		
		drink_icon_4 = new Sprite(26,375,90,105,ResourceManager.getInstance().decorating_Region[Decoration_tp.DRINK4_ID],ResourceManager.getInstance().vbom){
			public boolean onAreaTouched(TouchEvent e, float x_, float y_) {
				if(e.isActionDown()){
					selected = "d4";
					drinks_on_main_Screen();
					item_holder_drinks.registerEntityModifier(new MoveXModifier(0.5f, item_holder_drinks.getX() ,-200));
				}
				return true;
			}
		};
		item_holder_drinks.attachChild(drink_icon_4);
		this.registerTouchArea(drink_icon_4);
	}
	/**
	 * Same drag and basket logic as the other placers, but the placed drink goes into
	 * drink_Item_ArrayList. The next arrow later unregisters it, and the eating capture does not
	 * hide it.
	 */
	private void drinks_on_main_Screen(){
		//This is Sprite Add on plate in drinks
		Sprite drink_1 = new Sprite(424, 160 ,ResourceManager.getInstance().decorating_Region[Decoration_tp.DRINK1_ID], ResourceManager.getInstance().vbom){
			public boolean onAreaTouched(TouchEvent e, float x_, float y_) {
					if(e.isActionMove()){
						setPosition(e.getX()-getWidth()/2, e.getY()-getHeight()/2);
						if(collidesWith(basket)){
							registerEntityModifier(new RotationModifier(0.5f, 0, 360, new IEntityModifier.IEntityModifierListener() {
								
								public void onModifierStarted(IModifier<IEntity> pModifier,
										IEntity pItem) {}
								
								public void onModifierFinished(IModifier<IEntity> pModifier,
										IEntity pItem) {
											setScale(0);
										}
							}));
						}
					}
				return true;
			}
		};
		if(selected.equals("d1")){
			attachChild(drink_1);
			registerTouchArea(drink_1);
			drink_Item_ArrayList.add(drink_1);
		}
		Sprite drink_2 =new Sprite(424, 160 ,ResourceManager.getInstance().decorating_Region[Decoration_tp.DRINK2_ID], ResourceManager.getInstance().vbom){
			public boolean onAreaTouched(TouchEvent e, float x_, float y_) {
					if(e.isActionMove()){
						setPosition(e.getX()-getWidth()/2, e.getY()-getHeight()/2);
						if(collidesWith(basket)){
							registerEntityModifier(new RotationModifier(0.5f, 0, 360, new IEntityModifier.IEntityModifierListener() {
								
								public void onModifierStarted(IModifier<IEntity> pModifier,
										IEntity pItem) {}
								
								public void onModifierFinished(IModifier<IEntity> pModifier,
										IEntity pItem) {
								setScale(0);
									}
							}));
						}
					}
				return true;
			}
		};
		if(selected.equals("d2")){
			attachChild(drink_2);
			registerTouchArea(drink_2);
			drink_Item_ArrayList.add(drink_2);
		}
		Sprite drink_3 =new Sprite(424, 160 ,ResourceManager.getInstance().decorating_Region[Decoration_tp.DRINK3_ID], ResourceManager.getInstance().vbom){
			public boolean onAreaTouched(TouchEvent e, float x_, float y_) {
					if(e.isActionMove()){
						setPosition(e.getX()-getWidth()/2, e.getY()-getHeight()/2);
						if(collidesWith(basket)){
							registerEntityModifier(new RotationModifier(0.5f, 0, 360, new IEntityModifier.IEntityModifierListener() {
								
								public void onModifierStarted(IModifier<IEntity> pModifier,
										IEntity pItem) {}
								
								public void onModifierFinished(IModifier<IEntity> pModifier,
										IEntity pItem) {
								setScale(0);
									}
							}));
						}
					}
				return true;
			}
		};
		if(selected.equals("d3")){
			attachChild(drink_3);
			registerTouchArea(drink_3);
			drink_Item_ArrayList.add(drink_3);
		}	
		// The fourth drink spawns at (426, 126), as the fourth heart and flower do.
		Sprite drink_4 =new Sprite(426, 126 ,ResourceManager.getInstance().decorating_Region[Decoration_tp.DRINK4_ID], ResourceManager.getInstance().vbom){
			public boolean onAreaTouched(TouchEvent e, float x_, float y_) {
					if(e.isActionMove()){
						setPosition(e.getX()-getWidth()/2, e.getY()-getHeight()/2);
						if(collidesWith(basket)){
							registerEntityModifier(new RotationModifier(0.5f, 0, 360, new IEntityModifier.IEntityModifierListener() {
								
								public void onModifierStarted(IModifier<IEntity> pModifier,
										IEntity pItem) {}
								
								public void onModifierFinished(IModifier<IEntity> pModifier,
										IEntity pItem) {
											setScale(0);		
										}
							}));
						}
					}
				return true;
			}
		};
		if(selected.equals("d4")){
			attachChild(drink_4);
			registerTouchArea(drink_4);
			drink_Item_ArrayList.add(drink_4);
		}		
	}
	
	/**
	 * Each call loads its region whether or not it is shown. Only the shape matching
	 * shapeCategory.selectedCategory 1 to 4 is attached, and any other value attaches none. A 2
	 * by 2 tile sheet gives frames 0 to 3, and the single-entry animate holds the frame picked by
	 * selectCategory.
	 */
	private void Animation(String animationName){
		// Each of the four branches matches one call from createDecorating, so one call loads only
		// one region.
		if (animationName.equals("animalAnim")) {
			// First one
			animalRegion = ResourceManager.getInstance().getTiledRegion(1024, 1024, "gfx/scene_Decorating/animalAnimation.png", 2, 2);
			// Shown at 300 by 300 with its corner at (250, 150), overlapping the plate.
			animal_AnimatedSprite =new AnimatedSprite(250, 150, 300, 300, animalRegion, ResourceManager.getInstance().vbom);
			// A single 10 ms frame with one index keeps the sprite on that frame; the index must
			// lie in 0 to 3 for this 2 by 2 sheet.
			animal_AnimatedSprite.animate(new long[] { 10 }, new int[] {selectCategory.animal});
			if(shapeCategory.selectedCategory==1){
				attachChild(animal_AnimatedSprite);
				// Listed so the shape is hidden after the eating capture, together with the placed
				// items.
				eatingItem_ArrayList.add(animal_AnimatedSprite);
			}
		}
		if (animationName.equals("toolAnim")) {
			//Second one
			toolRegion  =ResourceManager.getInstance().getTiledRegion(1024, 1024, "gfx/scene_Decorating/toolAnimation.png", 2, 2);
			tool_AnimatedSprite = new AnimatedSprite(250, 150, 300, 300, toolRegion, ResourceManager.getInstance().vbom);
			// The frame comes from selectCategory.birthday.
			tool_AnimatedSprite.animate(new long[] { 10 }, new int[] {selectCategory.birthday});
			if(shapeCategory.selectedCategory==2){
				attachChild(tool_AnimatedSprite);
				eatingItem_ArrayList.add(tool_AnimatedSprite);
			}
		}
		if (animationName.equals("MusicAnim")) {
			//Third one
			MusicRegion  =ResourceManager.getInstance().getTiledRegion(1024, 1024, "gfx/scene_Decorating/musicAnimation.png", 2, 2);
			Music_AnimatedSprite= new AnimatedSprite(250, 150, 300, 300, MusicRegion, ResourceManager.getInstance().vbom);
			// The frame comes from selectCategory.music.
			Music_AnimatedSprite.animate(new long[] { 10 }, new int[] {selectCategory.music});
			if(shapeCategory.selectedCategory==3){
				attachChild(Music_AnimatedSprite);
				eatingItem_ArrayList.add(Music_AnimatedSprite);
			}
		}	
		if (animationName.equals("VehicleAnim")) {
			//fourth one
			VehicleRegion  =ResourceManager.getInstance().getTiledRegion(1024, 1024, "gfx/scene_Decorating/vehicleAnimation.png", 2, 2);
			Vehicle_AnimatedSprite= new AnimatedSprite(250, 150, 300, 300, VehicleRegion, ResourceManager.getInstance().vbom);
			// The frame comes from selectCategory.vehicle.
			Vehicle_AnimatedSprite.animate(new long[] { 10 }, new int[] {selectCategory.vehicle});
			if(shapeCategory.selectedCategory==4){
				attachChild(Vehicle_AnimatedSprite);
				eatingItem_ArrayList.add(Vehicle_AnimatedSprite);
			}
		}	
		
	}										
	
	/**
	 * Saves a capture of the display area to a fixed file, overwriting the previous one, and
	 * reports the result with a toast. The mail button shares whatever this method last wrote to
	 * that path.
	 */
	public void capture_image() {
		DisplayMetrics dm = new DisplayMetrics();	//for find device height and width....
		// Size in physical pixels of the default display, not scene units, so the capture size
		// follows the device.
		ResourceManager.getInstance().activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenHeight=dm.heightPixels;
		int screenWidth=dm.widthPixels;
		
		Debug.e("screenHeight"+screenHeight);
		Debug.e("screenWidth"+screenWidth);
		
		final ScreenCapture snapShot = new ScreenCapture();
		File abcd = new File(Environment.getExternalStorageDirectory()+"/SampleStudio");
		  // mkdir creates only this last folder level, and its return value is not checked; if the
		  // write later fails, the failure callback shows its toast.
		  if (!abcd.exists()) {
		      abcd.mkdir();
		  }
		// The capture is taken when this ScreenCapture entity draws, so it must be attached to the
		// scene. It is drawn after the children attached before it, which are then in the frame it
		// reads.
		attachChild(snapShot);
		// The region starts at the origin and spans the whole display, for example 1280 by 720 on
		// a display of that size.
		snapShot.capture(0, 0, screenWidth, screenHeight, abcd.getAbsolutePath() + "/SampleStudio.png", new ScreenCapture.IScreenCaptureCallback() {
			public void onScreenCaptured(String pFilePath) {
					ResourceManager.getInstance().activity.toastOnUIThread("Image Save in SD Card in SampleStudio Folder");
				
			}
			
			public void onScreenCaptureFailed(String pFilePath, Exception pException) {
				ResourceManager.getInstance().activity.toastOnUIThread("Image not capture");
			}
		});

	}
	/**
	 * Brings in four end buttons stacked at y 35, 150, 265 and 370. Each slides from x -100 to 19
	 * with a bounce, over 1.0, 1.3, 1.6 and 1.9 s, so they land one after another from top to
	 * bottom. Each also pulses in scale from 1.0 to 0.9 and back, a 0.6 s cycle. Each button has a
	 * hidden overlay at its landing spot, shown while its 0.5 s timer runs.
	 */
	private void eating_sprites(){
		// Mail btn	when press have visible of another image 
		mail_btn= new Sprite(-100,35,110,110,ResourceManager.getInstance().decorating_Region[Decoration_tp.BTTN_MAIL_1_ID],ResourceManager.getInstance().vbom){
			public boolean onAreaTouched(TouchEvent e, float x_, float y_) {
				if(e.isActionDown()){
								// The overlay is shown at once, and the share starts only when the
								// timer fires, so the pressed look stays visible for half a
								// second.
								mail_btn2.setVisible(true);
				this.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {
					public void onTimePassed(TimerHandler pTimerHandler) {
						// The timer handler removes itself when it fires, so it runs once per tap.
						unregisterUpdateHandler(pTimerHandler);
						mail_btn2.setVisible(false);
						
						File animalDecoration = new File(Environment.getExternalStorageDirectory()+"/SampleStudio/SampleStudio.png");
						Intent sendIntent = new Intent();
					    sendIntent.setAction(Intent.ACTION_SEND);
					    // Attaches the fixed file that the save button writes, so the share sends
					    // the most recent saved capture found at that path.
					    sendIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(animalDecoration));
					    sendIntent.setType("image/png");
					    // The chooser lets the user pick which app receives the image.
					    ResourceManager.getInstance().activity.startActivity(Intent.createChooser(sendIntent, "Picture Share"));	
						}										
					}));
				}
				
				return true;
				}	
		};attachChild(mail_btn);
		 // Slides in over 1.0 s, the first of the four.
		 mail_btn.registerEntityModifier(new MoveXModifier(1.0f, -100, 19, EaseBounceOut.getInstance()));
		 registerTouchArea(mail_btn);
		 mail_btn.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.3f, 1.0f, 0.9f),new ScaleModifier(0.3f, 0.9f, 1.0f))));
		 
		 mail_btn2 = new Sprite(19,35,110,110,ResourceManager.getInstance().decorating_Region[Decoration_tp.BTTN_MAIL_2_ID],
				 ResourceManager.getInstance().vbom);attachChild(mail_btn2);
			mail_btn2.setVisible(false);
			
			
			save_btn=   new Sprite(-100,150,110,110,ResourceManager.getInstance().decorating_Region[Decoration_tp.BTTN_SAVE_1_ID],ResourceManager.getInstance().vbom){
				public boolean onAreaTouched(TouchEvent e, float x_, float y_) {
					if(e.isActionDown()){
						
				// The camera sound below plays at tap time, while the capture waits 0.5 s for the
				// timer.
				save_btn2.setVisible(true);
				
						this.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {
							public void onTimePassed(TimerHandler pTimerHandler) {
								unregisterUpdateHandler(pTimerHandler);
								
								// The overlay is hidden in the same update that attaches the
								// capture entity, before the frame the capture reads is drawn.
								capture_image();
								 
								save_btn2.setVisible(false);
								
							}
						}));
						if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0) !=1)
						{
								SoundClass.getInstance().camera_sound.seekTo(0);
								SoundClass.getInstance().camera_sound.play();
						}
						
					}
					
					return true;
				}
			
			};attachChild(save_btn);
			registerTouchArea(save_btn);
			 // Bounces in 0.3 s later than the mail button.
			 save_btn.registerEntityModifier(new MoveXModifier(1.3f, -100, 19, EaseBounceOut.getInstance()));
			 save_btn.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.3f, 1.0f, 0.9f),new ScaleModifier(0.3f, 0.9f, 1.0f))));
		 
			 save_btn2 = new Sprite(19,150,110,110,ResourceManager.getInstance().decorating_Region[Decoration_tp.BTTN_SAVE_2_ID],
					 ResourceManager.getInstance().vbom);attachChild(save_btn2);
				save_btn2.setVisible(false);
				
				more_btn=new Sprite(-100,265,110,110,ResourceManager.getInstance().decorating_Region[Decoration_tp.BTTN_MORE_1_ID],ResourceManager.getInstance().vbom){
					public boolean onAreaTouched(TouchEvent e, float x_, float y_) {
						if(e.isActionDown()){
							// After 0.5 s it opens the store's developer page.
							more_btn_2.setVisible(true);
							this.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {
								public void onTimePassed(TimerHandler pTimerHandler) {
									unregisterUpdateHandler(pTimerHandler);
									more_btn_2.setVisible(false);
									
									// The market: URI needs an app that handles it. When none
									// does, startActivity throws ActivityNotFoundException, and
									// the catch opens the same page through an https address
									// instead.
									try {
										ResMgr().activity.startActivity(new Intent
												(Intent.ACTION_VIEW,Uri.parse("market://developer?id=Sample+Studio")));
									} catch (ActivityNotFoundException e) {
										
										ResMgr().activity.startActivity(new Intent
												(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio")));
										
									}
									
								
								}
							}));
							// Uses the camera sound, like the save button, under the same
							// soundInfo mute rule.
							if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0) !=1)
							{
									SoundClass.getInstance().camera_sound.seekTo(0);
									SoundClass.getInstance().camera_sound.play();
							}
				
						}
						
						return true;
					}
				
				};
				attachChild(more_btn);
				registerTouchArea(more_btn);
				 // Bounces in 1.6 s after creation, third in line.
				 more_btn.registerEntityModifier(new MoveXModifier(1.6f, -100, 19, EaseBounceOut.getInstance()));
				 more_btn.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.3f, 1.0f, 0.9f),new ScaleModifier(0.3f, 0.9f, 1.0f))));
				 
				 more_btn_2= new Sprite(19,265,110,110,ResourceManager.getInstance().decorating_Region[Decoration_tp.BTTN_MORE_2_ID],
						 ResourceManager.getInstance().vbom);attachChild(more_btn_2);
						 more_btn_2.setVisible(false);
						 
						 eat_btn = new Sprite(-100,370,110,110,ResourceManager.getInstance().decorating_Region[Decoration_tp.BTTN_EAT_1_ID],ResourceManager.getInstance().vbom){
								public boolean onAreaTouched(TouchEvent e, float x_, float y_) {
									if(e.isActionDown()){
										// Starts the capture first and then moves all seven end
										// sprites to (1000, 1000). The capture happens on the next
										// draw, after these moves, so none of the buttons appear
										// in the eating image.
										eatCount=1;
										capture_image_Eating();
										save_btn.setPosition(1000, 1000);
										save_btn2.setPosition(1000, 1000);
										eat_btn.setPosition(1000, 1000);
										mail_btn.setPosition(1000, 1000);
										mail_btn2.setPosition(1000, 1000);
										more_btn.setPosition(1000, 1000);
										more_btn_2.setPosition(1000, 1000);
										
							
									}
									
									return true;
								}
							
							};
							attachChild(eat_btn);
							registerTouchArea(eat_btn);
							 // The last button to land, at 1.9 s.
							 eat_btn.registerEntityModifier(new MoveXModifier(1.9f, -100, 19, EaseBounceOut.getInstance()));
							 eat_btn.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.3f, 1.0f, 0.9f),new ScaleModifier(0.3f, 0.9f, 1.0f))));
							 
	}
	/**
	 * Captures the screen minus a 150-pixel left strip to a fixed file, overwritten on each run.
	 * On success it hides every sprite in eatingItem_ArrayList and asks the activity to show its
	 * eating view.
	 */
	public void capture_image_Eating() {
		DisplayMetrics dm = new DisplayMetrics();	//for find device height and width....
		ResourceManager.getInstance().activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenHeight=dm.heightPixels;
		int screenWidth=dm.widthPixels;
		Debug.e("screenHeight"+screenHeight);
		Debug.e("screenWidth"+screenWidth);
		ScreenCapture snapShot = new ScreenCapture();
		// Same single-level mkdir, with the result unchecked, as capture_image.
		File abc = new File(Environment.getExternalStorageDirectory()+"/EatingFolder");
		  if (!abc.exists()) {
		      abc.mkdir();
		  }
		attachChild(snapShot);
			// The region starts at x 150 and is screenWidth - 150 wide, so it still reaches the
			// right edge: on a 1280-pixel-wide display it covers x 150 to 1280, 1130 wide.
			snapShot.capture(150, 0, screenWidth-150, screenHeight, abc.getAbsolutePath() + "/image_to_eat.png",
					new ScreenCapture.IScreenCaptureCallback() {

			public void onScreenCaptured(String pFilePath) {
				// Placed items and the shape are hidden only after the file is written, so they
				// appear in the saved image. Drinks are not in this list and stay visible.
				for (int i = 0; i < eatingItem_ArrayList.size(); i++) {
					eatingItem_ArrayList.get(i).setVisible(false);
				}
				ResourceManager.getInstance().activity.show_eating_xml();
			}
			public void onScreenCaptureFailed(String pFilePath,
					Exception pException) {
				ResourceManager.getInstance().activity.	toastOnUIThread("Image not capture");
			}
		});
		
	}
	/**
	 * Dialog sprites drawn on the activity's HUD; all four are cut from dialogueRegion.
	 */
	AnimatedSprite yesButton;
	AnimatedSprite transImg,noButton;
	AnimatedSprite dialog;
	private TiledTextureRegion dialogueRegion ;

	
	/**
	 * Shows the dialog; its callers are outside this class. The three sprites become touch areas
	 * of this scene. transImg is registered first, so front-to-back traversal tests noButton and
	 * then yesButton before it. transImg then slides in from x 801 to 0 in 0.2 s. Because transImg
	 * returns true for every event, while it covers the screen it takes touches meant for areas
	 * registered before it.
	 */
	public void appearDialog(){
		registerTouchArea(transImg);
		registerTouchArea(yesButton);
		registerTouchArea(noButton);
		transImg.registerEntityModifier(new MoveXModifier(0.2f, 801, 0, EaseBounceIn.getInstance()));//Move for Entrance Transition
		setOnAreaTouchTraversalFrontToBack();
		ResMgr().activity.setVisibleInvisibleToImageView(ImageView.INVISIBLE);
		}
	private void dialog(){
		// Full-screen 800 by 480 backdrop parked at x 801, one pixel past the right edge, until
		// appearDialog moves it in. Its handler does nothing but return true, which blocks touches
		// from reaching the areas behind it.
		transImg=new AnimatedSprite(801, 0,800, 480,dialogueRegion,ResMgr().vbom){
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionDown()){
				}
				return true;
			}
		};
		ResMgr().activity.hud.attachChild(transImg);
		// A one-entry frame list with index 4 pins the backdrop to that frame; dialog, yesButton
		// and noButton are likewise pinned to frames 1, 3 and 0.
		transImg.animate(new long[] { 1 }, new int[] { 4 });
		// A child of transImg, so it moves in with it and lands at (140, 100) on screen.
		dialog = new AnimatedSprite(140, 100,549, 378,dialogueRegion,ResMgr().vbom);
		transImg.attachChild(dialog);
		dialog.animate(new long[] { 1 }, new int[] { 1 });
		yesButton=new AnimatedSprite(80,185,174, 81,dialogueRegion,ResMgr().vbom){
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionDown()){
					// HUD children are detached on the update thread, not inside this touch
					// callback, so the HUD is not modified while the engine is iterating it.
					ResMgr().engine.runOnUpdateThread(new Runnable() {
						@Override
						public void run() {
							ResMgr().activity.hud.detachChildren();
						}
					});
					// The image view is hidden only when the activity's img field is set.
					if(ResMgr().activity.img!=null){
						ResMgr().activity.setVisibleInvisibleToImageView(ImageView.INVISIBLE);
					}
					// Switching to the menu is left to SceneManager.
					SceneManager.getInstance().createMenuScene();

				}
				return true;
			}
		};
		dialog.attachChild(yesButton);
		yesButton.animate(new long[] { 1 }, new int[] { 3 });	
		noButton=new AnimatedSprite(300, 185,174, 81,dialogueRegion,ResMgr().vbom){
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionDown()){
					// Ends the whole process at once.
					System.exit(0);
				}
				return true;
			}
		};
		dialog.attachChild(noButton);
		noButton.animate(new long[] { 1 }, new int[] { 0 });
	}
	
	
	/**
	 * Shorthand for the ResourceManager singleton.
	 */
	private ResourceManager ResMgr(){
		return ResourceManager.getInstance();
	}
	
}
