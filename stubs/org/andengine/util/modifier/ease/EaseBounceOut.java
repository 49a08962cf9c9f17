/*
 * Stand-in for AndEngine's EaseBounceOut (no AndEngine build is served here): the usual bounce
 * curve, arriving with three shrinking bounces. Renders nothing.
 */
package org.andengine.util.modifier.ease;

public class EaseBounceOut implements IEaseFunction {

	private static EaseBounceOut INSTANCE;

	public static EaseBounceOut getInstance() {
		if (INSTANCE == null)
			INSTANCE = new EaseBounceOut();
		return INSTANCE;
	}

	public float getPercentage(float pSecondsElapsed, float pDuration) {
		return getValue(pSecondsElapsed / pDuration);
	}

	public static float getValue(float p) {
		if (p < 1 / 2.75f)
			return 7.5625f * p * p;
		if (p < 2 / 2.75f) {
			p -= 1.5f / 2.75f;
			return 7.5625f * p * p + 0.75f;
		}
		if (p < 2.5f / 2.75f) {
			p -= 2.25f / 2.75f;
			return 7.5625f * p * p + 0.9375f;
		}
		p -= 2.625f / 2.75f;
		return 7.5625f * p * p + 0.984375f;
	}
}
