/*
 * Stand-in for AndEngine's ITimerCallback (no AndEngine build is served here). Renders nothing.
 */
package org.andengine.engine.handler.timer;

public interface ITimerCallback {

	public void onTimePassed(TimerHandler pTimerHandler);
}
