/*
 * Adds one AdsClass banner shortly after construction, using the static pos "5" (bottom centre)
 * and alpha "0", which parses to fully transparent. A Timer thread posts to a Handler bound to the
 * constructing thread's Looper, so construction needs a Looper thread such as the main one.
 */
package com.belnotia.zombie.qc;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import java.util.Timer;
import java.util.TimerTask;

public class TimeAdsClass {

	public static Handler handler = null;
	public static Timer timer = null;
	public static String pos = "5";
	public static String alpha = "0";
	public static boolean timeads = false;

	// this class adds the advertising banner once after a short delay
	public TimeAdsClass(final Activity activity) {
		// pos: position of advertising
		// alpha: the transparency of advertising
		handler = new Handler();
		timer = new Timer();
		timeads = false;
		// The first run comes after 60 ms; cancelTime in that run stops the 5-second repeat.
		timer.scheduleAtFixedRate(new TimerTask() {
			@Override
			public void run() {
				handler.post(new Runnable() {
					public void run() {
						// Read before cancelTime sets timeads, so only a post that still sees
						// false adds the banner.
						boolean added = timeads;
						cancelTime();
						try {
							if (!added)
								addAds(activity);
						} catch (Exception e) {

						}
					}
				});
			}
		}, 60, 5 * 1000);
	}

	public static void cancelTime() {
		try {
			timeads = true;
			if (timer != null) {
				timer.cancel();
				timer = null;
			}
			if (handler != null) {
				handler = null;
			}
			Log.i("------------------------------",
					"1++++++++++++++++++++++++++++++++++++++++++++++");
		} catch (Exception e) {
			Log.i("------------------------------",
					"2++++++++++++++++++++++++++++++++++++++++++++++");
		}
	}

	public void addAds(Activity activity) {
		try {
			new AdsClass(activity, pos, alpha);
		} catch (Exception s) {

		}
	}
}
