/*
 * Stand-in for AndEngine's DelayModifier (no AndEngine build is served here): lets its seconds of
 * game time pass, changing nothing. Renders nothing.
 */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class DelayModifier extends EntityModifier {

	public DelayModifier(float pDuration) {
		super(pDuration, 0, 0, null, null);
	}

	public DelayModifier(float pDuration, IEntityModifierListener pListener) {
		super(pDuration, 0, 0, pListener, null);
	}

	protected void onSetValue(IEntity pItem, float pValue) {
	}
}
