package com.bravevel.chocolates.maker.scene;

import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.bravevel.chocolates.maker.Game;
import com.bravevel.chocolates.maker.manager.SceneManager;

import java.lang.reflect.Field;
import java.time.Duration;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Starts a real Game for each test and plays it as a player would: MotionEvents on the game's
 * view, game time from the main looper's clock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp")
public abstract class GameTest {

	ActivityController<Game> controller;
	Game game;
	View view;
	SceneManager scenes = SceneManager.getInstance();

	@Before
	public void startGame() {
		controller = Robolectric.buildActivity(Game.class).setup();
		game = controller.get();
		view = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
	}

	/** Ends this Game and starts another, as a player starting the app again. */
	void restart() {
		controller.pause().stop().destroy();
		startGame();
	}

	SharedPreferences preferences() {
		return game.getSharedPreferences();
	}

	static Object field(Object owner, String name) throws Exception {
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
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
		release(x, y);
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

	/** Drags, lifts the finger and lets the given seconds pass. */
	void drop(float fromX, float fromY, float toX, float toY, double seconds) {
		drag(fromX, fromY, toX, toY);
		release(toX, toY);
		idle(seconds);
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

	/** From the menu: mixing opens 1 s after the tap. */
	MixingItemScene pressStart() {
		tap(505, 325);
		idle(1.1);
		return (MixingItemScene) scene();
	}

	MixingItemScene toMixing() {
		toMenu();
		return pressStart();
	}

	/**
	 * From mixing: each pour waits for its tip and fade, then the stir, then next to the
	 * categories.
	 */
	ShapeCategoryScene mix() {
		drop(700, 135, 280, 135, 6.2);
		drop(570, 145, 280, 145, 4.2);
		drop(700, 335, 280, 335, 4.2);
		drop(585, 335, 280, 335, 4.2);
		stir();
		tap(660, 360);
		return (ShapeCategoryScene) scene();
	}

	void stir() {
		idle(0.6);
		drag(230, 110, 230, 150);
		idle(3.2);
		release(230, 150);
	}

	ShapeCategoryScene toCategories() {
		toMixing();
		return mix();
	}

	static final float[][] CATEGORIES = { { 225, 160 }, { 575, 160 }, { 225, 360 }, { 575, 360 } };

	/** The holder slides in 1.5 s after the scene opens. */
	SelectedCategoryShapes toShapes(int category) {
		tap(CATEGORIES[category - 1][0], CATEGORIES[category - 1][1]);
		tap(700, 80);
		idle(1.6);
		return (SelectedCategoryShapes) scene();
	}

	/** The animal shapes in the slid-in holder. */
	static final float[][] ANIMALS = { { 250, 145 }, { 550, 145 }, { 250, 335 }, { 580, 335 } };

	/** From the animal shapes: the shape, then next to pouring. */
	SelectedShapeScene pickAnimal(int animal) {
		tap(ANIMALS[animal][0], ANIMALS[animal][1]);
		tap(710, 80);
		return (SelectedShapeScene) scene();
	}

	SelectedShapeScene toPouring(int animal) {
		toCategories();
		toShapes(1);
		return pickAnimal(animal);
	}

	/** Drags the pot left past x 400; the pour runs 3.6 s, then next to freezing. */
	FreezingScene pour() {
		drop(600, 175, 395, 175, 3.8);
		tap(680, 380);
		return (FreezingScene) scene();
	}

	FreezingScene toFreezing(int animal) {
		toPouring(animal);
		return pour();
	}

	/** Drags the shape into the open door; the freeze takes 2.7 s, then next to decorating. */
	DecoratingScene freeze() {
		drop(130, 330, 450, 330, 2.8);
		tap(680, 80);
		return (DecoratingScene) scene();
	}

	DecoratingScene toDecorating() {
		toFreezing(1);
		return freeze();
	}
}
