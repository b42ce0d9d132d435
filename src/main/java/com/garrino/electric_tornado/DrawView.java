/*
 * Animates a tornado with an electric overlay under the finger while the screen is touched, with a
 * looping sound and vibration. The constructor reads the colour index from FilterActivity.value,
 * picks the matching electric frame array and starts a Handler loop in selectedArray. That loop
 * keeps replacing the current tornado and electric bitmaps and their sizes. onTouchEvent records
 * the touch point and sets the draw flag, and onDraw paints both current bitmaps centred on that
 * point only while the flag is set. onDetachedFromWindow stops the loop.
 */
package com.garrino.electric_tornado;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.io.IOException;

public class DrawView extends View {
	@SuppressWarnings("deprecation")
	private StartAppAd startAppAd = new StartAppAd(getContext());
	Handler handler;
	DrawActivity drawactivity;
	Runnable runnable;
	Bitmap bitmap, bitmap_tornado;
	int i = 0;
	Vibrator vibrator;
	/**
	 * Updatedx and updatedy hold the latest touch position, which onDraw reads to place the
	 * bitmaps.
	 */
	float Updatedx, updatedy, x, y, x1, y1;
	Canvas canvas;
	int width_tornado, height_tornado, width_b, height_b, width, height,
			color_light;

	@SuppressLint("ClickableViewAccessibility")
	public DrawView(Context context, AttributeSet attrs) {
		super(context, attrs);

		StartAppAd.init(getContext(), AppConstant.account_Id,
				AppConstant.app_Id);
		StartAppSDK.init(getContext(), AppConstant.account_Id,
				AppConstant.app_Id, true);
		drawactivity = new DrawActivity();

		// FilterActivity writes the static value before it starts DrawActivity, so the colour must
		// be chosen before this view is built; it is 0 if never set in this process.
		color_light = FilterActivity.value;

		// Values 0 to 3 map to the plain, yellow, green and red arrays; any other value selects no
		// array and starts no frame loop.
		switch (color_light) {
		case 0:
			selectedArray(imageArray);
			break;

		case 1:
			selectedArray(imageArray_yellow);
			break;

		case 2:
			selectedArray(imageArray_green);
			break;

		case 3:
			selectedArray(imageArray_red);
			break;

		}

		vibrator = (Vibrator) getContext().getSystemService(
				Context.VIBRATOR_SERVICE);
	}

	/**
	 * Each colour array repeats its four frames three times, giving twelve entries, the same
	 * length as tornadoArray, so one index i addresses both.
	 */
	int[] imageArray_red = { R.drawable.electric1_red,
			R.drawable.electric2_red, R.drawable.electric3_red,
			R.drawable.electric4_red, R.drawable.electric1_red,
			R.drawable.electric2_red, R.drawable.electric3_red,
			R.drawable.electric4_red, R.drawable.electric1_red,
			R.drawable.electric2_red, R.drawable.electric3_red,
			R.drawable.electric4_red };

	int[] imageArray_green = { R.drawable.electric1_green,
			R.drawable.electric2_green, R.drawable.electric3_green,
			R.drawable.electric4_green, R.drawable.electric1_green,
			R.drawable.electric2_green, R.drawable.electric3_green,
			R.drawable.electric4_green, R.drawable.electric1_green,
			R.drawable.electric2_green, R.drawable.electric3_green,
			R.drawable.electric4_green };

	int[] imageArray_yellow = { R.drawable.electric1_yellow,
			R.drawable.electric2_yellow, R.drawable.electric3_yellow,
			R.drawable.electric4_yellow, R.drawable.electric1_yellow,
			R.drawable.electric2_yellow, R.drawable.electric3_yellow,
			R.drawable.electric4_yellow, R.drawable.electric1_yellow,
			R.drawable.electric2_yellow, R.drawable.electric3_yellow,
			R.drawable.electric4_yellow };

	int[] imageArray = { R.drawable.electric1, R.drawable.electric2,
			R.drawable.electric3, R.drawable.electric4, R.drawable.electric1,
			R.drawable.electric2, R.drawable.electric3, R.drawable.electric4,
			R.drawable.electric1, R.drawable.electric2, R.drawable.electric3,
			R.drawable.electric4, };

	int[] tornadoArray = { R.drawable.t1, R.drawable.t2, R.drawable.t3,
			R.drawable.t4, R.drawable.t5, R.drawable.t6, R.drawable.t7,
			R.drawable.t8, R.drawable.t9, R.drawable.t10, R.drawable.t11,
			R.drawable.t12 };

	/**
	 * Counts touch events since the last ad. From 0, events one to five raise it to 5, the sixth
	 * shows an ad and resets it, leaving it at 1, and from then every fifth event shows one.
	 */
	int counter = 0;

