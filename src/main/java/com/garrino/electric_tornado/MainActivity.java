/*
 * Entry screen that shows a splash ad, initialises the ad libraries and shows a start button in a
 * custom font. Start opens FilterActivity and finishes this activity. Back opens an exit
 * confirmation instead of closing, and resume and pause are forwarded to the ad object.
 */
package com.garrino.electric_tornado;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.ironsource.mobilcore.MobileCore;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.banner.Banner;

public class MainActivity extends Activity implements View.OnClickListener {
	ImageView app_name;
	Typeface typeface_appName, typeface_start;
	Button start;
	@SuppressWarnings("deprecation")
	private StartAppAd startAppAd = new StartAppAd(this);
	Banner banner;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Ad initialisation and the splash run before super.onCreate and setContentView.
		StartAppAd.init(this, AppConstant.account_Id, AppConstant.app_Id);
		StartAppAd.showSplash(this, savedInstanceState);
		super.onCreate(savedInstanceState);

		MobileCore.init(this, AppConstant.hash_Code, MobileCore.LOG_TYPE.DEBUG,
				MobileCore.AD_UNITS.INTERSTITIAL, MobileCore.AD_UNITS.STICKEEZ);

		StartAppSDK.init(this, AppConstant.account_Id, AppConstant.app_Id, true);

		setContentView(R.layout.activity_main);
		initviews();
		MobileCore.showStickee(this);
	}

	public void initviews() {
		app_name = findViewById(R.id.app_name);

		typeface_appName = Typeface.createFromAsset(getAssets(),
				"CrashcourseBB_reg.ttf");

		typeface_start = Typeface.createFromAsset(getAssets(),
				"Cyberfunk.ttf");

		start = findViewById(R.id.button_start);
		start.setOnClickListener(this);
		start.setTypeface(typeface_start);

	}

	/**
	 * super.onBackPressed is never called, so back does not close the activity directly; the
	 * dialog decides.
	 */
	@Override
	public void onBackPressed() {
		backButtonHandler();

		startAppAd.onBackPressed();

		startAppAd.showAd();
		startAppAd.loadAd();
	}

	public void backButtonHandler() {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		alertDialog.setTitle(getResources().getString(R.string.Exit_Prompt));
		alertDialog.setPositiveButton("YES",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// YES ends the whole process with System.exit(0) rather than finishing
						// this activity.
						System.exit(0);
					}
				});

		alertDialog.setNegativeButton("NO",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// NO only dismisses the dialog, leaving the screen unchanged.
						dialog.cancel();
					}
				});

		alertDialog.show();
	}

	@Override
	public void onClick(View v) {
		// Compares by reference with the stored button, the only view registered with this
		// listener.
		if (v == start) {
			Intent intent = new Intent(this, FilterActivity.class);
			startActivity(intent);
			// Finishing means back from the colour screen does not return here.
			finish();
		}

	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onResume() {
		super.onResume();
		// Resume and pause are forwarded to the ad object in step with the activity's own
		// callbacks.
		startAppAd.onResume();

		// The sticky ad is requested again on every resume, not only on first creation.
		AppConstant.showStickeezWhenReady(this);
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onPause() {
		super.onPause();
		startAppAd.onPause();
	}

}
