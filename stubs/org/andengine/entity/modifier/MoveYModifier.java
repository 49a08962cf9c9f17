/*
 * Stand-in for AndEngine's MoveYModifier (no AndEngine build is served here): moves the y. Renders nothing.
 */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class MoveYModifier extends EntityModifier {

	public MoveYModifier(float pDuration, float pFrom, float pTo) {
		super(pDuration, pFrom, pTo, null, null);
	}

	protected void onSetValue(IEntity pItem, float pValue) {
		pItem.setY(pValue);
	}
}
