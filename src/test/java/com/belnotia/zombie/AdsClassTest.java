/*
 * Checks how banner placement, network choice and the timed banner follow the RunLib settings.
 * Each test writes settings and builds MainActivity under Robolectric through MainActivityTest's
 * helpers. It then inspects the banner containers added to the activity's content view.
 */
package com.belnotia.zombie;

import static com.belnotia.zombie.MainActivityTest.banner;
import static com.belnotia.zombie.MainActivityTest.place;
import static com.belnotia.zombie.MainActivityTest.settings;
import static com.belnotia.zombie.MainActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.belnotia.zombie.qc.TimeAdsClass;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import vn.clevernet.android.sdk.ClevernetView;

@RunWith(RobolectricTestRunner.class)
public class AdsClassTest {

	@Test
	public void adPos1PlacesTheBanner() {
		// A numeric AdPos1 picks one corner or edge, as 1 gives top-left and 9 bottom-centre.
		assertEquals("top-left", place(banner(start("AdPos1", "1"), 0)));
		assertEquals("bottom-right", place(banner(start("AdPos1", "6"), 0)));
		assertEquals("bottom-centre", place(banner(start("AdPos1", "9"), 0)));
		// A value that is not a number still places the banner, at top-centre.
		assertEquals("top-centre", place(banner(start("AdPos1", "top"), 0)));
	}

	@Test
	public void adStatusChoosesTheBannerNetwork() {
		// The network's own view is the container's first child, so its class tells which network
		// AdStatus chose.
		assertTrue(banner(start("AdStatus", "1"), 0).getChildAt(0) instanceof ClevernetView);
		assertTrue(banner(start("AdStatus", "3"), 0).getChildAt(0) instanceof AdView);
	}

	@Test
	public void hideShowAndRemoveActOnTheBanner() {
		MainActivity activity = start();
		activity.ac.hideAdds();
		assertEquals(View.GONE, banner(activity, 0).getVisibility());
		activity.ac.showAdds();
		assertEquals(View.VISIBLE, banner(activity, 0).getVisibility());
		activity.ac.remove();
		assertEquals(0, banner(activity, 0).getChildCount());

		// Builds and destroys an activity whose banner is Clevernet's, so the teardown path also
		// runs for that network; the test fails if it throws.
		settings("AdStatus", "1");
		Robolectric.buildActivity(MainActivity.class).setup().destroy();
	}

	@Test
	public void timeAdsAddsOneBannerOnce() throws InterruptedException {
		MainActivity activity = start();
		ViewGroup content = activity.findViewById(android.R.id.content);
		new TimeAdsClass(activity);
		// The timed banner arrives after a delay, so each round sleeps 20 ms and drains the main
		// looper. At most 250 rounds (5 s) run, stopping once a second child appears.
		for (int i = 0; i < 250 && content.getChildCount() < 2; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(2, content.getChildCount());
		assertEquals("bottom-centre", place(banner(activity, 1)));
		// The timed banner starts fully transparent, and the static timer is null once it has
		// fired.
		assertEquals(0f, banner(activity, 1).getAlpha(), 0f);
		assertNull(TimeAdsClass.timer);

		// A TimeAdsClass cancelled at once must add nothing: after 200 ms and a looper drain the
		// content still has two children.
		new TimeAdsClass(activity);
		TimeAdsClass.cancelTime();
		Thread.sleep(200);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, content.getChildCount());
	}
}
