/*
 * Drives DrawActivity under Robolectric and checks DrawView through its fields i, bitmap,
 * bitmap_tornado and draw, the canvas it paints, and the media players and vibrator it uses. Each
 * test sets FilterActivity.value, builds the activity, then moves the main looper on 1 ms at a
 * time to step the frame loop and sends touch events by hand. Created players are collected in
 * order, and ad calls are counted from log lines.
 */
package com.garrino.electric_tornado;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class DrawViewTest {

	private final List<ShadowMediaPlayer> players = new ArrayList<>();
	private final Canvas canvas = new Canvas(
			Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888));

	@Before
	public void registerTheSound() {
		// Gives the R.raw.soud resource URI a 1000 ms length and no preparation delay, so players
		// the view creates for it can be prepared.
		ShadowMediaPlayer.addMediaInfo(
				DataSource.toDataSource("android.resource://com.garrino.electric_tornado/" + R.raw.soud),
				new ShadowMediaPlayer.MediaInfo(1000, 0));
		// Players land in creation order, so players.get(0) is the one started by the first touch.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
	}

	private static DrawView open(int colour) {
		// Set before the activity is built so the view sees the colour during setup.
		FilterActivity.value = colour;
		return viewOf(Robolectric.buildActivity(DrawActivity.class).setup().get());
	}

	private static DrawView viewOf(DrawActivity activity) {
		// The content frame's first child is the DrawView inflated from activity_draw.
		return (DrawView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	private static void tick() {
		// Each call is expected to advance the frame loop exactly one step.
		ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
	}

	private static void touch(DrawView view, int action, float x, float y) {
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	private static String frame(Bitmap bitmap) {
		// Leaves only the drawable name, for example "t3" or "electric2_green".
		return shadowOf(bitmap).getDescription().replace("Bitmap for resource:"
				+ "com.garrino.electric_tornado:drawable/", "");
	}

	@Test
	public void frameLoopCyclesTheChosenColoursFrames() {
		DrawView view = open(2);
		for (int tick = 0; tick < 12; tick++) {
			// Frames wrap at 12: from i = 11 the next is 0, giving "t1" and "electric1_green",
			// since the electric frames cycle through four.
			int next = (view.i + 1) % 12;
			tick();
			assertEquals(next, view.i);
			assertEquals("t" + (next + 1), frame(view.bitmap_tornado));
			assertEquals("electric" + (next % 4 + 1) + "_green", frame(view.bitmap));
		}
	}

	@Test
	public void frameLoopStopsWhenTheDrawScreenIsDestroyed() {
		FilterActivity.value = 0;
		ActivityController<DrawActivity> screen = Robolectric.buildActivity(DrawActivity.class).setup();
		DrawView view = viewOf(screen.get());
		tick();
		screen.pause().stop().destroy();
		// Read after destroy, so the following tick must leave it unchanged.
		int frame = view.i;
		tick();
		assertEquals(frame, view.i);
	}

	@Test
	public void colourOutsideTheFourStartsNoLoop() {
		// Only 0 to 3 are colours, so 4 must leave bitmap null even after a tick.
		DrawView view = open(4);
		tick();
		assertNull(view.bitmap);
	}

	@Test
	public void touchDrawsOnTheFingerWithSoundAndVibrationUntilUp() {
		DrawView view = open(0);
		tick();
		// A device draws the screen before it can be touched.
		view.draw(canvas);
		Vibrator vibrator = (Vibrator) view.getContext().getSystemService(Context.VIBRATOR_SERVICE);
		touch(view, MotionEvent.ACTION_DOWN, 100, 150);
		String drawn = shadowOf(canvas).getDescription();
		// A touch at (100,150) must put the tornado frame at (40,70) and the electric frame at
		// (68,118), offsets of (-60,-80) and (-32,-32).
		assertTrue(drawn, drawn.contains("/t" + (view.i + 1) + " at (40,70)"));
		assertTrue(drawn, drawn.contains("/electric" + (view.i % 4 + 1) + " at (68,118)"));
		assertEquals(State.STARTED, players.get(0).getState());
		assertTrue(shadowOf(vibrator).isVibrating());

		touch(view, MotionEvent.ACTION_MOVE, 200, 250);
		assertTrue(shadowOf(canvas).getDescription().contains(" at (140,170)"));
		// Each touch event releases the previous player and starts a new one.
		assertEquals(State.END, players.get(0).getState());
		assertEquals(State.STARTED, players.get(1).getState());
		assertTrue(shadowOf(vibrator).isVibrating());

		touch(view, MotionEvent.ACTION_UP, 200, 250);
		assertEquals(State.END, players.get(1).getState());
		assertFalse(shadowOf(vibrator).isVibrating());
		Canvas after = new Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888));
		view.draw(after);
		// After ACTION_UP nothing from resources may be drawn.
		assertFalse(shadowOf(after).getDescription().contains("resource"));

		touch(view, MotionEvent.ACTION_DOWN, 100, 150);
		// ACTION_CANCEL must end drawing, sound and vibration as ACTION_UP does.
		touch(view, MotionEvent.ACTION_CANCEL, 100, 150);
		assertFalse(view.draw);
		assertEquals(State.END, players.get(2).getState());
		assertFalse(shadowOf(vibrator).isVibrating());
	}

	@Test
	public void startAppAdShowsOnTheSixthTouchAndEveryFifthAfter() {
		DrawView view = open(1);
		tick();
		view.draw(canvas);
		for (int touch = 1; touch <= 16; touch++) {
			touch(view, MotionEvent.ACTION_MOVE, 10, 10);
			// Touches 1 to 5 give 0 ads, 6 to 10 give 1, 11 to 15 give 2 and 16 gives 3.
			assertEquals((touch - 1) / 5, Logged.count("StartAppAd", "showAd"));
		}
	}
}
