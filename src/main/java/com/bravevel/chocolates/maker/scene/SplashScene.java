/*
 * Shows an 800x480 splash image, then after four seconds asks SceneManager to create the menu
 * scene.
 */
package com.bravevel.chocolates.maker.scene;

import com.bravevel.chocolates.maker.manager.ResourceManager;
import com.bravevel.chocolates.maker.manager.SceneManager;
import com.bravevel.chocolates.maker.tp_file.splash_tp;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;

public class SplashScene extends Scene {

	private static SplashScene instance;
	Sprite splashBg;

	public static SplashScene getSplashSceneInstance() {
		return instance;
	}

	public void createScene() {
		// The background is attached before the timer starts, so it is on screen for the full four
		// seconds.
		splashBg();
		moveToMenuScreen();

	}

	private void moveToMenuScreen() {
		registerUpdateHandler(new TimerHandler(4f, new ITimerCallback() {

			public void onTimePassed(final TimerHandler pTimerHandler) {
				// The spent timer is removed from this scene's update handlers before the switch,
				// so it can't fire again.
				unregisterUpdateHandler(pTimerHandler);

				SceneManager.getInstance().createMenuScene();

			}
		}));
	}

	private void splashBg() {
		splashBg = new Sprite(0, 0, 800, 480,
				ResourceManager.getInstance().splashRegion[splash_tp.SPLASH_ID],
				ResourceManager.getInstance().vbom);
		attachChild(splashBg);
	}
}
