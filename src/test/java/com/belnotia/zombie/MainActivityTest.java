/*
 * Tests MainActivity under Robolectric and holds the helpers the other tests use. Settings go into
 * the RunLib preferences before an activity is built. Results are then read from the banner
 * containers on the content view and from Robolectric's records of dialogs, toasts and started
 * intents. Preferences persist across start calls within one test, so a later activity sees
 * earlier values unless they are overwritten.
 */
package com.belnotia.zombie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import vn.adflex.ads.AdsView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** Writes RunLib's settings, given as name, value pairs, where the server would. */
	static void settings(String... pairs) {
		// commit writes synchronously, so the values are in place before the activity's setup
		// reads them through RunLib.
		SharedPreferences.Editor editor = RuntimeEnvironment.getApplication()
				.getSharedPreferences("RunLib", Context.MODE_PRIVATE).edit();
		// Pairs are taken two at a time, and an odd count throws ArrayIndexOutOfBoundsException on
		// the last name. An empty call writes nothing but still commits.
		for (int i = 0; i < pairs.length; i += 2) editor.putString(pairs[i], pairs[i + 1]);
		editor.commit();
	}

	/**
	 * Settings must be written before setup, which creates, starts and resumes the activity and so
	 * reads them only once.
	 */
	static MainActivity start(String... pairs) {
		settings(pairs);
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** The index-th banner container that was added to the activity's content. */
	static RelativeLayout banner(MainActivity activity, int index) {
		// Banners are direct children of android.R.id.content: index 0 is the first added, 1 a
		// later one such as the timed banner. Past the last child this returns null.
		return (RelativeLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(index);
	}

	/** Where the banner's rules place its ad view, such as "top-left". */
	static String place(RelativeLayout banner) {
		// Vertical side checks top before bottom; horizontal checks left, then centre, then right.
		// A side with no rule reads "none", so ALIGN_PARENT_BOTTOM with CENTER_HORIZONTAL gives
		// "bottom-centre".
		RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) banner.getChildAt(0).getLayoutParams();
		String ngang = rl.getRule(RelativeLayout.ALIGN_PARENT_TOP) != 0 ? "top"
				: rl.getRule(RelativeLayout.ALIGN_PARENT_BOTTOM) != 0 ? "bottom" : "none";
		String doc = rl.getRule(RelativeLayout.ALIGN_PARENT_LEFT) != 0 ? "left"
				: rl.getRule(RelativeLayout.CENTER_HORIZONTAL) != 0 ? "centre"
				: rl.getRule(RelativeLayout.ALIGN_PARENT_RIGHT) != 0 ? "right" : "none";
		return ngang + "-" + doc;
	}

	@Test
	public void startLaysOutTheNamedBannerAndLoadsTheNamedInterstitials() {
		// AdStatus 10 selects Adflex's AdsView and AdPos1 3 top-right. The AdFull 2 and AdExit 10
		// interstitials are already loaded after setup, because the stubs load at once.
		MainActivity activity = start("AdStatus", "10", "AdPos1", "3", "AdFull", "2", "AdExit", "10");
		RelativeLayout banner = banner(activity, 0);
		assertTrue(banner.getChildAt(0) instanceof AdsView);
		assertEquals("top-right", place(banner));
		assertEquals(0.8f, banner.getAlpha(), 0.001f);
		assertTrue(activity.fullAdsNormal.checkLoaded());
		// fullAds is static, so it is shared by every MainActivity built in the process.
		assertTrue(MainActivity.fullAds.checkLoaded());
	}

	@Test
	public void shareFaceBookStartsTheSharerWithTheStoreLink() {
		MainActivity activity = start();
		activity.shareFaceBook();
		ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(0, started.requestCode);
		assertEquals(Intent.ACTION_VIEW, started.intent.getAction());
		// getQueryParameter decodes u, so the check is against the plain store URL built from the
		// package name.
		assertEquals("https://play.google.com/store/apps/details?id=com.belnotia.zombie",
				started.intent.getData().getQueryParameter("u"));
	}

	@Test
	public void showToastShowsItsText() {
		start();
		MainActivity.showToast("Level up");
		assertEquals("Level up", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void showFullAdsNormalShowsTheInterstitialOfAdFull() {
		// System.out is swapped only around the call and restored in finally, so a failure cannot
		// leave later output going into the buffer.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		MainActivity admob = start("AdFull", "2");
		try {
			System.setOut(new PrintStream(printed));
			// The stub shows and closes the interstitial in this call, and the close handler
			// reloads it, so it is loaded again afterwards.
			admob.showFullAdsNormal();
		} finally {
			System.setOut(out);
		}
		// Only the reload after the close prints this.
		assertTrue(printed.toString().contains("Load thanh cong"));
		assertTrue(admob.fullAdsNormal.checkLoaded());

		MainActivity adflex = start("AdFull", "10");
		adflex.showFullAdsNormal();
		// Under AdFull 10 the shown interstitial stays unready afterwards, with no reload after
		// the close.
		assertFalse(adflex.fullAdsNormal.checkLoaded());

		// AdFull 4 and a non-numeric value load no normal interstitial at all.
		assertFalse(start("AdFull", "4").fullAdsNormal.checkLoaded());
		assertFalse(start("AdFull", "none").fullAdsNormal.checkLoaded());
	}

	/** Shows the exit dialog on a new activity, clicks one of its buttons and returns the activity. */
	private static MainActivity exitWith(int button) {
		MainActivity activity = start();
		activity.showDialogGame();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(button).performClick();
		// Button clicks reach their listener and dismiss the dialog through posted messages, so
		// the looper must run before isShowing is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		return activity;
	}

	@Test
	public void exitDialogFollowsExitStatus() {
		// With ExitStatus 1 the dialog advertises a game: its message and link come from ExitMsg
		// and ExitLink.
		MainActivity activity = start("AdExit", "10", "ExitStatus", "1", "ExitMsg", "Try our new game",
				"ExitLink", "https://example.com/game");
		assertTrue(MainActivity.fullAds.checkLoaded());
		activity.showDialogGame();
		// Showing the exit dialog also shows the AdExit interstitial, which then stays unloaded.
		assertFalse(MainActivity.fullAds.checkLoaded());
		ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("Download game", dialog.getTitle().toString());
		assertEquals("Try our new game", dialog.getMessage().toString());

		// exitWith builds a new activity, but the preferences still hold ExitStatus 1, so the
		// positive button opens ExitLink.
		activity = exitWith(DialogInterface.BUTTON_POSITIVE);
		assertEquals(Uri.parse("https://example.com/game"), shadowOf(activity).getNextStartedActivity().getData());
		assertTrue(activity.isFinishing());
		activity = exitWith(DialogInterface.BUTTON_NEGATIVE);
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertTrue(activity.isFinishing());

		// With ExitStatus 0 the positive button finishes without opening anything, and the
		// negative one keeps the activity running.
		settings("ExitStatus", "0");
		start().showDialogGame();
		assertEquals("Exit game", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		activity = exitWith(DialogInterface.BUTTON_POSITIVE);
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertTrue(activity.isFinishing());
		assertFalse(exitWith(DialogInterface.BUTTON_NEGATIVE).isFinishing());
	}
}
