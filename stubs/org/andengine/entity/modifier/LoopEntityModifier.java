/*
 * Stand-in for AndEngine's LoopEntityModifier (no AndEngine build is served here): restarts its
 * modifier each time it ends, forever. Renders nothing.
 */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class LoopEntityModifier implements IEntityModifier {

	private final IEntityModifier mModifier;

	public LoopEntityModifier(IEntityModifier pModifier) {
		mModifier = pModifier;
	}

	public float onUpdate(float pSecondsElapsed, IEntity pItem) {
		float secondsLeft = pSecondsElapsed;
		while (secondsLeft > 0) {
			float used = mModifier.onUpdate(secondsLeft, pItem);
			secondsLeft -= used;
			if (mModifier.isFinished())
				mModifier.reset();
			else if (used <= 0)
				break;
		}
		return pSecondsElapsed;
	}

	public boolean isFinished() {
		return false;
	}

	public void reset() {
		mModifier.reset();
	}
}
