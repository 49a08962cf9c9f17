/*
 * Stand-in for AndEngine's TexturePacker extension (no build of it is served here): reads a pack
 * in TexturePacker's AndEngine XML export, a <texture file= width= height=> element holding one
 * <textureregion id= x= y= width= height=/> per region, and opens the image it names. A missing
 * or broken file throws. Renders nothing.
 */
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import android.content.res.AssetManager;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class TexturePackLoader {

	private final TextureManager mTextureManager;
	private final String mAssetBasePath;

	public TexturePackLoader(TextureManager pTextureManager, String pAssetBasePath) {
		mTextureManager = pTextureManager;
		mAssetBasePath = pAssetBasePath;
	}

	public TexturePack loadFromAsset(AssetManager pAssetManager, String pAssetPath) throws Exception {
		Element texture;
		InputStream in = pAssetManager.open(mAssetBasePath + pAssetPath);
		try {
			texture = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
		} finally {
			in.close();
		}
		pAssetManager.open(mAssetBasePath + texture.getAttribute("file")).close();
		BitmapTextureAtlas atlas = new BitmapTextureAtlas(mTextureManager, Integer.parseInt(texture.getAttribute("width")), Integer.parseInt(texture.getAttribute("height")), TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		TexturePackTextureRegionLibrary library = new TexturePackTextureRegionLibrary();
		NodeList regions = texture.getElementsByTagName("textureregion");
		for (int i = 0; i < regions.getLength(); i++) {
			Element region = (Element) regions.item(i);
			library.put(new TexturePackerTextureRegion(atlas, Integer.parseInt(region.getAttribute("x")), Integer.parseInt(region.getAttribute("y")),
					Integer.parseInt(region.getAttribute("width")), Integer.parseInt(region.getAttribute("height")), Integer.parseInt(region.getAttribute("id"))));
		}
		return new TexturePack(atlas, library);
	}
}
