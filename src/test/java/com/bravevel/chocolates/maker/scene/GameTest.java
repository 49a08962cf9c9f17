package com.bravevel.chocolates.maker.scene;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.bravevel.chocolates.maker.Game;
import com.bravevel.chocolates.maker.manager.SceneManager;

import java.time.Duration;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Starts a real Game for each test and plays it as a player would: MotionEvents on the game's
 * view, game time from the main looper's clock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp")
public abstract class GameTest {

	Game game;
	View view;
	SceneManager scenes = SceneManager.getInstance();

	@Before
	public void startGame() {
		game = Robolectric.buildActivity(Game.class).setup().get();
		view = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
	}

	void idle(double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		idle(0.05);
	}

	/** Down, then moves of at most 5 px with a frame between them; the finger stays down. */
	void drag(float fromX, float fromY, float toX, float toY) {
		touch(MotionEvent.ACTION_DOWN, fromX, fromY);
		int steps = (int) Math.ceil(Math.max(Math.abs(toX - fromX), Math.abs(toY - fromY)) / 5);
		for (int i = 1; i <= steps; i++) {
			touch(MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / steps, fromY + (toY - fromY) * i / steps);
			idle(0.02);
		}
	}

	void release(float x, float y) {
		touch(MotionEvent.ACTION_UP, x, y);
	}

	Scene scene() {
		return scenes.getCurrentScene();
	}

	boolean shown(Scene scene, Sprite sprite) {
		return sprite.isVisible() && scene.isTouchAreaRegistered(sprite);
	}

	/** The splash passes and the start button bounces in. */
	MenuScene toMenu() {
		idle(4.1);
		MenuScene menu = (MenuScene) scene();
		idle(4.1);
		return menu;
	}

	MixingItemScene toMixing() {
		toMenu();
		tap(505, 325);
		idle(1.1);
		return (MixingItemScene) scene();
	}
}
