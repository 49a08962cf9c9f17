/*
 * Builds a chocolate-mixing step in which the player drags coconut oil, milk, cocoa powder and
 * sugar containers onto the pot, one at a time, then stirs with a spoon. createMixingItemScene
 * builds every sprite up front, and the steps are chained by entity-modifier listeners: each
 * pour's fade-in finish hides the used container and starts pulsing and registering the next one.
 * The sugar step brings in the spoon, and a finished mix run reveals the next arrow, which opens
 * the shape category scene. A separate exit dialog lives on the HUD and slides in when
 * appearDialog is called. spoonDipState and the in-pot sprites are shared between these touch
 * handlers and listeners.
 */
package com.bravevel.chocolates.maker.scene;

import com.bravevel.chocolates.maker.manager.ResourceManager;
import com.bravevel.chocolates.maker.manager.SceneManager;
import com.bravevel.chocolates.maker.tp_file.MixingItems_tp;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.RotationModifier;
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

public class MixingItemScene extends Scene{

	
	Sprite Bg, pot, nextArrow,
	cocoa_powder_bottle, coconut_bottle, milk_Packet, suger_bottle;
	TiledTextureRegion  dialogueRegion , MenuRegion;
	AnimatedSprite  transImg, dialog, yesButton, noButton;
	Sprite transparentImg, coconut_oil_in_pot, milk_in_pot, pot_cover, cocoa_powder_in_pot, suger_in_pot;
	private AnimatedSprite oilDropping_AnimatedSprite, milk_AnimatedSprite, cocoPowder_AnimatedSprite,
	suger_AnimatedSprite, mix_AnimatedSprite, spoon_AnimtedSprite;
	private TiledTextureRegion oilDroppingRegion,  milkRegion, cocoPowderRegion, 
	sugerRegion, mixRegion, spoonRegion;
	private TextureRegion bgRegion;
	/**
	 * Stir state, 0 or 1: set to 1 when the spoon first goes below y=30 and back to 0 when it is
	 * lifted above it, so each dip starts the mix sequence once.
	 */
	int spoonDipState=0;



	public void createMixingItemScene()
	{
		ResourceManager.getInstance().activity.admobInterstial(); 
		// Touches are offered to the front-most registered area first, so a sprite drawn on top
		// gets the event before anything beneath it.
		this.setOnAreaTouchTraversalFrontToBack();

		// Must be loaded before dialog() runs, because the overlay, dialog box and both buttons
		// all take their frames from this region.
		dialogueRegion = ResMgr().getAnimatedRegion("gfx/dialogue/", "dialog.xml" ,  new int[1] ,5 );
		// Attach order sets draw order, with later children drawn over earlier ones: the in-pot
		// layers sit over the pot, and the pour animations over the in-pot layers.
		this.TransparentImg();
		this.Bg();
		this.pot();
		this.coconut_ingredients();	
		this.Animation( "oilDroppingAnim" );
		this.Milk_ingredients();
		this.cocoa_ingredients();
		this.suger_ingredients();
		this.Animation("milkAnim");
		this.Animation("sugerAnim");
		this.Animation("mixAnim");
		this.Animation("spoonAnim");
		this.Animation("cocoPowderAnim");		
		// Built near the end so the arrow is drawn above the pot and ingredients.
		this.NextArrow();
		this.dialog();

	}


