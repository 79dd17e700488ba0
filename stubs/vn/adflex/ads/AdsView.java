package vn.adflex.ads;

import android.content.Context;
import android.view.View;

/** Stand-in for Adflex's banner: a plain view that takes the calls and shows no ad. */
public class AdsView extends View {
	public AdsView(Context context) {
		super(context);
	}

	public void loadAds(AdsRequest request) {
	}
}
