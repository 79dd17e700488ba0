package com.google.android.gms.ads;

/** Stand-in for AdMob's banner sizes. */
public class AdSize {
	/**
	 * Holds no width or height, unlike AdMob's 320 by 50 BANNER.
	 */
	public static final AdSize BANNER = new AdSize();
}
