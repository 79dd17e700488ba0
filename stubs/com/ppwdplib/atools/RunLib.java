package com.ppwdplib.atools;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the publisher's library that fetches the ad and exit settings from its server.
 * No server is here: the settings are read from the activity's SharedPreferences named "RunLib",
 * each under its getter's name less "get".
 */
public class RunLib {
	private static SharedPreferences prefs;

	public static void setup(Activity activity, String appId, String appName, String store, String type) {
		prefs = activity.getSharedPreferences("RunLib", Context.MODE_PRIVATE);
	}

	private static String get(String name) {
		return prefs.getString(name, "");
	}

	private static int getInt(String name) {
		String value = get(name);
		return value.isEmpty() ? 0 : Integer.parseInt(value);
	}

	public static String getAdPos1() {
		return get("AdPos1");
	}

	public static int getAdStatus() {
		return getInt("AdStatus");
	}

	public static String getAdFull() {
		return get("AdFull");
	}

	public static String getAdExit() {
		return get("AdExit");
	}

	public static int getExitStatus() {
		return getInt("ExitStatus");
	}

	public static String getExitMsg() {
		return get("ExitMsg");
	}

	public static String getExitLink() {
		return get("ExitLink");
	}
}