	private void Bg() {
		
		// 800x480 region stretched over the whole scene at (0,0).
		bgRegion=ResMgr().getSimpleRegion( 800, 480, "gfx/scene_MixingItem/bg.png" );
		Bg = new Sprite(0, 0,800,480, bgRegion, ResMgr().vbom);
		this.attachChild( Bg);
		
	}

	
	private void NextArrow() {
		// Arrow that moves on to the shape category scene once mixing is done.
		nextArrow=new Sprite(600, 320,ResMgr().mixingItemRegion[MixingItems_tp.NEXT_ID], ResMgr().vbom)
		{
			public boolean onAreaTouched(TouchEvent e,float x2,float y2)
			{

				// Acts on the first touch-down only; it still returns true for every event, so
				// touches never pass to areas behind it.
				if(e.isActionDown() ) 
				{
					SceneManager.getInstance().createShapeCategoryScene(); 
					// Sound plays unless the stored soundInfo preference equals 1; the default 0
					// means sound on.
					if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)!=1){
						SoundClass.getInstance().next_sound.play();
					}
				}
				return true;
			};
		};
		this.attachChild(nextArrow);
		// Hidden here and not yet a touch area; the mix animation's finish listener shows and
		// registers it.
		nextArrow.setVisible(false);
		// Endless nudge: x 600 to 640 over 0.3 s, then back over 0.7 s.
		nextArrow.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new MoveXModifier(.3f, 600, 640),
				new MoveXModifier(.7f, 640, 600))));
	
	}


	// Invisible strip above the pot; ingredients dropped onto it are poured in
	private void TransparentImg() {
		// 20x400 strip at x=220; a dragged container counts as over the pot as soon as its bounds
		// overlap this strip.
		transparentImg=new Sprite(220, 40, 20, 400, ResMgr().mixingItemRegion[MixingItems_tp.TRANSPARENT_IMG_ID], ResMgr().vbom);
		this.attachChild(transparentImg);

	}




	private void pot() {
		pot=new Sprite(50, 180, ResMgr().mixingItemRegion[MixingItems_tp.POT_WITH_SHADOW_ID], ResMgr().vbom);
		this.attachChild(pot);
		
	}




	private void coconut_ingredients() {
	 // Coconut oil layer inside the pot, drawn over the pot and revealed by the pour.
	 coconut_oil_in_pot=new Sprite(60, 230, ResMgr().mixingItemRegion[MixingItems_tp.COCONUT_OIL_IN_POT_ID], ResMgr().vbom);
		this.attachChild(coconut_oil_in_pot);
		// Fades to alpha 0 in 0.1 s, so the layer starts out invisible.
		coconut_oil_in_pot.registerEntityModifier(new AlphaModifier(.1f, 1,0));
		
		coconut_bottle=new Sprite(650, 60, ResMgr().mixingItemRegion[MixingItems_tp.COCONUT_BOTTLE_ID], ResMgr().vbom)
		{
			public boolean onAreaTouched(TouchEvent e,float x2,float y2)
			{

				// Only move events matter; a plain tap does nothing.
				if(e.isActionMove()) 
				{
					// Centers the bottle under the finger: a touch at (400,200) on a 100x160
					// bottle puts its corner at (350,120).
					this.setPosition(e.getX() - this.getWidth()/2, e.getY()- this.getHeight()/2);
					// Stops the idle pulse once the bottle is being dragged.
					coconut_bottle.clearEntityModifiers();
					if(this.collidesWith(transparentImg))
					{
						// Unregistering first makes later move events ignored, so the pour
						// sequence cannot start twice.
						MixingItemScene.this.unregisterTouchArea(coconut_bottle);
						coconut_bottle.setPosition(220, 30);
						// Tilts the bottle from 0 to -130 degrees over 1 s; the pour starts only
						// once the tilt is done.
						coconut_bottle.registerEntityModifier(new RotationModifier(1f, 0f, -130f, new IEntityModifier.IEntityModifierListener() {
							
							public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
								
							}
							
							public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
								if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)!=1){
									SoundClass.getInstance().waterSound.play();
								}
								
								oilDropping_AnimatedSprite.setVisible(true);
								oilDropping_AnimatedSprite.animate(100, true);
								// Oil level fades from 0 to full opacity over 5 s while the drip
								// animation loops at 100 ms per frame.
								coconut_oil_in_pot.registerEntityModifier(new AlphaModifier(5f, 0f, 1,new IEntityModifier.IEntityModifierListener() {
									
									public void onModifierStarted(
											IModifier<IEntity> pModifier,
											IEntity pItem) {
										
									}
									
									public void onModifierFinished(
											IModifier<IEntity> pModifier,
											IEntity pItem) {
										// Pour finished: the sound stops, the bottle and drips
										// hide, and the milk packet starts pulsing and becomes
										// draggable.
										SoundClass.getInstance().waterSound.pause();
										coconut_bottle.setVisible(false);
										oilDropping_AnimatedSprite.setVisible(false);
										milk_Packet.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(.5f, 1f, .9f),
									new ScaleModifier(.5f, .9f, 1f))));
										MixingItemScene.this.registerTouchArea(milk_Packet);
										
									}
								}));
							}
						}));
					}
				}

				return true;
			};
		};
		// Lives on the HUD rather than the scene, but its touch area is still registered with this
		// scene.
		ResourceManager.getInstance().activity.hud.attachChild(coconut_bottle);
		coconut_bottle.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(.5f, 1f, .9f),
				new ScaleModifier(.5f, .9f, 1f))));
		// The only ingredient touch area registered at build time, so coconut oil must be poured
		// first.
		this.registerTouchArea(coconut_bottle);
		
	}

	
	private void Milk_ingredients() {
		
		   // Milk layer inside the pot, hidden by the 0.1 s fade below.
		   milk_in_pot=new Sprite(75, 220, ResMgr().mixingItemRegion[MixingItems_tp.MILK_IN_PAN_ID], ResMgr().vbom);
			this.attachChild(milk_in_pot);
			milk_in_pot.registerEntityModifier(new AlphaModifier(.1f, 1,0));
		
			// Not registered as a touch area here; the coconut step's final listener registers it
			// and starts its pulse.
			milk_Packet=new Sprite(520, 70, ResMgr().mixingItemRegion[MixingItems_tp.MILK_ID], ResMgr().vbom)
			{
				public boolean onAreaTouched(TouchEvent e, float x2,float y2)
				{


					if(e.isActionMove() ) 
					{

						this.setPosition(e.getX()- this.getWidth()/2, e.getY()- this.getHeight()/2);
						milk_Packet.clearEntityModifiers();
						if(this.collidesWith(transparentImg)){
							
							MixingItemScene.this.unregisterTouchArea(this);
							// Snaps over the pot at (220,60) before tilting.
							milk_Packet.setPosition(220, 60);
							this.registerEntityModifier(new RotationModifier(1f, 0f, -130f, new IEntityModifier.IEntityModifierListener() {
								
								public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
									
								}
								
								public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
									if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)!=1){
										SoundClass.getInstance().waterSound.play();
									}
									milk_AnimatedSprite.setVisible(true);
									milk_AnimatedSprite.animate(100, true);
									// Milk fades in to only half opacity over 3 s.
									milk_in_pot.registerEntityModifier(new AlphaModifier(3f, 0, .5f,new IEntityModifier.IEntityModifierListener() {
										
										public void onModifierStarted(
												IModifier<IEntity> pModifier,
												IEntity pItem) {
											
										}
										
										public void onModifierFinished(
												IModifier<IEntity> pModifier,
												IEntity pItem) {
											SoundClass.getInstance().waterSound.pause();
											milk_Packet.setVisible(false);
											milk_AnimatedSprite.setVisible(false);
											// Milk done: the cocoa bottle begins pulsing and
											// becomes draggable.
											cocoa_powder_bottle.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(.5f, 1f, .9f),
													new ScaleModifier(.5f, .9f, 1f))));
											MixingItemScene.this.registerTouchArea(cocoa_powder_bottle);
											
										}
									}));
								}
							}));
						}

					}

					return true;
				};
			};
			this.attachChild(milk_Packet);
			
		
	}

	private void cocoa_ingredients() {
		// Third ingredient, enabled only after the milk step completes.
		cocoa_powder_bottle=new Sprite(650, 260, ResMgr().mixingItemRegion[MixingItems_tp.COCOA_POWDER_BOTTLE_ID], ResMgr().vbom)
		{
			public boolean onAreaTouched(TouchEvent e,float x2,float y2)
			{

				if(e.isActionMove() ) 
				{
					this.setPosition(e.getX()-this.getWidth()/2,e.getY() - this.getHeight()/2);
					cocoa_powder_bottle.clearEntityModifiers();
					if(this.collidesWith(transparentImg))
					{
						MixingItemScene.this.unregisterTouchArea(cocoa_powder_bottle);
						cocoa_powder_bottle.setPosition(220, 30);
						// Same 1 s tilt to -130 degrees as the other bottles.
						cocoa_powder_bottle.registerEntityModifier(new RotationModifier(1f, 0f, -130f, new IEntityModifier.IEntityModifierListener() {
							
							public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
								
							}
							
							public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
								// This step plays no sound, unlike the other pours.
								cocoPowder_AnimatedSprite.setVisible(true);
								cocoPowder_AnimatedSprite.animate(100,true);
								// Cocoa layer fades from 0 to 0.7 opacity over 3 s.
								cocoa_powder_in_pot.registerEntityModifier(new AlphaModifier(3f, 0, .7f,new IEntityModifier.IEntityModifierListener() {
									
									public void onModifierStarted(
											IModifier<IEntity> pModifier,
											IEntity pItem) {
										
									}
									
									public void onModifierFinished(
											IModifier<IEntity> pModifier,
											IEntity pItem) {
										cocoa_powder_bottle.setVisible(false);

										
										cocoPowder_AnimatedSprite.setVisible(false);
										// Cocoa done: the sugar bottle starts pulsing and becomes
										// draggable.
										suger_bottle.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(.5f, 1f, .9f),
												new ScaleModifier(.5f, .9f, 1f))));
										MixingItemScene.this.registerTouchArea(suger_bottle);
										
										
									}
								}));
							}
						}));
					}

				}
				return true;
			};
		};
		// Attached to the HUD like the coconut bottle, while its in-pot layer is a scene child.
		ResourceManager.getInstance().activity.hud.attachChild(cocoa_powder_bottle);
		cocoa_powder_in_pot=new Sprite(85, 200, ResMgr().mixingItemRegion[MixingItems_tp.COCOA_POWDER_ID], ResMgr().vbom);
		this.attachChild(cocoa_powder_in_pot);
		// Starts invisible through the same 0.1 s fade as the other layers.
		cocoa_powder_in_pot.registerEntityModifier(new AlphaModifier(.1f, 1,0));
		
	}



	private void suger_ingredients() 
	{
		// Given an explicit 90x150 size instead of the region's own size.
		suger_bottle=new Sprite(540, 260, 90, 150,ResMgr().mixingItemRegion[MixingItems_tp.SUGER_ID], ResMgr().vbom)
		{
			public boolean onAreaTouched(TouchEvent e,float x2,float y2)
			{

				if(e.isActionMove() ) 
				{
					this.setPosition(e.getX()-this.getWidth()/2, e.getY()-this.getHeight()/2);
					suger_bottle.clearEntityModifiers();
					if(this.collidesWith(transparentImg))
					{
						MixingItemScene.this.unregisterTouchArea(this);
						// Snaps to (200,40), slightly left of where the other bottles land.
						suger_bottle.setPosition(200, 40);
						// Turns fully upside down (-180 degrees) over 1 s.
						suger_bottle.registerEntityModifier(new RotationModifier(1f, 0f, -180f, new IEntityModifier.IEntityModifierListener() {
							
							public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
								
							}
							
							public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {

								if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)!=1){
									SoundClass.getInstance().sugerSound.play();
								}
								// Shake the upturned bottle while the sugar pours out
								suger_bottle.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new MoveYModifier(.1f, 40, 90),
										new MoveYModifier(.1f, 90, 40))));
								suger_AnimatedSprite.setVisible(true);
								suger_AnimatedSprite.animate(100, true);
								// Sugar layer fades from 0 to full opacity over 3 s.
								suger_in_pot.registerEntityModifier(new AlphaModifier(3f, 0, 1f,new IEntityModifier.IEntityModifierListener() {
									
									public void onModifierStarted(
											IModifier<IEntity> pModifier,
											IEntity pItem) {
										
									}
									
									public void onModifierFinished(
											IModifier<IEntity> pModifier,
											IEntity pItem) {
										SoundClass.getInstance().sugerSound.pause();
										suger_AnimatedSprite.setVisible(false);
										suger_bottle.setVisible(false);

										// Slides the spoon from its current x (off-screen at -300
										// when built) to x=200 over 0.5 s, then makes it
										// draggable.
										spoon_AnimtedSprite.registerEntityModifier(new MoveXModifier(.5f, spoon_AnimtedSprite.getX(), 200));
										MixingItemScene.this.registerTouchArea(spoon_AnimtedSprite);
										
										
									}
								}));
							}
						}));
					}

				}

				return true;
			};
		};
		this.attachChild(suger_bottle);
		suger_in_pot=new Sprite(110, 190, ResMgr().mixingItemRegion[MixingItems_tp.SUGER_IN_PLATE_ID], ResMgr().vbom);
		this.attachChild(suger_in_pot);
		suger_in_pot.registerEntityModifier(new AlphaModifier(.1f, 1,0));
		
	}


	/**
	 * Builds one animation sprite chosen by exact name; a name that matches no branch creates
	 * nothing. Each call loads its tiled region again and adds a sprite, so each name is called
	 * once in createMixingItemScene.
	 */
	private void Animation(String animName) {
		if(animName.equals("milkAnim"))
		{
		// 2x2 tiled sheet, four frames for the milk stream.
		milkRegion=  ResMgr().getTiledRegion( 1024, 1024, "gfx/scene_MixingItem/milkAnimation.png" , 2, 2);
		milk_AnimatedSprite=new AnimatedSprite(233, 200, milkRegion, ResMgr().vbom);
		this.attachChild(milk_AnimatedSprite);
		milk_AnimatedSprite.setVisible(false);
		}
		
       if(animName.equals("sugerAnim"))
		{
		sugerRegion=  ResMgr().getTiledRegion( 1024, 1024, "gfx/scene_MixingItem/sugerAnimation.png" , 2, 1);
		suger_AnimatedSprite=new AnimatedSprite(218, 200, sugerRegion, ResMgr().vbom);
		this.attachChild(suger_AnimatedSprite);
		suger_AnimatedSprite.setVisible(false);
		}
       
       if(animName.equals("mixAnim"))
   		{
    	// Five frames in one row; at 600 ms each, one run of the mix lasts 5 x 600 = 3000 ms, the
    	// same length as the 3 s ingredient fades.
    	mixRegion=  ResMgr().getTiledRegion( 2048, 1024, "gfx/scene_MixingItem/mix_Animation.png" , 5, 1);
   		// Stretched to 260x180 to cover the pot's contents; hidden until stirring starts.
   		mix_AnimatedSprite=new AnimatedSprite(60, 210,260, 180, mixRegion, ResMgr().vbom);
   		this.attachChild(mix_AnimatedSprite);
   		mix_AnimatedSprite.setVisible(false);
   		}
   		
       if(animName.equals("spoonAnim"))
   		{
       	spoonRegion=  ResMgr().getTiledRegion( 1024, 1024, "gfx/scene_MixingItem/spoon_Animation.png" , 2, 1);
   		// Starts off-screen at x=-300 and is not a touch area until the sugar step slides it in
   		// and registers it.
   		spoon_AnimtedSprite=new AnimatedSprite(-300, 10, spoonRegion, ResMgr().vbom)
   			{
	   			public boolean onAreaTouched(TouchEvent e,float x2,float y2)
	   			{
	
	   				if(e.isActionMove())
	   				{
	   					// Follows the finger like the bottles; the position limits further down
	   					// are applied after the dip checks.
	   					this.setPosition(e.getX() - this.getWidth()/2, e.getY() - this.getHeight()/2);
	   				
	   					// Spoon dipped into the pot for the first time: start mixing
	   					if(this.getY()> 30 && spoonDipState==0)
	   					{
	   						spoonDipState=1;
	   						// Cocoa, sugar and oil layers each fade from 1 to 0 over 3 s and are
	   						// then hidden, so the mix animation replaces them.
	   						cocoa_powder_in_pot.registerEntityModifier(new AlphaModifier(3f, 1, 0,new IEntityModifier.IEntityModifierListener() {
								
								public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) {
									
									
								}
								
								public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) {
									
									cocoa_powder_in_pot.setVisible(false);
									}
							}));
	   						
	   						suger_in_pot.registerEntityModifier(new AlphaModifier(3f, 1, 0,new IEntityModifier.IEntityModifierListener() {
								
								public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) {
									
									
								}
								
								public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) {
									
									suger_in_pot.setVisible(false);
									}
							}));
	   						
	   						coconut_oil_in_pot.registerEntityModifier(new AlphaModifier(3f, 1, 0,new IEntityModifier.IEntityModifierListener() {
								
								public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) {
									
									
								}
								
								public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) {
									
									coconut_oil_in_pot.setVisible(false);
									}
							}));
	   						// Holds the spoon on its frame 1, the dipped pose, with a single-frame
	   						// animation.
	   						animate(new long[]{100}, new int[] {1});
		   					mix_AnimatedSprite.setVisible(true);
		   					// Loop count 0 plays the five frames once at 600 ms each; when it
		   					// finishes, the spoon is disabled and the next arrow is shown and made
		   					// touchable.
		   					mix_AnimatedSprite.animate(600, 0, new AnimatedSprite.IAnimationListener() {
					   			
								
								public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {
									
								}
								
								public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount,
										int pInitialLoopCount) {
									
								}
								
								public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) {
									
								}
								
								public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
									MixingItemScene.this.unregisterTouchArea(spoon_AnimtedSprite);
									nextArrow.setVisible(true);
									MixingItemScene.this.registerTouchArea(nextArrow);
									
									
								}
							});
	   					}
	   					// Lifting the spoon above y=30 after a dip resets the state, so the next
	   					// dip repeats the fades and restarts the 600 ms mix run.
	   					if(this.getY()< 30 && spoonDipState==1)
	   					{
	   						spoonDipState=0;
	   						// Back to frame 0, the lifted pose, while the mix frames run once more
	   						// at 100 ms each.
	   						animate(new long[]{100}, new int[] {0});
		   					mix_AnimatedSprite.setVisible(true);
		   					mix_AnimatedSprite.animate(100, false);
	   					}
	   					
	   					
	   					// Keep the spoon within the pot area
	   					if(spoon_AnimtedSprite.getY()>100)
	   					{
	   						// Caps the spoon's y at 99, so dragging to y=250 still leaves it on
	   						// the pot.
	   						spoon_AnimtedSprite.setPosition(spoon_AnimtedSprite.getX(), 99);
	   					}
	   					if(spoon_AnimtedSprite.getX()>300)
	   					{
	   						// Horizontal range kept between 101 and 299: x=350 becomes 299 and
	   						// x=50 becomes 101.
	   						spoon_AnimtedSprite.setPosition(299, spoon_AnimtedSprite.getY());
	   					}
	   					if(spoon_AnimtedSprite.getX()<100)
	   					{
	   						spoon_AnimtedSprite.setPosition(101, spoon_AnimtedSprite.getY());
	   					}
	   				
	   				}
	   				if(e.isActionUp())
	   				{
	   					// On release the mix animation restarts with a 10,000,000 ms frame time,
	   					// about 2.8 hours per frame.
	   					mix_AnimatedSprite.animate(10000000, false);
	   				}

	   				return true;
	   			};
	   		};
   		this.attachChild(spoon_AnimtedSprite);
   		}
       
      if(animName.equals("oilDroppingAnim"))
       {
       	oilDroppingRegion=  ResMgr().getTiledRegion( 1024, 1024, "gfx/scene_MixingItem/oil_Animation.png" , 3, 1);
       	oilDropping_AnimatedSprite=new AnimatedSprite(230, 190,25, 150, oilDroppingRegion, ResMgr().vbom);
       	// Oil drips go on the HUD so they draw over the coconut bottle, which is also on the HUD.
       	ResourceManager.getInstance().activity.hud.attachChild(oilDropping_AnimatedSprite);
       	oilDropping_AnimatedSprite.setVisible(false);
       }
       
     if(animName.equals("cocoPowderAnim"))
      {
      	// Four frames of falling cocoa powder, placed on the HUD like the cocoa bottle.
      	cocoPowderRegion=  ResMgr().getTiledRegion( 1024, 1024, "gfx/scene_MixingItem/cocoPowder_Animation.png" , 4, 1);
      	cocoPowder_AnimatedSprite=new AnimatedSprite(120, 160, cocoPowderRegion, ResMgr().vbom);
      	ResourceManager.getInstance().activity.hud.attachChild(cocoPowder_AnimatedSprite);
      	cocoPowder_AnimatedSprite.setVisible(false);
      }

	}





	/**
	 * Public entry that slides the exit overlay in from the right edge and gives the overlay and
	 * its buttons to SceneManager.registerOnTop.
	 */
	public void appearDialog() {
		// Resets scale before the slide so the overlay shows at full size.
		transImg.setScale(1);
		dialog.clearEntityModifiers();
		// Moves from x=801 (off-screen) to 0 in 0.2 s with a bounce-in ease; the No button leaves
		// it at -810, so every call starts again from the right.
		transImg.registerEntityModifier(new MoveXModifier(.2f, 801, 0,EaseBounceIn .getInstance()));
		SceneManager.getInstance().registerOnTop(this, transImg, yesButton, noButton);
		// Traversal is set again after registerOnTop, so the overlay's buttons get touches before
		// the ingredients beneath.
		this.setOnAreaTouchTraversalFrontToBack();
		
	}




	

	private void dialog() {
		// Full-screen overlay that swallows touches while the exit dialog is shown
		transImg=new AnimatedSprite(801, 0, 800, 480, dialogueRegion, ResMgr().vbom)
		{
			// Returns true for every event so touches do not reach ingredients behind the overlay.
			public boolean onAreaTouched(TouchEvent e, float touchAreaLocalX, float touchAreaLocalY) 
			{
				return true;
			}
		};
		ResMgr().activity.hud.attachChild(transImg);
		// Registered at build time; while parked at x=801 it is off-screen and is not hit.
		this.registerTouchArea(transImg);
		// Shows frame 4 of the dialogue sheet as a still image through a one-frame animation.
		transImg.animate(new long[]{1}, new int[]{4});
		
		dialog=new AnimatedSprite(140, 100, 549, 378, dialogueRegion, ResMgr().vbom);
		// Dialog box is a child of the overlay, and both buttons are children of the dialog, so
		// the whole group slides with transImg.
		transImg.attachChild(dialog);
		dialog.animate(new long[]{1}, new int[]{2});
		
		yesButton=new AnimatedSprite(80, 185, 174, 81, dialogueRegion, ResMgr().vbom)
		{
			public boolean onAreaTouched(TouchEvent e, float touchAreaLocalX, float touchAreaLocalY) 
			{
				if(e.isActionDown())
				{
					// Yes ends the process right away on touch-down.
					System.exit(0);
				}
				return true;
		
			}
		};
		dialog.attachChild(yesButton);
		this.registerTouchArea(yesButton);
		yesButton.animate(new long[]{1}, new int[]{3});

		noButton=new AnimatedSprite(300, 185, 174, 81, dialogueRegion, ResMgr().vbom)
		{
			public boolean onAreaTouched(TouchEvent e, float touchAreaLocalX, float touchAreaLocalY) 
			{
				if(e.isActionDown())
				{
					// No slides the overlay from 0 out to x=-810 over 0.2 s, leaving the
					// ingredients reachable again.
					transImg.registerEntityModifier(new MoveXModifier(.2f, 0, -810));
				}
				return true;
		
			}
		};
		dialog.attachChild(noButton);
		this.registerTouchArea(noButton);
		// Each button shows its own fixed frame of the dialogue sheet: 3 for Yes, 0 for No.
		noButton.animate(new long[]{1}, new int[]{0});
		
		
	}




	
	/**
	 * Shorthand for the ResourceManager singleton, which holds the regions, vertex buffer manager,
	 * activity and HUD used throughout.
	 */
	private ResourceManager ResMgr() {
		return ResourceManager.getInstance();
	}

}
