/*
 * Builds the title screen: background, start button, logo, a sound toggle and an exit overlay
 * parked off-screen. Tapping start disables it, shows a pressed image and, after one second, asks
 * SceneManager for the mixing scene. The sound toggle stores soundInfo in shared preferences, 1
 * for off and 2 for on, and pauses or plays the theme music. Other scenes read that key before
 * playing effects. appearDialog slides the overlay in as FreezingScene does, but here the overlay
 * is a child of the scene.
 */
package com.bravevel.chocolates.maker.scene;

import com.bravevel.chocolates.maker.manager.ResourceManager;
import com.bravevel.chocolates.maker.manager.SceneManager;
import com.bravevel.chocolates.maker.tp_file.menuScene_tp;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.modifier.ease.EaseBounceIn;
import org.andengine.util.modifier.ease.EaseBounceOut;

public class MenuScene extends Scene{

	Sprite Bg,logo,start_btn,sound_on,sound_off,start_btn2;
	TiledTextureRegion MenuRegion;
	private TextureRegion bgRegion;
	AnimatedSprite  transImg,dialog,yesButton,noButton;
	TiledTextureRegion dialogueRegion;

	public void createMenuScene() {
		ResourceManager.getInstance().activity.showStartAp();
		// Front-to-back traversal lets the overlay and its buttons take touches before the menu
		// sprites beneath them.
		setOnAreaTouchTraversalFrontToBack();
		dialogueRegion=ResMgr().getAnimatedRegion("gfx/dialogue/", "dialog.xml", new int[1], 5);
		Bg();
		dialog();
	}
	private void Bg() {
		bgRegion = ResourceManager.getInstance().getSimpleRegion(800,480,"gfx/scene_menuScene/bg.png") ;     
		Bg=new Sprite(0, 0, 800, 480, bgRegion, ResourceManager.getInstance().vbom);   
		attachChild(Bg);


		start_btn=new Sprite(430, 250,150, 150, ResourceManager.getInstance().menuSceneRegion[menuScene_tp.START_BTN_ID],ResourceManager.getInstance().vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if(pSceneTouchEvent.isActionDown())
				{
					// Unregistering at once stops repeated taps from queuing more timers and scene
					// changes.
					unregisterTouchArea(start_btn);

					start_btn2.setVisible(true);
					start_btn.setVisible(false);
					// The timer unregisters itself in its callback, so the switch to the mixing
					// scene happens once, one second after the tap.
					registerUpdateHandler(new TimerHandler(1f, new ITimerCallback() 
					{                      
						public void onTimePassed(final TimerHandler pTimerHandler) 
						{
							unregisterUpdateHandler(pTimerHandler);
							SceneManager.getInstance().createMixingItemScene();
						}
					}));

					if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)==1){	}
					else{	SoundClass.getInstance().next_sound.play();}
				}
				return true;
			}};
			attachChild(start_btn);
			registerTouchArea(start_btn);

			// Two modifiers run side by side. The button stays at scale 0 for 3 s, then grows to
			// full size in 1 s. The loop waits 3 s and then turns the button a full circle in 1 s,
			// repeating every 4 s.
			start_btn.setScale(0);
			start_btn.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(3),

					new ScaleModifier(1f, 0, 1f,EaseBounceOut.getInstance())));
			
			start_btn.registerEntityModifier(
					new LoopEntityModifier(
			new SequenceEntityModifier(
					new DelayModifier(3),
					new RotationModifier(1, 0, 360))
					));

			// The pressed image sits at the same position and size, hidden until the start button
			// is tapped.
			start_btn2=new Sprite(430, 250,150, 150, ResourceManager.getInstance().menuSceneRegion[menuScene_tp.START_CHANGE_BTN_ID],ResourceManager.getInstance().vbom);
			attachChild(start_btn2);start_btn2.setVisible(false);
			
			logo=new Sprite(220, 50,ResourceManager.getInstance().menuSceneRegion[menuScene_tp.LOGO_ID],ResourceManager.getInstance().vbom);
			attachChild(logo);
			// The logo appears at 1.7 s, so it bounces in before the start button does at 3 s.
			logo.setScale(0);
			logo.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(1.7f),
					new ScaleModifier(1, 0, 1f,EaseBounceOut.getInstance())));

			sound_on=new Sprite(5, 380,ResourceManager.getInstance().menuSceneRegion[menuScene_tp.SOUND_ON_ID],ResourceManager.getInstance().vbom)
			{
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) 
				{
					if (pSceneTouchEvent.isActionDown()) 
					{	
						// Storing 1 marks sound as off; the arrow handlers in FreezingScene skip
						// their effect when they read this value.
						ResourceManager.getInstance().activity.getEditor().putInt("soundInfo",1);
						ResourceManager.getInstance().activity.getEditor().commit();
						SoundClass.getInstance().theme_music.pause();

						// Swapping which sprite is visible and touchable keeps exactly one half of
						// the toggle active.
						registerTouchArea(sound_off);
						unregisterTouchArea(sound_on);
						sound_off.setVisible(true);
						sound_on.setVisible(false);

					}

					return true;
				};};
				attachChild(sound_on);
				registerTouchArea(sound_on);
				// Only the sound-on icon spins, a full turn every 2 s.
				sound_on.registerEntityModifier(new LoopEntityModifier(
						new RotationModifier(2, 0, 360)));

				sound_off=new Sprite(5, 380,ResourceManager.getInstance().menuSceneRegion[menuScene_tp.SOUND_OFF_ID],ResourceManager.getInstance().vbom){
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
						if (pSceneTouchEvent.isActionDown()) {
						{
							// Storing 2 rather than 0 records an explicit choice of sound on; both
							// values count as on.
							ResourceManager.getInstance().activity.getEditor().putInt("soundInfo", 2);
							ResourceManager.getInstance().activity.getEditor().commit();
							SoundClass.getInstance().theme_music.play();

							registerTouchArea(sound_on);
							unregisterTouchArea(sound_off);
							sound_on.setVisible(true);
							sound_off.setVisible(false);

						}}


						return true;
					}};
					attachChild(sound_off);
					sound_off.setVisible(false);
					// An unset key reads 0 and so counts as sound on, just like 2. Any other value
					// shows and arms the off icon.
					if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)==0||
							ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)==2){
						sound_on.setVisible(true);
						registerTouchArea(sound_on);
					}
					else{
						sound_off.setVisible(true);
						registerTouchArea(sound_off);
					}

	}

	public void appearDialog(){
		transImg.setScale(1);
		dialog.clearEntityModifiers();

		transImg.registerEntityModifier(new MoveXModifier(0.2f, 801, 0,EaseBounceIn.getInstance()));
		SceneManager.getInstance().registerOnTop(this, transImg, yesButton, noButton);
		setOnAreaTouchTraversalFrontToBack();
	}

	private void dialog() {

		transImg= new AnimatedSprite( 801, 0, 800, 480,dialogueRegion, ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
				}

				return true;
			}
		};

		// Attached to the scene, so the overlay leaves with this scene.
		attachChild(transImg);
		registerTouchArea(transImg);
		transImg.animate(new long[]{1},new int[]{4});

		dialog= new AnimatedSprite(140, 100, 549, 378,dialogueRegion, ResMgr().vbom);
		transImg.attachChild(dialog);
		dialog.animate(new long[]{1},new int[]{2});

		yesButton= new AnimatedSprite( 80, 185, 174, 81,dialogueRegion, ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {

					// Yes ends the whole process immediately.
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

						// No slides the overlay off to the left; appearDialog brings it back from
						// x 801.
						transImg.registerEntityModifier(new MoveXModifier(0.2f, 0, -810));
					}

					return true;
				};};
				dialog.attachChild(noButton);
				registerTouchArea(noButton);
				noButton.animate(new long[]{1},new int[1]);

	}
	private ResourceManager ResMgr() {
		return ResourceManager.getInstance();
	}

}
