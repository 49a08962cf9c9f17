/*
 * Builds the scene where the chosen shape is shown and the player drags a pot leftward to pour
 * mixture over it. createSelectShapeScene builds every sprite once and reads the category and
 * shape frame indices from the ShapeCategoryScene and SelectedCategoryShapes singletons, so those
 * must already hold the player's choices. Dragging the pot so the finger passes left of x 400
 * starts the pour: the category's mask fades in, the stream shrinks and the dropping animation
 * plays once. Only when that animation ends is the next arrow shown and made touchable. A quit
 * dialog waits off-screen on the activity HUD until appearDialog slides it in.
 */
package com.bravevel.chocolates.maker.scene;

import android.opengl.GLES20;

import com.bravevel.chocolates.maker.manager.ResourceManager;
import com.bravevel.chocolates.maker.manager.SceneManager;
import com.bravevel.chocolates.maker.tp_file.selectedShape_tp;

import org.andengine.entity.modifier.AlphaModifier;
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
import org.andengine.util.modifier.ease.EaseBounceIn;

/**
 * Sprites are kept in fields because the touch handlers built in one helper reach sprites created
 * by other helpers.
 */
public class SelectedShapeScene extends Scene {
	
	
	 private TextureRegion bgRegion;
	 Sprite Bg;
	 TiledTextureRegion MenuRegion;
	 SelectedCategoryShapes selectCategory;
	 private TiledTextureRegion animalRegion;
	 private TiledTextureRegion toolRegion;
	 private TiledTextureRegion musicRegion;
	 private TiledTextureRegion vehicleRegion;
	 private TiledTextureRegion mixtureRegion;
	 private TiledTextureRegion animalMaskRegion;
	 private TiledTextureRegion musicMaskRegion;
	 private TiledTextureRegion toolMaskRegion;
	 private TiledTextureRegion vehicleMaskRegion;
	 
	 private AnimatedSprite animal_AnimatedSprite;
	 private AnimatedSprite music_AnimatedSprite;
	 private AnimatedSprite tool_AnimatedSprite;
	 private AnimatedSprite vehicle_AnimatedSprite;
	 private AnimatedSprite mixture_AnimatedSprite;
	 private AnimatedSprite vehicle_Mask_AnimatedSprite;
	 private AnimatedSprite music_Mask_AnimatedSprite;
	 private AnimatedSprite tool_Mask_AnimatedSprite;
	 private AnimatedSprite animal_mask_AnimatedSprite;
	 
	 Sprite pot;
	 Sprite mixture_stream;
	 int count = 0;
	 ShapeCategoryScene shapeCategory;
	 Sprite nextArrow;
	 Sprite backArrow;
	 
	 /**
	  * One tiled region serves the overlay, the dialog box and both buttons, each pinned to a
	  * different frame.
	  */
	 TiledTextureRegion dialogueRegion;
	 AnimatedSprite transImg;
		AnimatedSprite dialog;
		AnimatedSprite yesButton;
		AnimatedSprite noButton;
	 
	
	
	
	/**
	 * Order matters: the singletons must be set before Animation reads them, and Pot must run
	 * before "mixtureAnim" because that sprite is attached to pot.
	 */
	public void createSelectShapeScene() {
		ResourceManager.getInstance().activity.admobInterstial();
		// With front-to-back traversal, touch areas registered later are tried first, so the
		// dialog buttons, registered after the overlay, get their touches before the overlay
		// swallows them.
		setOnAreaTouchTraversalFrontToBack();
		dialogueRegion =  ResourceManager.getInstance()
				.getAnimatedRegion("gfx/dialogue/", "dialog.xml",new int[1],5);
		shapeCategory = ShapeCategoryScene.getInstance();
		selectCategory =SelectedCategoryShapes .getInstance();
		Bg();
		Animation("animalAnim");
		Animation("toolAnim");
		Animation("musicAnim");
		Animation("vehicleAnim");
		Pot();
		Animation("mixtureAnim");
		NextArrow();
		BackArrow();
		dialog();
	}
	
