package com.garrino.electric_tornado;

import org.robolectric.shadows.ShadowLog;

/** Counts the lines that the ad stand-ins wrote to the log. */
final class Logged {

	static long count(String tag, String msg) {
		return ShadowLog.getLogsForTag(tag).stream().filter(item -> item.msg.equals(msg)).count();
	}
}
