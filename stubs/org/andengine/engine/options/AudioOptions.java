/*
 * Stand-in for AndEngine's AudioOptions (no AndEngine build is served here). Sounds nothing.
 */
package org.andengine.engine.options;

public class AudioOptions {

	private boolean mNeedsMusic;

	public boolean needsMusic() {
		return mNeedsMusic;
	}

	public AudioOptions setNeedsMusic(boolean pNeedsMusic) {
		mNeedsMusic = pNeedsMusic;
		return this;
	}
}
