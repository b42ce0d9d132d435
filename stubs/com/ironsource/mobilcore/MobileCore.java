// Stand-in for the mobileCore ad SDK, which is not rebuilt here: it shows no ad, writes each ad
// it is asked to show to android.util.Log, and tells a listener that the units passed to init are
// ready, as the SDK reports a loaded unit.
package com.ironsource.mobilcore;

import android.app.Activity;
import android.util.Log;

public class MobileCore {

	public enum AD_UNITS {
		INTERSTITIAL, STICKEEZ
	}

	public enum LOG_TYPE {
		DEBUG
	}

	static final String TAG = "MobileCore";
	private static AD_UNITS[] units = {};

	public static void init(Activity activity, String hashCode, LOG_TYPE logType,
			AD_UNITS... adUnits) {
		units = adUnits;
	}

	public static void setAdUnitEventListener(AdUnitEventListener listener) {
		for (AD_UNITS unit : units) {
			listener.onAdUnitEvent(unit, AdUnitEventListener.EVENT_TYPE.READY);
		}
	}

	public static void showStickee(Activity activity) {
		Log.i(TAG, "showStickee " + activity.getClass().getSimpleName());
	}

	public static void showInterstitial(Activity activity, AdUnitEventListener listener) {
		Log.i(TAG, "showInterstitial " + activity.getClass().getSimpleName());
	}
}
