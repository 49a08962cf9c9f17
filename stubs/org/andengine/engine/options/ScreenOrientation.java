/*
 * Stand-in for AndEngine's ScreenOrientation (no AndEngine build is served here). The manifest
 * fixes the orientation.
 */
package org.andengine.engine.options;

public enum ScreenOrientation {
	LANDSCAPE_FIXED
}
