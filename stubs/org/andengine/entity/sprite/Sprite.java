/*
 * Stand-in for AndEngine's Sprite (no AndEngine build is served here): a box of a texture region,
 * sized by the region unless a size is given. Its box in scene coordinates (after the parents'
 * positions, and its own scale about its centre) decides touches and collisions; rotation is not
 * taken into account. Renders nothing.
 */
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends Entity {

	private final float mWidth, mHeight;

	public Sprite(float pX, float pY, TextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		this(pX, pY, pTextureRegion.getWidth(), pTextureRegion.getHeight(), pTextureRegion, pVertexBufferObjectManager);
	}

	public Sprite(float pX, float pY, float pWidth, float pHeight, TextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	/** Nothing is drawn, so there is nothing to blend. */
	public void setBlendFunction(int pBlendFunctionSource, int pBlendFunctionDestination) {
	}

	/** Taken by a touch area that handles the touch. */
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}

	public boolean contains(float pX, float pY) {
		return Math.abs(pX - getCentreX()) < getHalfWidth() && Math.abs(pY - getCentreY()) < getHalfHeight();
	}

	public boolean collidesWith(Sprite pOther) {
		return Math.abs(getCentreX() - pOther.getCentreX()) < getHalfWidth() + pOther.getHalfWidth()
				&& Math.abs(getCentreY() - pOther.getCentreY()) < getHalfHeight() + pOther.getHalfHeight();
	}

	private float getCentreX() {
		return getSceneX() + mWidth / 2;
	}

	private float getCentreY() {
		return getSceneY() + mHeight / 2;
	}

	private float getHalfWidth() {
		return mWidth * getScaleX() / 2;
	}

	private float getHalfHeight() {
		return mHeight * getScaleX() / 2;
	}
}
