package vn.adflex.ads;

import android.content.Context;

/**
 * Stand-in for Adflex's interstitial: loadAds makes it ready at once, and show stands for the
 * player seeing and closing it.
 */
public class InterstitialAds implements Ads {
	private AdsListener listener;
	private boolean ready;

	public InterstitialAds(Context context) {
	}

	public void setAdsListener(AdsListener listener) {
		this.listener = listener;
	}

	public void loadAds(AdsRequest request) {
		ready = true;
		if (listener != null) listener.onAdsLoaded(this);
	}

	public boolean isReady() {
		return ready;
	}

	public void show() {
		if (!ready) return;
		ready = false;
		if (listener != null) {
			listener.onAdsOpened(this);
			listener.onAdsClosed(this);
		}
	}
}
