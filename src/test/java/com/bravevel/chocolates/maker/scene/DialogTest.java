/*
 * Checks the back key on each scene of the flow, and that each scene asks Game for an
 * interstitial. back sends a down and an up through dispatchKeyEvent so that Game.onKeyDown runs
 * as it would on a device. Each dialog is read by reflection from the scene's transImg field.
 */
package com.bravevel.chocolates.maker.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;

import com.google.android.gms.ads.InterstitialAd;

import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/** Jobs 14 and 15: the back key's exit dialogs, and the ads every scene asks for. */
public class DialogTest extends GameTest {

	void back() {
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		// 0.3 s lets the dialog finish sliding.
		idle(0.3);
	}

	/** Back slides the showing scene's dialog in; No slides it away. */
	void backThenNo() throws Exception {
		Sprite dialog = (Sprite) field(scene(), "transImg");
		// The dialog waits off screen at x 801, slides to 0 on back, and No at (527, 325) sends it
		// out at x -810.
		assertEquals(801, dialog.getX(), 0);
		back();
		assertEquals(0, dialog.getX(), 0);
		tap(527, 325);
		idle(0.3);
		assertEquals(-810, dialog.getX(), 0);
	}

	@Test
	public void backShowsEachScenesDialogAndDecoratingsYesReturnsToTheMenu() throws Exception {
		// On the splash Game.onKeyDown matches no scene but still returns true, so the activity
		// keeps running.
		back();
		assertTrue(scene() instanceof SplashScene);
		assertFalse(game.isFinishing());
		toMenu();
		backThenNo();
		pressStart();
		backThenNo();
		mix();
		backThenNo();
		toShapes(1);
		backThenNo();
		pickAnimal(0);
		backThenNo();
		pour();
		backThenNo();
		freeze();

		idle(4.1);
		tap(700, 90);
		idle(2);
		tap(74, 425);
		idle(0.05);
		assertEquals(View.VISIBLE, game.img.getVisibility());
		// On decorating, back also hides the shown plate image.
		back();
		assertEquals(View.INVISIBLE, game.img.getVisibility());
		// Yes at (307, 325) goes back to the menu, empties the HUD and detaches the menu scene.
		tap(307, 325);
		MenuScene menu = (MenuScene) scene();
		idle(0.05);
		assertEquals(0, game.hud.getChildCount());
		assertNull(menu.getParent());
	}

	@Test
	public void menuAndEverySceneAfterItAskForAnAd() {
		toMenu();
		// Each InterstitialAd.show logs one line under its tag, so the log count is the count of
		// requests: one from the menu, then one for each of the six scenes after it, making 7.
		assertEquals(1, ShadowLog.getLogsForTag(InterstitialAd.TAG).size());
		pressStart();
		mix();
		toShapes(1);
		pickAnimal(0);
		pour();
		freeze();
		assertTrue(scene() instanceof DecoratingScene);
		assertEquals(7, ShadowLog.getLogsForTag(InterstitialAd.TAG).size());
	}
}
