/*
 * Plays the making half of the game: pouring four ingredients into the pot in a fixed order and
 * stirring, ticking a shape category and an animal shape, pouring the mixture into the mould and
 * freezing it. Each test reaches its scene with GameTest's route helpers, then repeats that
 * scene's step with a separate drag and release, so that it can check the state between them.
 * Private fields, and the texture manager's loaded set, are read by reflection.
 */
package com.bravevel.chocolates.maker.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bravevel.chocolates.maker.manager.ResourceManager;
import com.bravevel.chocolates.maker.manager.SceneManager.SceneType;

import java.util.Set;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePack;
import org.junit.Test;

/** Jobs 4 to 8: mixing, the shape category, the shape, pouring and freezing. */
public class MakingTest extends GameTest {

	@Test
	public void ingredientsUnlockInTurnAndTheStirLeadsOn() {
		MixingItemScene mixing = toMixing();
		// Only the next ingredient is touchable; each pour unlocks the one after it.
		assertTrue(mixing.isTouchAreaRegistered(mixing.coconut_bottle));
		assertFalse(mixing.isTouchAreaRegistered(mixing.milk_Packet));
		drag(700, 135, 280, 135);
		release(280, 135);
		assertFalse(mixing.isTouchAreaRegistered(mixing.coconut_bottle));
		// Once released, the bottle tips and the water sound starts within 1.1 s. After another
		// 5.1 s the bottle is gone and the oil in the pot is fully opaque, which is the 6.2 s that
		// mix waits for the first pour.
		idle(1.1);
		assertTrue(SoundClass.getInstance().waterSound.isPlaying());
		idle(5.1);
		assertFalse(mixing.coconut_bottle.isVisible());
		assertEquals(1, mixing.coconut_oil_in_pot.getAlpha(), 0.001);
		assertTrue(mixing.isTouchAreaRegistered(mixing.milk_Packet));
		// Each later pour takes under 4.2 s, and each one unlocks the next bottle.
		drop(570, 145, 280, 145, 4.2);
		assertTrue(mixing.isTouchAreaRegistered(mixing.cocoa_powder_bottle));
		drop(700, 335, 280, 335, 4.2);
		assertTrue(mixing.isTouchAreaRegistered(mixing.suger_bottle));
		drop(585, 335, 280, 335, 4.2);
		assertFalse(mixing.suger_bottle.isVisible());
		// The stir holds the finger down in the pot for 3.2 s. Afterwards the cocoa layer is
		// hidden and next is shown.
		stir();
		assertFalse(mixing.cocoa_powder_in_pot.isVisible());
		assertTrue(shown(mixing, mixing.nextArrow));
		tap(660, 360);
		assertTrue(scene() instanceof ShapeCategoryScene);
	}

	@Test
	public void categoryTapTicksItAndNextOpensItsShapes() {
		ShapeCategoryScene categories = toCategories();
		assertFalse(categories.nextArrow.isVisible());
		tap(225, 360);
		// selectedCategory counts from 1, so the third spot, at (225, 360), stores 3.
		assertEquals(3, categories.selectedCategory);
		assertEquals(110, categories.tick.getX(), 0);
		assertEquals(230, categories.tick.getY(), 0);
		assertTrue(shown(categories, categories.nextArrow));
		tap(700, 80);
		SelectedCategoryShapes shapes = (SelectedCategoryShapes) scene();
		idle(1.6);
		// Category 3 attaches the music holder, slid to x 50 by 1.6 s, and leaves the animal
		// holder detached.
		assertSame(shapes, shapes.music_itemholder.getParent());
		assertEquals(50, shapes.music_itemholder.getX(), 0);
		assertTrue(shapes.animal_itemholder.getParent() == null);
	}

