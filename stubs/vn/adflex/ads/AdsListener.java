package vn.adflex.ads;

/** Stand-in for Adflex's listener of an ad's events. */
public interface AdsListener {
	void onAdsOpened(Ads ads);

	void onAdsLoaded(Ads ads);

	void onAdsFailedToLoad(Ads ads, ErrorCode errorCode);

	void onAdsClosed(Ads ads);

	void onLeaveApplication(Ads ads);
}
