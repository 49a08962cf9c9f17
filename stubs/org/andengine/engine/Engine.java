/*
 * Stand-in for AndEngine's Engine (no AndEngine build is served here). Once started it steps
 * itself on the main looper, a frame about every 1/60 s of looper time, so the looper's clock is
 * game time: each frame runs what was posted with runOnUpdateThread, then updates the scene and
 * the camera's HUD. A MotionEvent on the game's view becomes a TouchEvent in camera coordinates,
 * offered to the HUD first, then the scene. Renders nothing and sounds nothing.
 */
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import org.andengine.audio.music.MusicManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Engine implements View.OnTouchListener {

	private static final long FRAME_MILLIS = 1000 / 60;

	private final Camera mCamera;
	private final TextureManager mTextureManager = new TextureManager();
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private final MusicManager mMusicManager;
	private final ArrayList<Runnable> mUpdateThreadRunnables = new ArrayList<Runnable>();
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private Scene mScene;
	private long mLastTick;
	private boolean mRunning;

	private final Runnable mFrame = new Runnable() {
		public void run() {
			long now = SystemClock.uptimeMillis();
			onUpdate((now - mLastTick) / 1000f);
			mLastTick = now;
			mHandler.postDelayed(this, FRAME_MILLIS);
		}
	};

	public Engine(EngineOptions pEngineOptions) {
		mCamera = pEngineOptions.getCamera();
		mMusicManager = pEngineOptions.getAudioOptions().needsMusic() ? new MusicManager() : null;
	}

	public void start() {
		if (mRunning)
			return;
		mRunning = true;
		mLastTick = SystemClock.uptimeMillis();
		mHandler.postDelayed(mFrame, FRAME_MILLIS);
	}

	public void stop() {
		mRunning = false;
		mHandler.removeCallbacks(mFrame);
	}

	public Scene getScene() {
		return mScene;
	}

	public void setScene(Scene pScene) {
		mScene = pScene;
	}

	public TextureManager getTextureManager() {
		return mTextureManager;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mVertexBufferObjectManager;
	}

	public MusicManager getMusicManager() {
		if (mMusicManager == null)
			throw new IllegalStateException("To enable the MusicManager, set needsMusic in the EngineOptions' AudioOptions.");
		return mMusicManager;
	}

	/** Runs at the start of the next update. */
	public void runOnUpdateThread(Runnable pRunnable) {
		mUpdateThreadRunnables.add(pRunnable);
	}

	public void onUpdate(float pSecondsElapsed) {
		ArrayList<Runnable> runnables = new ArrayList<Runnable>(mUpdateThreadRunnables);
		mUpdateThreadRunnables.clear();
		for (Runnable runnable : runnables)
			runnable.run();
		Scene scene = mScene;
		if (scene != null)
			scene.onUpdate(pSecondsElapsed);
		HUD hud = mCamera.getHUD();
		if (hud != null)
			hud.onUpdate(pSecondsElapsed);
	}

	public boolean onTouch(View pView, MotionEvent pMotionEvent) {
		TouchEvent touchEvent = new TouchEvent(pMotionEvent.getActionMasked(),
				mCamera.getXMin() + pMotionEvent.getX() * mCamera.getWidth() / pView.getWidth(),
				mCamera.getYMin() + pMotionEvent.getY() * mCamera.getHeight() / pView.getHeight());
		HUD hud = mCamera.getHUD();
		if (hud == null || !hud.onSceneTouchEvent(touchEvent))
			if (mScene != null)
				mScene.onSceneTouchEvent(touchEvent);
		return true;
	}
}
