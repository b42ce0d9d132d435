/*
 * Holds the ad-network id strings used across the app, and a helper that registers a MobileCore
 * listener which shows the Stickeez unit in the given activity.
 */
package com.garrino.electric_tornado;

import android.app.Activity;

import com.ironsource.mobilcore.AdUnitEventListener;
import com.ironsource.mobilcore.MobileCore;

public class AppConstant {

	public static final String account_Id = "YOUR_STARTAPP_ACCOUNT_ID";
	public static final String app_Id = "YOUR_STARTAPP_APP_ID";

	public static final String hash_Code = "YOUR_MOBILECORE_HASH_CODE";

	public static void showStickeezWhenReady(final Activity activity) {

		try {
			MobileCore.setAdUnitEventListener(new AdUnitEventListener() {

				public void onAdUnitEvent(MobileCore.AD_UNITS adUnit,
						EVENT_TYPE eventType) {
					// Any event type for the Stickeez unit shows it, and any exception from
					// registering the listener is swallowed.
					if (adUnit == MobileCore.AD_UNITS.STICKEEZ) {
						MobileCore.showStickee(activity);
					}
				}
			});
		} catch (Exception e) {

		}
	}
}
