/*
 * Stand-in for AndEngine's MusicManager (no AndEngine build is served here): a plain holder, since
 * nothing is played.
 */
package org.andengine.audio.music;

public class MusicManager {
}
