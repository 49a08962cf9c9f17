/*
 * Checks the menu's sound and start buttons, and that the soundInfo preference lasts across
 * starts. restart destroys the Game and builds a new one, so whatever the new menu shows about
 * sound has to come from the stored value.
 */
package com.bravevel.chocolates.maker.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Jobs 2 and 3, and the stored sound setting they rest on. */
public class MenuTest extends GameTest {

	SoundClass sounds = SoundClass.getInstance();

	@Test
	public void soundToggleIsStoredAndKeptAcrossStarts() {
		MenuScene menu = toMenu();
		// Each tap flips the stored value: 1 means off and 2 means on, so three taps leave it off
		// for the restart.
		tap(50, 425);
		assertEquals(1, preferences().getInt("soundInfo", 0));
		assertFalse(sounds.theme_music.isPlaying());
		assertTrue(shown(menu, menu.sound_off));
		assertFalse(menu.sound_on.isVisible());
		tap(50, 425);
		assertEquals(2, preferences().getInt("soundInfo", 0));
		assertTrue(sounds.theme_music.isPlaying());
		assertTrue(shown(menu, menu.sound_on));
		tap(50, 425);

		restart();
		// With 1 stored, Game.onCreateResources skips starting the theme.
		assertFalse(sounds.theme_music.isPlaying());
		menu = toMenu();
		assertTrue(shown(menu, menu.sound_off));
		tap(505, 325);
		assertFalse("effects obey the setting", sounds.next_sound.isPlaying());
	}

	/** Unset and 2 both mean sound on; only 1 is off. */
	@Test
	public void soundSettingsThreeStates() {
		for (int stored : new int[] { 0, 1, 2 }) {
			// Stored 0 means no value is written, so the first pass uses the fresh preferences
			// without a restart.
			if (stored != 0) {
				preferences().edit().putInt("soundInfo", stored).commit();
				restart();
			}
			MenuScene menu = toMenu();
			assertEquals(stored != 1, sounds.theme_music.isPlaying());
			assertEquals(stored == 1, shown(menu, menu.sound_off));
		}
	}

	@Test
	public void startSwapsToPressedImageThenOpensMixing() {
		MenuScene menu = toMenu();
		tap(505, 325);
		assertTrue(menu.start_btn2.isVisible());
		assertFalse(menu.start_btn.isVisible());
		assertTrue(sounds.next_sound.isPlaying());
		// Up to 0.95 s after the tap the menu still shows. By 1.15 s mixing has opened, since the
		// switch comes 1 s after the tap.
		idle(0.9);
		assertTrue(scene() == menu);
		idle(0.2);
		assertTrue(scene() instanceof MixingItemScene);
	}
}