	@Test
	public void shapeTapTicksItNextOpensPouringBackReturns() throws Exception {
		toCategories();
		// The texture of the categories' first pack is watched in the loaded set, so that the test
		// can see it unloaded when back opens the categories again.
		TexturePack categoriesPack = (TexturePack) field(ResourceManager.getInstance(), "shapeCategoryPack");
		Set<?> texturesLoaded = (Set<?>) field(game.getTextureManager(), "mTexturesLoaded");
		assertTrue(texturesLoaded.contains(categoriesPack.getTexture()));
		SelectedCategoryShapes shapes = toShapes(1);
		// Back at (110, 80) returns to the categories.
		tap(110, 80);
		assertTrue(scene() instanceof ShapeCategoryScene);
		assertEquals(SceneType.Scene_shape_category, scenes.getCurSceneType());
		assertFalse("the categories' first pack is unloaded as they load again", texturesLoaded.contains(categoriesPack.getTexture()));
		shapes = toShapes(1);
		assertFalse(shapes.nextArrow.isVisible());
		tap(ANIMALS[2][0], ANIMALS[2][1]);
		// animal counts from 0, unlike selectedCategory, so the third shape stores 2.
		assertEquals(2, shapes.animal);
		assertEquals(160, shapes.tick.getX(), 0);
		assertEquals(290, shapes.tick.getY(), 0);
		assertTrue(shown(shapes, shapes.nextArrow));
		tap(710, 80);
		assertTrue(scene() instanceof SelectedShapeScene);
	}

	@Test
	public void potPouredLeftFillsTheChosenMould() throws Exception {
		SelectedShapeScene pouring = toPouring(3);
		AnimatedSprite mould = (AnimatedSprite) field(pouring, "animal_mask_AnimatedSprite");
		idle(0.1);
		// The mould stays transparent until the pour.
		assertEquals(0, mould.getAlpha(), 0.001);
		// The drag ends at x 395, past 400. At release the mould takes frame 3 for the chosen
		// animal, the stream shows and the pot stops taking touches.
		drag(600, 175, 395, 175);
		release(395, 175);
		assertEquals(3, mould.getCurrentTileIndex());
		assertTrue(pouring.mixture_stream.isVisible());
		assertFalse(pouring.isTouchAreaRegistered(pouring.pot));
		// At 3.5 s next is still hidden. By 4.1 s the 3.6 s pour is done, the mould is opaque and
		// next is shown.
		idle(3.5);
		assertFalse(pouring.nextArrow.isVisible());
		idle(0.6);
		assertEquals(1, mould.getAlpha(), 0.001);
		assertTrue(shown(pouring, pouring.nextArrow));
		tap(680, 380);
		assertTrue(scene() instanceof FreezingScene);
		tap(110, 80);
		assertTrue("freezing's back returns to pouring", scene() instanceof SelectedShapeScene);
		// Back on pouring goes to the categories, skipping the shapes.
		tap(110, 70);
		assertTrue("pouring's back returns to the categories", scene() instanceof ShapeCategoryScene);
	}

	@Test
	public void shapeDraggedIntoTheFreezerFreezes() throws Exception {
		FreezingScene freezing = toFreezing(2);
		AnimatedSprite shape = (AnimatedSprite) field(freezing, "animal_AnimatedSprite");
		// The shape takes the frame of the chosen animal, 2.
		assertEquals(2, shape.getCurrentTileIndex());
		drag(130, 330, 450, 330);
		release(450, 330);
		// Dropping the shape in the open door closes the door and leaves the shape at x 450. After
		// 2.8 s it has shrunk to a scale of 0.7.
		assertFalse(freezing.freezer_door_open.isVisible());
		assertTrue(freezing.freezer_door_closed.isVisible());
		assertEquals(450, shape.getX(), 0);
		idle(2.8);
		assertEquals(0.7, shape.getScaleX(), 0.001);
		assertTrue(shown(freezing, freezing.nextArrow));
		tap(680, 80);
		assertTrue(scene() instanceof DecoratingScene);
	}
}
