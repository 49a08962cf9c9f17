/*
 * Stand-in for AndEngine's RatioResolutionPolicy (no AndEngine build is served here): the ratio the
 * game's view keeps; nothing is rendered, so the view simply fills the window.
 */
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {

	public RatioResolutionPolicy(float pWidthRatio, float pHeightRatio) {
	}
}
