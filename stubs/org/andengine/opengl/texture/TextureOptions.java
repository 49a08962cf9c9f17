/*
 * Stand-in for AndEngine's TextureOptions (no AndEngine build is served here): names the filtering
 * a texture asks for; nothing is rendered.
 */
package org.andengine.opengl.texture;

public class TextureOptions {

	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();
}
