/*
 * Stand-in for AndEngine's TextureManager (no AndEngine build is served here): keeps the textures
 * loaded; nothing goes to a GPU.
 */
package org.andengine.opengl.texture;

import java.util.HashSet;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class TextureManager {

	private final HashSet<BitmapTextureAtlas> mTexturesLoaded = new HashSet<BitmapTextureAtlas>();

	/** False when the texture was loaded already. */
	public boolean loadTexture(BitmapTextureAtlas pTexture) {
		return mTexturesLoaded.add(pTexture);
	}

	/** False when the texture was not loaded. */
	public boolean unloadTexture(BitmapTextureAtlas pTexture) {
		return mTexturesLoaded.remove(pTexture);
	}
}
