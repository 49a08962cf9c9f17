/*
 * Stand-in for AndEngine's MoveXModifier (no AndEngine build is served here): moves the x. Renders nothing.
 */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public class MoveXModifier extends EntityModifier {

	public MoveXModifier(float pDuration, float pFrom, float pTo) {
		super(pDuration, pFrom, pTo, null, null);
	}

	public MoveXModifier(float pDuration, float pFrom, float pTo, IEaseFunction pEaseFunction) {
		super(pDuration, pFrom, pTo, null, pEaseFunction);
	}

	protected void onSetValue(IEntity pItem, float pValue) {
		pItem.setX(pValue);
	}
}
