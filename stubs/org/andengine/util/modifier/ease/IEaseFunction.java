/*
 * Stand-in for AndEngine's IEaseFunction (no AndEngine build is served here): shapes a modifier's
 * progress. Renders nothing.
 */
package org.andengine.util.modifier.ease;

public interface IEaseFunction {

	/** Progress from 0 to 1 after pSecondsElapsed of pDuration. */
	public float getPercentage(float pSecondsElapsed, float pDuration);
}
