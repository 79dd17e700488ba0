/*
 * Plays one pass through the banner, normal interstitial, exit dialog, Facebook share and toast
 * paths, and prints what each produced instead of asserting. Settings come from -D system
 * properties, so one run can be repeated with other values.
 */
package com.belnotia.zombie;

import static org.robolectric.Shadows.shadowOf;

import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: Robolectric hosts MainActivity, the RunLib settings given as -D system properties
 * stand in for the server, and this plays the game's scripts. Run it with
 * mvn -q test -Dtest=GameScriptsExample -DAdStatus=10 -DAdPos1=4 ...
 */
@RunWith(RobolectricTestRunner.class)
public class GameScriptsExample {

	@Test
	public void playTheGameScripts() {
		// Only settings given as properties are written; the others keep what the preferences
		// hold, empty in a fresh run, which RunLib reads as "" or 0.
		for (String name : new String[] {"AdPos1", "AdStatus", "AdFull", "AdExit", "ExitStatus", "ExitMsg", "ExitLink"}) {
			if (System.getProperty(name) != null) MainActivityTest.settings(name, System.getProperty(name));
		}
		MainActivity activity = MainActivityTest.start();
		// getChildAt gives null when nothing was added to the content, which is printed as no
		// banner.
		RelativeLayout banner = MainActivityTest.banner(activity, 0);
		System.out.println(banner == null ? "banner: none"
				: "banner: " + banner.getChildAt(0).getClass().getName() + " at "
						+ MainActivityTest.place(banner) + ", alpha " + banner.getAlpha());

		// The before and after values show whether showing consumed the interstitial and whether a
		// reload followed.
		System.out.println("normal interstitial loaded before: " + activity.fullAdsNormal.checkLoaded());
		activity.showFullAdsNormal();
		System.out.println("normal interstitial loaded after: " + activity.fullAdsNormal.checkLoaded());

		activity.showDialogGame();
		ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		System.out.println("exit dialog: " + dialog.getTitle() + " / " + dialog.getMessage());

		activity.shareFaceBook();
		// Robolectric records the share intent instead of launching it, so its action, data and
		// request code can be printed.
		ShadowActivity.IntentForResult share = shadowOf(activity).getNextStartedActivityForResult();
		System.out.println("started: " + share.intent.getAction() + " " + share.intent.getData() + " for result " + share.requestCode);

		MainActivity.showToast("Thanks for playing");
		System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
	}
}
