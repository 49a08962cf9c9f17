/*
 * Stand-in for AndEngine's Music (no AndEngine build is served here): keeps the state a player
 * would have, and sounds nothing.
 */
package org.andengine.audio.music;

public class Music {

	private boolean mPlaying, mLooping;
	private int mPosition;
	private float mVolume = 1;

	public void play() {
		mPlaying = true;
	}

	public void pause() {
		mPlaying = false;
	}

	public boolean isPlaying() {
		return mPlaying;
	}

	public void seekTo(int pMilliseconds) {
		mPosition = pMilliseconds;
	}

	public void setLooping(boolean pLooping) {
		mLooping = pLooping;
	}

	public void setVolume(float pVolume) {
		mVolume = pVolume;
	}
}
