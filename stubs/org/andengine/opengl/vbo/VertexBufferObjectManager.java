/*
 * Stand-in for AndEngine's VertexBufferObjectManager (no AndEngine build is served here): a plain
 * holder, since nothing is rendered.
 */
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
