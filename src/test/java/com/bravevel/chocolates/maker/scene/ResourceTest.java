/*
 * Checks ResourceManager's region arrays, and how getAnimatedRegion builds a tiled region from the
 * dialog pack.
 */
package com.bravevel.chocolates.maker.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.bravevel.chocolates.maker.manager.ResourceManager;

import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.junit.Test;

/** The region lookups every scene rests on. */
public class ResourceTest extends GameTest {

	ResourceManager resources = ResourceManager.getInstance();

	/** Each scene asks its pack for more ids than it has; those come back null. */
	@Test
	public void idsThePackLacksGiveNull() {
		// The splash pack has one region and the menu pack has five, so index 1 and index 5 come
		// back null.
		assertNotNull(resources.splashRegion[0]);
		assertNull(resources.splashRegion[1]);
		toMenu();
		assertNotNull(resources.menuSceneRegion[4]);
		assertNull(resources.menuSceneRegion[5]);
	}

	@Test
	public void animatedRegionTakesTheListedRegionsOrTheFirstOnes() {
		// The listed ids 3, 0 and 0 give three tiles. Tiles 1 and 2 are both region 0, so they
		// share texture x 0.
		TiledTextureRegion listed = resources.getAnimatedRegion("gfx/dialogue/", "dialog.xml", new int[] { 3, 0, 0 }, 0);
		assertEquals(3, listed.getTileCount());
		assertEquals(174, listed.getWidth(), 0);
		TextureRegion no = listed.getTextureRegion(1);
		assertEquals(no.getTextureX(), listed.getTextureRegion(2).getTextureX(), 0);
		assertEquals(0, no.getTextureX(), 0);

		// A list of one id with a count of 5 gives five tiles, taken from the pack's first
		// regions, starting at texture x 0.
		TiledTextureRegion first = resources.getAnimatedRegion("gfx/dialogue/", "dialog.xml", new int[1], 5);
		assertEquals(5, first.getTileCount());
		assertEquals(0, first.getTextureRegion(0).getTextureX(), 0);
		assertEquals(800, first.getTextureRegion(4).getWidth(), 0);
	}
}
