/*
 * Plays a real Game through the whole making flow with GameTest's helpers, then checks the
 * decorating scene: item holders that slide in and out, items placed on the plate and dragged
 * away, and the four action buttons that come in after next. Save and Eat are checked by decoding
 * the PNG files they write under external storage, and Share and More by the intents the activity
 * starts, read through Robolectric's shadow. Tests that need the buttons go through toActions,
 * which waits out the lock on next and then the slide.
 */
package com.bravevel.chocolates.maker.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import java.io.File;

import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Jobs 9 to 13: decorating the plate, then Save, Share, More and Eat. */
public class DecoratingTest extends GameTest {

	/**
	 * Resolves a path under Environment.getExternalStorageDirectory(), the same root that
	 * Game.show_eating_xml reads the image to eat from.
	 */
	static File stored(String path) {
		return new File(Environment.getExternalStorageDirectory(), path);
	}

	/** Next is taken from 4 s on; the four buttons have slid in 2 s later. */
	DecoratingScene toActions() {
		DecoratingScene decorating = toDecorating();
		// 4.1 s rather than 4 s leaves a margin, since the engine only steps about every 1/60 s of
		// looper time.
		idle(4.1);
		tap(700, 90);
		idle(2);
		return decorating;
	}

	@Test
	public void itemsGoOnThePlateDragAndSpinAwayInTheBasket() {
		DecoratingScene decorating = toDecorating();
		// Next is tapped right after the scene opens, so it must not be taken yet.
		tap(700, 90);
		assertTrue("next waits 4 s", decorating.next_arrow.isVisible());
		// The first button on the left slides its holder to x 120 within 0.6 s.
		tap(67, 70);
		idle(0.6);
		assertEquals(120, decorating.heart_itemHolder.getX(), 0);
		tap(190, 100);
		// The tap in the holder puts a heart on the plate as entry 1 of eatingItem_ArrayList, and
		// the heart becomes touchable so that it can be dragged.
		Sprite heart = decorating.eatingItem_ArrayList.get(1);
		assertTrue(decorating.isTouchAreaRegistered(heart));
		idle(0.6);
		// Placing an item sends its holder back out to x -200.
		assertEquals(-200, decorating.heart_itemHolder.getX(), 0);
		// Dragging the placed heart from the plate to the lower left hides it within 0.6 s.
		drop(464, 195, 220, 435, 0.6);
		assertFalse(heart.isVisible());
		Sprite[] holders = { decorating.flower_itemHolder, decorating.candy_itemHolderr, decorating.item_holder_drinks };
		for (int button = 0; button < 3; button++) {
			// The other three buttons sit below the first at y 185, 297 and 408, and each one
			// slides in its own holder.
			tap(67, new float[] { 185, 297, 408 }[button]);
			idle(0.6);
			assertEquals(120, holders[button].getX(), 0);
		}
		tap(190, 100);
		// An item from the drinks holder goes into drink_Item_ArrayList, not eatingItem_ArrayList.
		assertEquals(1, decorating.drink_Item_ArrayList.size());

		// About 4.9 s of taps, moves and waits have already passed since the scene opened, so this
		// time next is taken.
		idle(2);
		tap(700, 90);
		assertFalse(decorating.next_arrow.isVisible());
		// After next, placed items can no longer be dragged and every holder is parked at x 10000,
		// out of view.
		assertFalse(decorating.isTouchAreaRegistered(decorating.drink_Item_ArrayList.get(0)));
		for (Sprite holder : decorating.itemHolder_ArrayList)
			assertEquals(10000, holder.getX(), 0);
		idle(2);
		for (Sprite button : new Sprite[] { decorating.mail_btn, decorating.save_btn, decorating.more_btn, decorating.eat_btn })
			assertEquals(19, button.getX(), 0.001);
	}

	@Test
	public void saveWritesTheScreenAndSaysSo() {
		DecoratingScene decorating = toActions();
		tap(74, 205);
		assertTrue(decorating.save_btn2.isVisible());
		assertTrue(SoundClass.getInstance().camera_sound.isPlaying());
		idle(0.5);
		// The saved file is 800 x 480, the full camera size set in Game.
		Bitmap saved = BitmapFactory.decodeFile(stored("SampleStudio/SampleStudio.png").getPath());
		assertEquals(800, saved.getWidth());
		assertEquals(480, saved.getHeight());
		assertFalse(decorating.save_btn2.isVisible());
		assertEquals("Image Save in SD Card in SampleStudio Folder", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void saveFailureSaysTheImageWasNotCaptured() throws Exception {
		toActions();
		// A plain file takes the folder's name, so the image can't be written inside it and the
		// failure toast shows instead.
		stored("SampleStudio").createNewFile();
		tap(74, 205);
		idle(0.5);
		assertEquals("Image not capture", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareSendsTheSavedPicture() {
		toActions();
		tap(74, 90);
		idle(0.5);
		// Share wraps an ACTION_SEND in a chooser, and its stream Uri is the path that Save writes
		// to, even though this test never saves.
		Intent chooser = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/png", send.getType());
		assertEquals(Uri.fromFile(stored("SampleStudio/SampleStudio.png")), send.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void moreOpensTheStoreOrElseItsWebAddress() {
		toActions();
		tap(74, 320);
		idle(0.5);
		assertEquals("market://developer?id=Sample+Studio", shadowOf(game).getNextStartedActivity().getDataString());

		// With checkActivities on, Robolectric throws ActivityNotFoundException for an intent that
		// no activity resolves, so the market link fails. Registering a browser for the web link
		// makes that fallback the one that starts.
		shadowOf(game.getApplication()).checkActivities(true);
		Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio"));
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new android.content.pm.ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		shadowOf(game.getPackageManager()).addResolveInfoForIntent(web, browser);
		tap(74, 320);
		idle(0.5);
		assertEquals(web.getDataString(), shadowOf(game).getNextStartedActivity().getDataString());
	}

	@Test
	public void eatCapturesThePlateThenATapEatsIt() {
		DecoratingScene decorating = toDecorating();
		tap(67, 70);
		idle(0.6);
		tap(190, 100);
		// The 4 s wait plus the earlier taps passes the lock on next.
		idle(4);
		tap(700, 90);
		idle(2);
		tap(74, 425);
		// Eat moves its button and Save's button out to x 1000 at once, before the capture.
		assertEquals(1000, decorating.eat_btn.getX(), 0);
		assertEquals(1000, decorating.save_btn.getX(), 0);
		idle(0.05);
		Bitmap captured = BitmapFactory.decodeFile(stored("EatingFolder/image_to_eat.png").getPath());
		// The captured image is 650 wide, a crop of the plate and not Save's full 800.
		assertEquals(650, captured.getWidth());
		for (Sprite item : decorating.eatingItem_ArrayList)
			assertFalse(item.isVisible());
		assertNotNull(game.img);
		assertEquals(View.VISIBLE, game.img.getVisibility());
		assertNotNull(game.img.getDrawable());
		// A tap on the shown image plays the eat sound and hides it, through the listener that
		// Game.show_eating_xml sets.
		game.img.performClick();
		assertTrue(SoundClass.getInstance().eat_sound.isPlaying());
		assertEquals(View.INVISIBLE, game.img.getVisibility());
	}
}
