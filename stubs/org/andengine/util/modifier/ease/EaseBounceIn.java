/*
 * Stand-in for AndEngine's EaseBounceIn (no AndEngine build is served here): the bounce curve
 * played backwards, bouncing before it leaves. Renders nothing.
 */
package org.andengine.util.modifier.ease;

public class EaseBounceIn implements IEaseFunction {

	private static EaseBounceIn INSTANCE;

	public static EaseBounceIn getInstance() {
		if (INSTANCE == null)
			INSTANCE = new EaseBounceIn();
		return INSTANCE;
	}

	public float getPercentage(float pSecondsElapsed, float pDuration) {
		return 1 - EaseBounceOut.getValue(1 - pSecondsElapsed / pDuration);
	}
}
