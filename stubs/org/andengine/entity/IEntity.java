/*
 * Stand-in for AndEngine's IEntity (no AndEngine build is served here): what the modifiers set on
 * the entity they run on. Renders nothing.
 */
package org.andengine.entity;

public interface IEntity {

	public void setX(float pX);

	public void setY(float pY);

	public void setScale(float pScale);

	public void setRotation(float pRotation);

	public void setAlpha(float pAlpha);
}
