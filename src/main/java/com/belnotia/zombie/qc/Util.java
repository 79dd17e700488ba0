/*
 * Opens Facebook's sharer page with the game's Play Store link as its u parameter, started for a
 * result; any exception is ignored.
 */
package com.belnotia.zombie.qc;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class Util {
	/**
	 * Shares the game's store page on Facebook: the Facebook app opens facebook.com links itself
	 * where it is installed, and a browser does otherwise.
	 */
	public static void shareFacebook(Activity activity, int requestCode) {
		String link = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			// Encoding keeps the store URL's ? and = inside the one u value.
			intent.setData(Uri.parse("https://www.facebook.com/sharer/sharer.php?u=" + Uri.encode(link)));
			activity.startActivityForResult(intent, requestCode);
		} catch (Exception e) {

		}
	}
}
