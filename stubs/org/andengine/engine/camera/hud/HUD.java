/*
 * Stand-in for AndEngine's HUD (no AndEngine build is served here): a scene the camera holds over
 * the shown scene; the engine updates it with the scene and offers it each touch first. Renders
 * nothing.
 */
package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.Scene;

public class HUD extends Scene {
}
