/*
 * Stand-in for AndEngine's AnimatedSprite (no AndEngine build is served here): a sprite of a tiled
 * region that steps through tiles as game time passes. Each animate call replaces the running
 * animation and its listener; a loop count of 0 plays once, then holds the last tile and calls
 * onAnimationFinished. Renders nothing.
 */
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * onUpdate turns each update's seconds into milliseconds and carries the leftover, so one long
 * update can step past several tiles. A loop count of n plays n + 1 times: with 2, the count goes
 * 2, 1, 0 at each wrap, and the pass that ends at 0 finishes. Stepping stops at once when a
 * callback starts an animation with a different listener.
 */
public class AnimatedSprite extends Sprite {

	private static final int LOOP_CONTINUOUS = -1;

	private final TiledTextureRegion mTiledTextureRegion;
	private long[] mFrameDurations;
	private int[] mFrames;
	private int mFrameIndex, mLoopsLeft, mInitialLoopCount;
	private int mCurrentTileIndex;
	private float mFrameMillisElapsed;
	private boolean mAnimationRunning, mAnimationStarted;
	private IAnimationListener mAnimationListener;

	public AnimatedSprite(float pX, float pY, TiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		this(pX, pY, pTiledTextureRegion.getWidth(), pTiledTextureRegion.getHeight(), pTiledTextureRegion, pVertexBufferObjectManager);
	}

	public AnimatedSprite(float pX, float pY, float pWidth, float pHeight, TiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTiledTextureRegion, pVertexBufferObjectManager);
		mTiledTextureRegion = pTiledTextureRegion;
	}

	public int getCurrentTileIndex() {
		return mCurrentTileIndex;
	}

	/** Loops over the given tiles, each for its duration in milliseconds. */
	public void animate(long[] pFrameDurations, int[] pFrames) {
		animate(pFrameDurations, pFrames, LOOP_CONTINUOUS, null);
	}

	/** Every tile of the region in turn, each for pFrameDurationEach milliseconds. */
	public void animate(long pFrameDurationEach, boolean pLoop) {
		animate(pFrameDurationEach, pLoop ? LOOP_CONTINUOUS : 0, null);
	}

	public void animate(long pFrameDurationEach, int pLoopCount, IAnimationListener pAnimationListener) {
		int tileCount = mTiledTextureRegion.getTileCount();
		long[] frameDurations = new long[tileCount];
		int[] frames = new int[tileCount];
		for (int i = 0; i < tileCount; i++) {
			frameDurations[i] = pFrameDurationEach;
			frames[i] = i;
		}
		animate(frameDurations, frames, pLoopCount, pAnimationListener);
	}

	private void animate(long[] pFrameDurations, int[] pFrames, int pLoopCount, IAnimationListener pAnimationListener) {
		mFrameDurations = pFrameDurations;
		mFrames = pFrames;
		mLoopsLeft = mInitialLoopCount = pLoopCount;
		mAnimationListener = pAnimationListener;
		mFrameIndex = 0;
		mFrameMillisElapsed = 0;
		mCurrentTileIndex = pFrames[0];
		mAnimationStarted = false;
		mAnimationRunning = true;
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		super.onUpdate(pSecondsElapsed);
		if (!mAnimationRunning)
			return;
		IAnimationListener listener = mAnimationListener;
		if (!mAnimationStarted) {
			mAnimationStarted = true;
			if (listener != null)
				listener.onAnimationStarted(this, mInitialLoopCount);
		}
		mFrameMillisElapsed += pSecondsElapsed * 1000;
		while (mAnimationRunning && listener == mAnimationListener && mFrameMillisElapsed >= mFrameDurations[mFrameIndex]) {
			mFrameMillisElapsed -= mFrameDurations[mFrameIndex];
			int oldFrameIndex = mFrameIndex;
			if (mFrameIndex + 1 < mFrames.length) {
				mFrameIndex++;
			} else if (mLoopsLeft == 0) {
				mAnimationRunning = false;
				if (listener != null) {
					listener.onAnimationLoopFinished(this, 0, mInitialLoopCount);
					listener.onAnimationFinished(this);
				}
				return;
			} else {
				if (mLoopsLeft > 0)
					mLoopsLeft--;
				mFrameIndex = 0;
				if (listener != null)
					listener.onAnimationLoopFinished(this, mLoopsLeft, mInitialLoopCount);
			}
			mCurrentTileIndex = mFrames[mFrameIndex];
			if (listener != null)
				listener.onAnimationFrameChanged(this, oldFrameIndex, mFrameIndex);
		}
	}

	public interface IAnimationListener {

		public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount);

		public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex);

		public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount);

		public void onAnimationFinished(AnimatedSprite pAnimatedSprite);
	}
}
