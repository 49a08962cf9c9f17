/*
 * Stand-in for AndEngine's TexturePacker extension (no build of it is served here): a region of a
 * texture pack, with the id the pack gives it. Renders nothing.
 */
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.TextureRegion;

public class TexturePackerTextureRegion extends TextureRegion {

	private final int mID;

	public TexturePackerTextureRegion(BitmapTextureAtlas pTexture, float pTextureX, float pTextureY, float pWidth, float pHeight, int pID) {
		super(pTexture, pTextureX, pTextureY, pWidth, pHeight);
		mID = pID;
	}

	public int getID() {
		return mID;
	}
}
