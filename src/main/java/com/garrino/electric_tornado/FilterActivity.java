/*
 * Colour selection screen with four options, each reachable from both its label and its button. A
 * tap shows and reloads an ad and stores the colour index in the static value that DrawView's
 * constructor reads. It also passes the same index as the "color" extra, starts DrawActivity and
 * finishes itself, so back from the drawing screen does not return here. The mapping is blue 0,
 * yellow 1, green 2, red 3.
 */
package com.garrino.electric_tornado;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.ironsource.mobilcore.MobileCore;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class FilterActivity extends Activity implements View.OnClickListener {

	int color_position;
	SharedPreferences sharedpreference;
	SharedPreferences.Editor editor;
	/**
	 * Static, so it outlives this activity's finish() and DrawView can read it without the intent;
	 * it stays 0 (blue) until a colour is chosen in this process.
	 */
	static int value = 0;

	@SuppressWarnings("deprecation")
	private StartAppAd startAppAd = new StartAppAd(this);
	ImageButton blue_b, green_b, red_b, yellow_b;
	TextView colorfilter_text, blue, green, red, yellow;
	Typeface typeface;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Ad initialisation runs before super.onCreate and before the layout is set.
		StartAppAd.init(this, AppConstant.account_Id, AppConstant.app_Id);
		super.onCreate(savedInstanceState);

		StartAppSDK.init(this, AppConstant.account_Id, AppConstant.app_Id,
				false);
		setContentView(R.layout.activity_filter);

		sharedpreference = PreferenceManager
				.getDefaultSharedPreferences(getBaseContext());

		// initViews must follow setContentView, because its findViewById calls look up views in
		// the layout set there.
		initViews();

		MobileCore.showInterstitial(this, null);

	}

	public void initViews() {

		// One typeface loaded from the assets folder is shared by the heading and the four colour
		// labels.
		colorfilter_text = findViewById(R.id.textView_select);
		typeface = Typeface.createFromAsset(getAssets(),
				"CrashcourseBB_reg.ttf");
		colorfilter_text.setTypeface(typeface);

		blue = findViewById(R.id.text_blue);
		green = findViewById(R.id.text_green);
		red = findViewById(R.id.text_red);
		yellow = findViewById(R.id.text_yellow);

		blue_b = findViewById(R.id.btn_blue);
		green_b = findViewById(R.id.btn_green);
		red_b = findViewById(R.id.btn_red);
		yellow_b = findViewById(R.id.btn_yellow);

		// Labels and buttons all use this activity as listener; onClick tells them apart by view
		// id.
		blue.setOnClickListener(this);
		green.setOnClickListener(this);
		red.setOnClickListener(this);
		yellow.setOnClickListener(this);

		blue_b.setOnClickListener(this);
		green_b.setOnClickListener(this);
		red_b.setOnClickListener(this);
		yellow_b.setOnClickListener(this);

		blue.setTypeface(typeface);
		green.setTypeface(typeface);
		red.setTypeface(typeface);
		yellow.setTypeface(typeface);
	}

	@Override
	public void onClick(View v) {

		// An ad is shown on every tap, before the id is checked.
		startAppAd.showAd();
		startAppAd.loadAd();
		switch (v.getId()) {
		case R.id.btn_blue: {
			Intent intent_b = new Intent(getApplicationContext(),
					DrawActivity.class);
			// value is written before startActivity, so it is already set when DrawActivity builds
			// its DrawView.
			value = 0;
			intent_b.putExtra("color", 0);
			startActivity(intent_b);
			// A second ad request follows the launch, so each colour choice makes two showAd
			// calls.
			startAppAd.showAd();
			startAppAd.loadAd();
			finish();
			break;
		}

		// Each label case repeats its button's case exactly, so a change to one colour must be
		// made in both.
		case R.id.text_blue: {
			Intent intent = new Intent(getApplicationContext(),
					DrawActivity.class);
			value = 0;
			intent.putExtra("color", 0);
			startActivity(intent);
			startAppAd.showAd();
			startAppAd.loadAd();
			finish();
			break;
		}

		case R.id.btn_yellow: {
			Intent intent_y = new Intent(getApplicationContext(),
					DrawActivity.class);
			value = 1;
			intent_y.putExtra("color", 1);
			startActivity(intent_y);
			startAppAd.showAd();
			startAppAd.loadAd();
			finish();
			break;
		}

		case R.id.text_yellow: {
			Intent intent_yellow = new Intent(getApplicationContext(),
					DrawActivity.class);
			value = 1;
			intent_yellow.putExtra("color", 1);
			startActivity(intent_yellow);
			startAppAd.showAd();
			startAppAd.loadAd();
			finish();
			break;
		}

		case R.id.btn_green: {
			Intent intent_green = new Intent(getApplicationContext(),
					DrawActivity.class);
			value = 2;
			intent_green.putExtra("color", 2);
			startActivity(intent_green);

			startAppAd.showAd();
			startAppAd.loadAd();
			finish();
			break;
		}

		case R.id.text_green: {
			Intent intent_green_text = new Intent(getApplicationContext(),
					DrawActivity.class);
			value = 2;
			intent_green_text.putExtra("color", 2);
			startActivity(intent_green_text);
			startAppAd.showAd();
			startAppAd.loadAd();
			finish();
			break;
		}

		case R.id.btn_red: {
			Intent intent_red_b = new Intent(getApplicationContext(),
					DrawActivity.class);
			value = 3;
			intent_red_b.putExtra("color", 3);
			startActivity(intent_red_b);

			startAppAd.showAd();
			startAppAd.loadAd();
			finish();
			break;
		}

		case R.id.text_red: {
			Intent intent_red = new Intent(getApplicationContext(),
					DrawActivity.class);
			value = 3;
			intent_red.putExtra("color", 3);
			startActivity(intent_red);
			startAppAd.showAd();
			startAppAd.loadAd();
			finish();
			break;
		}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onPause() {
		super.onPause();
	}

}