	@SuppressWarnings("deprecation")
	@SuppressLint("ClickableViewAccessibility")
	public boolean onTouchEvent(MotionEvent event) {
		if (counter == 5) {

			startAppAd.showAd();
			startAppAd.loadAd();
			counter = 0;
		}
		counter++;

		// Every action, MOVE included, updates the point so the drawing follows the finger.
		Updatedx = event.getX();
		updatedy = event.getY();
		switch (event.getAction()) {

		case MotionEvent.ACTION_DOWN:
			draw = true;
			draw(canvas);
			startplayer(R.raw.soud);
			// Vibrates for up to 10 s. Every DOWN or MOVE restarts the vibration and ACTION_UP or
			// ACTION_CANCEL cancels it.
			vibrator.vibrate(10000);
			invalidate();
			break;

		case MotionEvent.ACTION_MOVE:
			draw = true;
			startplayer(R.raw.soud);
			draw(canvas);
			vibrator.vibrate(10000);
			invalidate();
			break;

		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_UP:
			// Clearing the flag makes onDraw paint nothing and stop requesting redraws, so the
			// tornado disappears on release.
			draw = false;
			stopPlaying();
			draw(canvas);
			vibrator.cancel();
			invalidate();
			break;
		}
		// Returning true claims the gesture, so MOVE and UP events keep arriving after DOWN.
		return true;
	}

	/**
	 * The runnable captures the array passed in, so the colour stays fixed for the view's
	 * lifetime. The handler and runnable are kept in fields so onDetachedFromWindow can remove the
	 * pending post.
	 */
	public void selectedArray(final int imageArray[]) {

		try {

			// The no-argument Handler binds to the looper of the thread running the constructor,
			// so run() executes on that thread.
			handler = new Handler();

			runnable = new Runnable() {

				@Override
				public void run() {

					// i advances once per tick and wraps at index 11, so every frame shows.
					if (i == tornadoArray.length - 1) {

						i = 0;

					} else {

						i++;
					}

					// Both bitmaps are decoded with the same index, pairing them frame by frame;
					// for example, i = 5 pairs t6 with electric frame 2 of the chosen colour.
					bitmap_tornado = BitmapFactory.decodeResource(
							getResources(), tornadoArray[i]);
					bitmap = BitmapFactory.decodeResource(getResources(),
							imageArray[i]);

					width_tornado = bitmap_tornado.getWidth();
					height_tornado = bitmap_tornado.getHeight();

					width_b = bitmap.getWidth();
					height_b = bitmap.getHeight();

					// Reposts itself with a 1 ms delay and decodes two bitmaps every tick until
					// the view leaves its window.
					handler.postDelayed(runnable, 1); // for looping images
														// after a particular
														// time
				}
			};

			handler.postDelayed(runnable, 1); // for looping images after
												// particular time

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// handler stays null only when no colour array was selected, as with a colour value
		// outside 0 to 3.
		if (handler != null) {
			handler.removeCallbacks(runnable);
		}
	}

	/**
	 * Set on DOWN and MOVE and cleared on UP and CANCEL; onDraw paints only while it is true.
	 */
	boolean draw = false;

	@Override
	public void onDraw(Canvas canvas) {

		super.onDraw(canvas);
		// The canvas is kept so onTouchEvent can pass it to draw().
		this.canvas = canvas;
		if (draw) {
			// Centres the tornado and the electric frame on the last touch point.
			canvas.drawBitmap(bitmap_tornado, Updatedx - width_tornado / 2,
					updatedy - height_tornado / 2, null);
			canvas.drawBitmap(bitmap, Updatedx - width_b / 2, updatedy
					- height_b / 2, null);
			// Requesting another frame from inside onDraw keeps redrawing while the flag is set,
			// so each new bitmap from the frame loop appears without waiting for a touch event.
			invalidate();
		}

	}

	private MediaPlayer mediaplayer;

	/**
	 * Nulls the field after release so repeat calls do nothing and startplayer always builds a new
	 * player.
	 */
	private void stopPlaying() {
		if (mediaplayer != null) {
			mediaplayer.stop();
			mediaplayer.release();
			mediaplayer = null;
		}
	}

	@SuppressWarnings("deprecation")
	private void startplayer(int sound_id) {
		// release the previous player so only one sound plays at a time
		stopPlaying();
		// Each DOWN and MOVE event lands here, so the sound restarts from its beginning on every
		// finger movement.
		mediaplayer = MediaPlayer.create(getContext(), sound_id);
		try {
			mediaplayer.prepare();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		mediaplayer.start();
	}

}
