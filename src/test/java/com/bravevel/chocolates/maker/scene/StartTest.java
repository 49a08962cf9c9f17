/*
 * Checks start-up. The splash shows first with the theme playing. After 4.1 s of looper time the
 * menu is the scene of both SceneManager and the engine, and over the next 4.1 s its logo and
 * start button scale from 0 to 1, with the start and sound buttons becoming touchable.
 */
package com.bravevel.chocolates.maker.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bravevel.chocolates.maker.manager.SceneManager.SceneType;

import org.junit.Test;

/** Job 1; run alone, it is the README's start command. */
public class StartTest extends GameTest {

	@Test
	public void splashThenMenuBouncesInWithTheThemePlaying() {
		assertTrue(scene() instanceof SplashScene);
		assertEquals(SceneType.SCENE_SPLASH, scenes.getCurSceneType());
		assertTrue(SoundClass.getInstance().theme_music.isPlaying());
		idle(4.1);
		// The name is printed before the cast, so if the cast fails the output still shows which
		// scene came up.
		System.out.println("Scene up after the splash: " + scene().getClass().getSimpleName());
		MenuScene menu = (MenuScene) scene();
		assertSame(menu, game.getEngine().getScene());
		assertEquals(SceneType.SCENE_MENU_SCENE, scenes.getCurSceneType());
		assertEquals(0, menu.start_btn.getScaleX(), 0);
		idle(4.1);
		assertEquals(1, menu.logo.getScaleX(), 0.001);
		assertEquals(1, menu.start_btn.getScaleX(), 0.001);
		assertTrue(shown(menu, menu.start_btn));
		assertTrue(shown(menu, menu.sound_on));
	}
}
