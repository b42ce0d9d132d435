/*
 * Builds MainActivity under Robolectric and checks its start button, logo and font, that Start
 * opens FilterActivity and finishes, that Back asks before exiting, and that a stickee is shown
 * only when STICKEEZ is among the units last passed to MobileCore.init. Ad calls are checked
 * through the log lines MobileCore writes.
 */
package com.garrino.electric_tornado;

import static com.ironsource.mobilcore.MobileCore.AD_UNITS.INTERSTITIAL;
import static com.ironsource.mobilcore.MobileCore.AD_UNITS.STICKEEZ;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.Button;
import android.widget.ImageView;

import com.ironsource.mobilcore.MobileCore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * JUnit makes a new instance per test, so every test gets a freshly set-up activity.
	 */
	private final ActivityController<MainActivity> controller = Robolectric
			.buildActivity(MainActivity.class).setup();
	private final MainActivity activity = controller.get();

	@Test
	public void opensWithItsViewsAndStartsMobileCore() {
		Button start = activity.findViewById(R.id.button_start);
		assertEquals("Start", start.getText().toString());
		assertEquals("Cyberfunk.ttf",
				shadowOf(start.getTypeface()).getFontDescription().getFamilyName());
		assertNotNull(((ImageView) activity.findViewById(R.id.app_name)).getDrawable());
		List<MobileCore.AD_UNITS> units = new ArrayList<>();
		// The listener replays the units of the latest init, so this list shows which units the
		// activity passed and in what order.
		MobileCore.setAdUnitEventListener((unit, event) -> units.add(unit));
		assertEquals(Arrays.asList(INTERSTITIAL, STICKEEZ), units);
		// Once from onCreate, once when the listener registered on resume hears STICKEEZ.
		assertEquals(2, Logged.count("MobileCore", "showStickee MainActivity"));
	}

	@Test
	public void startOpensThePickerAndFinishes() {
		activity.findViewById(R.id.button_start).performClick();
		assertEquals(FilterActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backAsksToExitAndNoStays() {
		activity.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(activity.getString(R.string.Exit_Prompt), shadowOf(dialog).getTitle());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Runs the queued work from the click so the dismissal has taken effect.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void stickeeShowsOnlyWhenStickeezIsReady() {
		ShadowLog.clear();
		// init replaces the unit list, so with INTERSTITIAL alone the listener added on resume
		// hears no STICKEEZ and shows no stickee.
		MobileCore.init(activity, AppConstant.hash_Code, MobileCore.LOG_TYPE.DEBUG, INTERSTITIAL);
		controller.pause().resume();
		assertEquals(0, Logged.count("MobileCore", "showStickee MainActivity"));
		MobileCore.init(activity, AppConstant.hash_Code, MobileCore.LOG_TYPE.DEBUG, STICKEEZ);
		// Now STICKEEZ is ready, so exactly one stickee is logged on resume.
		controller.pause().resume();
		assertEquals(1, Logged.count("MobileCore", "showStickee MainActivity"));
	}
}
