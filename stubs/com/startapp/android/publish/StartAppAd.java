// Stand-in for the StartApp ad SDK, which is not rebuilt here: it shows no ad and writes each
// ad it is asked to show to android.util.Log.
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class StartAppAd {

	static final String TAG = "StartAppAd";

	public StartAppAd(Context context) {
	}

	public static void init(Context context, String accountId, String appId) {
	}

	public static void showSplash(Activity activity, Bundle savedInstanceState) {
		Log.i(TAG, "showSplash " + activity.getClass().getSimpleName());
	}

	public void showAd() {
		Log.i(TAG, "showAd");
	}

	public void loadAd() {
	}

	public void onBackPressed() {
	}

	public void onResume() {
	}

	public void onPause() {
	}
}
