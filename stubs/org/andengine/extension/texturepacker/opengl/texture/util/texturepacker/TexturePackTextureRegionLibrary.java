/*
 * Stand-in for AndEngine's TexturePacker extension (no build of it is served here): the regions of
 * a texture pack by id. Renders nothing.
 */
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import java.util.HashMap;

public class TexturePackTextureRegionLibrary {

	private final HashMap<Integer, TexturePackerTextureRegion> mIDMapping = new HashMap<Integer, TexturePackerTextureRegion>();

	public void put(TexturePackerTextureRegion pTexturePackerTextureRegion) {
		mIDMapping.put(pTexturePackerTextureRegion.getID(), pTexturePackerTextureRegion);
	}

	/** Null for an id the pack lacks. */
	public TexturePackerTextureRegion get(int pID) {
		return mIDMapping.get(pID);
	}
}
