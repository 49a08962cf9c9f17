/*
 * Stand-in for AndEngine's SequenceEntityModifier (no AndEngine build is served here): runs its
 * modifiers one after another, handing the time one leaves over to the next. Renders nothing.
 */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class SequenceEntityModifier implements IEntityModifier {

	private final IEntityModifier[] mModifiers;
	private int mCurrentIndex;

	public SequenceEntityModifier(IEntityModifier... pModifiers) {
		mModifiers = pModifiers;
	}

	public float onUpdate(float pSecondsElapsed, IEntity pItem) {
		float secondsLeft = pSecondsElapsed;
		while (mCurrentIndex < mModifiers.length) {
			secondsLeft -= mModifiers[mCurrentIndex].onUpdate(secondsLeft, pItem);
			if (!mModifiers[mCurrentIndex].isFinished())
				break;
			mCurrentIndex++;
		}
		return pSecondsElapsed - secondsLeft;
	}

	public boolean isFinished() {
		return mCurrentIndex == mModifiers.length;
	}

	public void reset() {
		mCurrentIndex = 0;
		for (IEntityModifier modifier : mModifiers)
			modifier.reset();
	}
}
