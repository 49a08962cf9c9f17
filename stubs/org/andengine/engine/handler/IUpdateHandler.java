/*
 * Stand-in for AndEngine's IUpdateHandler (no AndEngine build is served here): called on every
 * update of the entity it is registered on. Renders nothing.
 */
package org.andengine.engine.handler;

public interface IUpdateHandler {

	public void onUpdate(float pSecondsElapsed);
}
