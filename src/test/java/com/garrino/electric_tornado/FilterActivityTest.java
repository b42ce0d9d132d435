/*
 * Builds FilterActivity under Robolectric and checks that it logs one interstitial on opening, and
 * that every colour button and its label start DrawActivity with the colour number, set both in
 * FilterActivity.value and in the "color" extra, then finish the picker.
 */
package com.garrino.electric_tornado;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FilterActivityTest {

	@Test
	public void opensAndShowsAnInterstitial() {
		Robolectric.buildActivity(FilterActivity.class).setup();
		assertEquals(1, Logged.count("MobileCore", "showInterstitial FilterActivity"));
	}

	@Test
	public void eachColourOpensTheDrawScreenWithItsNumberAndShowsAnAd() {
		// Pairs of view id and expected colour number.
		int[][] choices = { { R.id.btn_blue, 0 }, { R.id.text_blue, 0 }, { R.id.btn_yellow, 1 },
				{ R.id.text_yellow, 1 }, { R.id.btn_green, 2 }, { R.id.text_green, 2 },
				{ R.id.btn_red, 3 }, { R.id.text_red, 3 } };
		for (int[] choice : choices) {
			FilterActivity activity = Robolectric.buildActivity(FilterActivity.class).setup().get();
			// Reset so the next check proves this click wrote the value, and the log is cleared so
			// only the click's ads are counted.
			FilterActivity.value = -1;
			ShadowLog.clear();
			activity.findViewById(choice[0]).performClick();
			Intent started = shadowOf(activity).getNextStartedActivity();
			assertEquals(DrawActivity.class.getName(), started.getComponent().getClassName());
			assertEquals(choice[1], FilterActivity.value);
			assertEquals(choice[1], started.getIntExtra("color", -1));
			assertTrue(activity.isFinishing());
			// Each click must log showAd exactly twice.
			assertEquals(2, Logged.count("StartAppAd", "showAd"));
		}
	}
}