	private void Bg(){
		bgRegion = ResourceManager.getInstance()
				.getSimpleRegion(800, 480,"gfx/scene_SelectedShape/bg.png");
		// Covers the full 800 by 480 area and is attached first, so everything else draws over it.
		Bg =new Sprite(0,0, 800 ,480, bgRegion, ResourceManager.getInstance().vbom);
		this.attachChild(Bg);
	}
	
	
	
	
	private void NextArrow(){
		
		// The arrow starts hidden and unregistered; only the pour's onAnimationFinished shows it
		// and registers its touch area.
		nextArrow = new Sprite(600, 340, ResourceManager.getInstance().selectedShapesRegion[selectedShape_tp.NEXT_ID],
				ResourceManager.getInstance().vbom) {

			public boolean onAreaTouched(TouchEvent e, float X, float Y) {

				if (e.isActionDown()) {
					
					SceneManager.getInstance().createFreezing();
					// The sound plays unless the "soundInfo" preference equals 1; a missing key
					// reads as 0, so sound is on by default.
					if (ResourceManager.getInstance().activity
							.getSharedPreferences().getInt("soundInfo", 0)     != 1) {
						// Rewinding first makes a repeated tap replay the sound from its start.
						SoundClass.getInstance().next_sound.seekTo(0);
						SoundClass.getInstance().next_sound.play();
					}

				}
				// Returning true for every action consumes the touch so areas behind the arrow
				// never see it.
				return true;
			}
		};
		attachChild(nextArrow);
		nextArrow.setVisible(false);
		// Repeats forever: 0.3 s moving 40 px right, then 0.7 s drifting back.
		nextArrow.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(new MoveXModifier(0.3f, 600, 640),
						new MoveXModifier(0.7f, 640, 600))));
				
		
	}
	
	private void BackArrow(){
		
		// Registered at once, unlike the next arrow, so the player can leave before pouring.
		backArrow = new Sprite(30, 40, ResourceManager.getInstance().selectedShapesRegion[selectedShape_tp.PREVIOUS_ID],
				ResourceManager.getInstance().vbom) {

			public boolean onAreaTouched(TouchEvent e, float X, float Y) {

				if (e.isActionDown()) {
					
					SceneManager.getInstance().createShapeCategoryScene();
					
					if (ResourceManager.getInstance().activity
							.getSharedPreferences().getInt("soundInfo", 0)     != 1) {
						SoundClass.getInstance().next_sound.seekTo(0);
						SoundClass.getInstance().next_sound.play();
					}

				}
				return true;
			}
		};
		attachChild(backArrow);
		registerTouchArea(backArrow);
		// Mirror of the next arrow's timing: 0.7 s out, 0.3 s back.
		backArrow.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(new MoveXModifier(0.7f, 30, 80),
						new MoveXModifier(0.3f, 80, 30))));
				
		
	}
	
	private void Pot(){
		
		pot = new Sprite(450, 50, 400, 250, 
                ResourceManager.getInstance().selectedShapesRegion[selectedShape_tp.BOWL_ID],
                ResourceManager.getInstance().vbom) {

        public boolean onAreaTouched(TouchEvent e, float X, float Y) { 
        	
        	
           // Only move events act; a plain tap on the pot does nothing.
           if(e.isActionMove()){
        	   
        	   
        	   // Centres the pot horizontally under the finger with y fixed; a finger at x 390
        	   // puts the 400-wide pot's left edge at 190.
        	   this.setPosition(e.getX()-this.getWidth()/2, 50);
        	   // The pot starts with its centre near x 650, so the pour only begins after a real
        	   // leftward drag.
        	   if(e.getX()<400){
        		   
        		   // A one-frame animation pins each mask to the frame chosen in selectCategory,
        		   // matching the shape sprite set in Animation.
        		   animal_mask_AnimatedSprite.animate(new long[] { 10 },
									 new int[] {selectCategory.animal });
		
        		   tool_Mask_AnimatedSprite.animate(new long[] { 10 },
       				 new int[] {selectCategory.birthday });
        		   
        		   music_Mask_AnimatedSprite.animate(new long[] { 10 },
          				 new int[] {selectCategory.music });
        		   
        		   vehicle_Mask_AnimatedSprite.animate(new long[] { 10 },
             				 new int[] {selectCategory.vehicle });
        		   
				// The stream shrinks over 9 s, but the 9-frame pour at 400 ms a frame ends after
				// 3.6 s and hides it before the shrink completes.
				mixture_stream.registerEntityModifier(new ScaleModifier(9,1.0f, 0));
				// Only the mask attached for the active category (selectedCategory 1 to 4) fades back
				// in, over 4 seconds.
				if(	shapeCategory.selectedCategory==1)
				  animal_mask_AnimatedSprite.registerEntityModifier(new AlphaModifier(4,0.0f,1.0f));
				if(	shapeCategory.selectedCategory==2)
					  tool_Mask_AnimatedSprite.registerEntityModifier(new AlphaModifier(4,0.0f,1.0f));
				if(	shapeCategory.selectedCategory==3)
					  music_Mask_AnimatedSprite.registerEntityModifier(new AlphaModifier(4,0.0f,1.0f));
				if(	shapeCategory.selectedCategory==4)
					  vehicle_Mask_AnimatedSprite.registerEntityModifier(new AlphaModifier(4,0.0f,1.0f));
				
				
				// Removing the touch area stops further move events, so the pot stops following
				// the finger and the pour starts only once.
				unregisterTouchArea(pot);
				// 400 ms per frame with a loop count of 0 plays the frames a single time, after
				// which onAnimationFinished fires.
				mixture_AnimatedSprite.animate(400,0,
						new AnimatedSprite.IAnimationListener() {

							@Override
							public void onAnimationStarted(
									AnimatedSprite pAnimatedSprite,
									int pInitialLoopCount) {

							}

							@Override
							public void onAnimationLoopFinished(
									AnimatedSprite pAnimatedSprite,
									int pRemainingLoopCount, int pInitialLoopCount) {

							}

							@Override
							public void onAnimationFrameChanged(
									AnimatedSprite pAnimatedSprite,
									int pOldFrameIndex, int pNewFrameIndex) {
								

							}

							@Override
							public void onAnimationFinished(
									AnimatedSprite pAnimatedSprite) {
							
								// Hides the pour sprites and unlocks the next step by making the
								// next arrow visible and touchable.
								mixture_stream.setVisible(false);  
								mixture_AnimatedSprite.setVisible(false);
								nextArrow.setVisible(true);
								registerTouchArea(nextArrow);
								
								
							}
						});
				
				mixture_stream.setVisible(true); 
					
        	   } 
        	   
        	 
           }
           
            return true;
        }

        };
        
        attachChild(pot);
        registerTouchArea(pot);
        
        // As a child of pot, the stream is placed relative to the pot and moves with it.
        mixture_stream  = new Sprite(50,190, 80, 120,
                ResourceManager.getInstance().selectedShapesRegion[selectedShape_tp.MIXTURE_STREAM_ID],
                ResourceManager.getInstance().vbom);
		pot.attachChild(mixture_stream);
		mixture_stream.setVisible(false);
		
	}

	/**
	 * Builds the sprites for one name. Both a shape and a mask sprite are always created, but only
	 * the pair matching shapeCategory.selectedCategory is attached, so the others never draw.
	 */
	private void Animation(String animationName){
		
		// Each name builds one pair of sprites; a name matching no branch builds nothing.
		if (animationName.equals("animalAnim")) {

			// Two columns by two rows give four frames, chosen by the selectCategory index.
			animalRegion = ResourceManager
					.getInstance()
					.getTiledRegion(2048, 1024,"gfx/scene_SelectedShape/animalShapes_Animation.png",
							2, 2);
			animalMaskRegion = ResourceManager
					.getInstance()
					.getTiledRegion(2048, 1024,"gfx/scene_SelectedShape/Animal_mask_Animation.png",
							2, 2);
			animal_AnimatedSprite = new AnimatedSprite(30, 100,
					animalRegion, ResourceManager.getInstance().vbom);
			animal_mask_AnimatedSprite = new AnimatedSprite(30, 100,
					animalMaskRegion, ResourceManager.getInstance().vbom);
			// The shape sprite is pinned to one frame, the same index the pot handler later uses
			// for the mask.
			animal_AnimatedSprite.animate(new long[] { 10 },
					new int[] { selectCategory.animal });
			if (shapeCategory.selectedCategory == 1) {
				this.attachChild(animal_AnimatedSprite);
				this.attachChild(animal_mask_AnimatedSprite);
				// Standard alpha blending lets the mask's alpha changes show against the shape
				// below it.
				animal_mask_AnimatedSprite.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
				
				// Fades the mask to 0 in 0.1 s so it starts hidden; the pour fades it back to 1.
				animal_mask_AnimatedSprite.registerEntityModifier(new AlphaModifier(0.1f,1.0f,0.0f));
				
				
			}

		}
		if (animationName.equals("toolAnim")) {

			toolRegion = ResourceManager
					.getInstance()
					.getTiledRegion(2048, 1024,"gfx/scene_SelectedShape/toolShapes_Animation.png",
							2, 2);
			
			toolMaskRegion = ResourceManager
					.getInstance()
					.getTiledRegion(2048, 1024,"gfx/scene_SelectedShape/tool_mask_Animation.png",
							2, 2);
			
			tool_AnimatedSprite = new AnimatedSprite(30, 120,
					toolRegion, ResourceManager.getInstance().vbom);
			tool_Mask_AnimatedSprite = new AnimatedSprite(30, 120,
					toolMaskRegion, ResourceManager.getInstance().vbom);
			// The tool pair takes its frame from selectCategory.birthday, the same field the pot
			// handler uses for the tool mask.
			tool_AnimatedSprite.animate(new long[] { 10 },
					new int[] { selectCategory.birthday });
			if (shapeCategory.selectedCategory == 2) {
				this.attachChild(tool_AnimatedSprite);
				this.attachChild(tool_Mask_AnimatedSprite);
				
				tool_Mask_AnimatedSprite.registerEntityModifier(new AlphaModifier(0.1f,1.0f,0.0f));
				tool_Mask_AnimatedSprite.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
			}

		}
		if (animationName.equals("musicAnim")) {

			musicRegion = ResourceManager
					.getInstance()
					.getTiledRegion(2048, 1024,"gfx/scene_SelectedShape/musicShapes_Animation.png",
							2, 2);
			
			musicMaskRegion = ResourceManager
					.getInstance()
					.getTiledRegion(2048, 1024,"gfx/scene_SelectedShape/music_mask_Animation.png",
							2, 2);
			
			music_AnimatedSprite = new AnimatedSprite(30, 120,
					musicRegion, ResourceManager.getInstance().vbom);
			music_Mask_AnimatedSprite = new AnimatedSprite(30, 120,
					musicMaskRegion, ResourceManager.getInstance().vbom);
			music_AnimatedSprite.animate(new long[] { 10 },
					new int[] { selectCategory.music });
			if (shapeCategory.selectedCategory == 3) {
				this.attachChild(music_AnimatedSprite);
				this.attachChild(music_Mask_AnimatedSprite);
				
				music_Mask_AnimatedSprite.registerEntityModifier(new AlphaModifier(0.1f,1.0f,0.0f));
				music_Mask_AnimatedSprite.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
			}

		}
		if (animationName.equals("vehicleAnim")) {

			vehicleRegion = ResourceManager
					.getInstance()
					.getTiledRegion(2048, 1024,"gfx/scene_SelectedShape/vehicleShapes_Animation.png",
							2, 2);
			
			vehicleMaskRegion = ResourceManager
					.getInstance()
					.getTiledRegion(2048, 1024,"gfx/scene_SelectedShape/vehicle_mask_Animation.png",
							2, 2);
			
			vehicle_AnimatedSprite = new AnimatedSprite(30, 120,
					vehicleRegion, ResourceManager.getInstance().vbom);
			vehicle_Mask_AnimatedSprite = new AnimatedSprite(30, 120,
					vehicleMaskRegion, ResourceManager.getInstance().vbom);
			
			vehicle_AnimatedSprite.animate(new long[] { 10 },
					new int[] { selectCategory.vehicle });
			if (shapeCategory.selectedCategory == 4) {
				this.attachChild(vehicle_AnimatedSprite);
				this.attachChild(vehicle_Mask_AnimatedSprite);
				
				vehicle_Mask_AnimatedSprite.registerEntityModifier(new AlphaModifier(0.1f,1.0f,0.0f));
				vehicle_Mask_AnimatedSprite.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
			}

		}
		
		if (animationName.equals("mixtureAnim")) {
			// Three by three tiles give the 9 frames of the pour.
			mixtureRegion = ResourceManager.getInstance().getTiledRegion(2048, 2048, "gfx/scene_SelectedShape/chocolate_dropping_Animation.png", 3, 3);
			mixture_AnimatedSprite = new AnimatedSprite(18, 35, 200, 200,
					mixtureRegion, ResourceManager.getInstance().vbom);
			// Attached to pot so it travels with the dragged pot; pot must already exist here.
			pot.attachChild(mixture_AnimatedSprite);
			
			
		}
		
		
	}
	
	
	/**
	 * Resets scale and the dialog's modifiers, then slides the overlay in from the right edge;
	 * call after dialog() has built the sprites.
	 */
	public void appearDialog(){
	  
	  transImg.setScale(1);
	  dialog.clearEntityModifiers();
	  
	  // Moves x from 801 to 0 in 0.2 s with a bounce ease, always starting off-screen whatever
	  // position the No button left it at.
	  transImg.registerEntityModifier(new MoveXModifier(0.2f,801, 0,EaseBounceIn.getInstance()));
	  SceneManager.getInstance().registerOnTop(this, transImg, yesButton, noButton);
	  // Reapplies front-to-back traversal so the newly placed dialog areas keep priority.
	  this.setOnAreaTouchTraversalFrontToBack();
	 }
	/**
	 * Builds the quit dialog hidden: an overlay with a box and Yes/No buttons, all on
	 * dialogueRegion frames.
	 */
	private void dialog()
	 {
	  
	   // Full-screen overlay that swallows touches behind the dialog
	   transImg=new AnimatedSprite(801, 0, 800, 480, dialogueRegion,ResMgr().vbom){
	    
	    @Override
	    public boolean onAreaTouched(TouchEvent e, float X, float Y) {
	     if(e.isActionDown())
	     {
	     }
	     return true;
	    }
	   };
	   // Attached to the HUD rather than the scene, so it draws above scene sprites; x 801 keeps
	   // it just past the 800-wide screen.
	   ResMgr().activity.hud.attachChild(transImg);
	   registerTouchArea(transImg);
	   // Frame 4 is the overlay image; frames 2, 3 and 0 go to the box, Yes and No.
	   transImg.animate(new long[] { 1},new int[] {4});
	   
	   dialog=new AnimatedSprite(140,100 , 549, 378, dialogueRegion,ResMgr().vbom);
	   // Child of the overlay, so the box and its buttons slide with it.
	   transImg.attachChild(dialog);
	  
	   dialog.animate(new long[] { 1},new int[]  {2});
	   
	   yesButton=new AnimatedSprite(80, 185, 174, 81, dialogueRegion,ResMgr().vbom){
	    @Override
	    public boolean onAreaTouched(TouchEvent e, float X, float Y) {
	     if(e.isActionDown())
	     {
	       // Ends the whole process, not just this scene.
	       System.exit(0);

	     }
	     return true;
	    }
	   };
	   dialog.attachChild(yesButton);
	   registerTouchArea(yesButton);
	   yesButton.animate(new long[] { 1},new int[] {3});
	   
	   noButton=new AnimatedSprite(300, 185, 174, 81, dialogueRegion,ResMgr().vbom){
	    @Override
	    public boolean onAreaTouched(TouchEvent e, float X, float Y) {
	     if(e.isActionDown())
	     {
	      
	      // Slides the overlay off the left edge in 0.2 s; it stays attached and registered for
	      // the next appearDialog.
	      transImg.registerEntityModifier(new MoveXModifier(0.2f,0,-810));
	     }
	     return true;
	    }
	   };
	   dialog.attachChild(noButton);
	   registerTouchArea(noButton);
	   noButton.animate(new long[] { 1},new int[] {0});
	 }
	
	
	/**
	 * Shorthand for the ResourceManager singleton used by the dialog code.
	 */
	private ResourceManager ResMgr() {
		return ResourceManager.getInstance();
		}

}
