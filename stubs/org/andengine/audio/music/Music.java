/*
 * Stand-in for AndEngine's Music (no AndEngine build is served here): keeps whether it plays, and
 * sounds nothing; seeking, looping and volume change nothing here.
 */
package org.andengine.audio.music;

public class Music {

	private boolean mPlaying;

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
	}

	public void setLooping(boolean pLooping) {
	}

	public void setVolume(float pVolume) {
	}
}
