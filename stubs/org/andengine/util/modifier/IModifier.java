/*
 * Stand-in for AndEngine's IModifier (no AndEngine build is served here): a change over game time
 * applied to an item on each update. Renders nothing.
 */
package org.andengine.util.modifier;

public interface IModifier<T> {

	/** Advances by up to pSecondsElapsed and returns the seconds used. */
	public float onUpdate(float pSecondsElapsed, T pItem);

	public boolean isFinished();

	public void reset();
}
