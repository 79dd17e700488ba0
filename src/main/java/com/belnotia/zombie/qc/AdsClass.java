/*
 * Builds one banner ad from a numeric position and an alpha string, and adds it over the
 * activity's content. The constructor turns the position into a vertical and a horizontal
 * placement, then picks the ad network from RunLib.getAdStatus(); any unknown status uses AdMob.
 * Each network method creates its view and hands it to createLayout. createLayout wraps the view
 * in a full-screen RelativeLayout and keeps it in lnAd for later hiding, showing or clearing.
 */
package com.belnotia.zombie.qc;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.ppwdplib.atools.RunLib;

import vn.adflex.ads.AdsRequest;
import vn.adflex.ads.AdsView;
import vn.clevernet.android.sdk.ClevernetView;

public class AdsClass {
	public final static String BOT = "0";
	public final static String TOP = "1";
	public final static String LEFT = "1";
	public final static String CENTER = "0";
	public final static String RIGHT = "2";
	RelativeLayout lnAd;
	private AdView mAdView; 
	private Activity activity = null;
	public AdsClass(Activity activity, String pos, String alpha) {
		this.activity = activity;
		
		try {
			// A non-numeric pos throws here and is swallowed, so no banner is added.
			int p = Integer.parseInt(pos);
			
			String ngang;
			// Positions 1-3 go to the top and the rest to the bottom. p % 3 then maps 1 and 4 to
			// LEFT, 2 and 5 to CENTER, and 3 and 6 to RIGHT, so "5" gives bottom centre.
			if(p <4 ) ngang = TOP;
			else ngang = BOT;

			int t = p % 3;
			String doc="";
			switch (t) {
			case 0:
				doc = RIGHT;
				break;
			case 1:
				doc = LEFT;
				break;
			case 2:
				doc = CENTER;
				break;
			}

			switch (RunLib.getAdStatus()) {
			case 1:
				addClevernetAds(ngang, doc, alpha);
				break;
			case 2:
				addMobGoogle(ngang, doc, alpha);
				break;
			case 10:
				addAdflex(ngang, doc, alpha);
				break;
			default:
				addMobGoogle(ngang, doc, alpha);
				break;
			}
		} catch (NumberFormatException e) {

		}
	}
	@SuppressLint("NewApi")
	private RelativeLayout createLayout(View adView, String ngang, String doc,String alpha){
		// Stays null, and nothing is added to the screen, if any step below throws.
		RelativeLayout lnNew = null;
		try{
			// lnAd is replaced on each call, so hideAdds, showAdds and remove act on the newest
			// layout.
			lnAd = new RelativeLayout(activity) ;
			RelativeLayout.LayoutParams rl = new  RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 
					ViewGroup.LayoutParams.WRAP_CONTENT);
			if(ngang.equals(TOP)) rl.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			else rl.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			if(doc.equals(CENTER)) rl.addRule(RelativeLayout.CENTER_HORIZONTAL);
			else if(doc.equals(LEFT)) rl.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			else rl.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			lnAd.addView(adView,rl);
			float a = 1f;
			try {
				// "0.8" gives 80% opacity; an unparsable string leaves the layout fully opaque.
				a = Float.valueOf(alpha);
			} catch (NumberFormatException e) {
			}
			// View.setAlpha is unavailable up to API 10, so older devices get the same start and
			// end alpha through a zero-length animation that stays applied.
			if (Build.VERSION.SDK_INT > 10) {
				lnAd.setAlpha(a);
			} else {
				AlphaAnimation animation = new AlphaAnimation(a, a);
				animation.setDuration(0);
				animation.setFillAfter(true);
				lnAd.startAnimation(animation);
			}
			activity.addContentView(lnAd, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
			lnNew = lnAd ;
		}catch(Exception e){}
		return lnNew;
	}
	private void addMobGoogle(String ngang, String doc,String alpha) {  
		mAdView = new AdView(activity); 
		mAdView.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
		mAdView.setAdSize(AdSize.BANNER);
		
	    createLayout(mAdView, ngang, doc, alpha);
	     
	    AdRequest adRequest = new AdRequest.Builder().build(); 
	    mAdView.loadAd(adRequest);
	}
	public void addAdflex(String ngang,String doc,String alpha){
		AdsView mAdsView = new AdsView(activity);
		createLayout(mAdsView, ngang, doc, alpha);
		AdsRequest adRequest = new AdsRequest();
		mAdsView.loadAds(adRequest);
		
	}
	private void addClevernetAds(String ngang, String doc, String alpha) {
		ClevernetView.setAge("15-30");
		ClevernetView.setGender("M");
		ClevernetView adView = new ClevernetView(activity);
		createLayout(adView, ngang, doc, alpha);
	}
	public void hideAdds(){

		lnAd.setVisibility(View.GONE);
	}
	public void showAdds(){

		lnAd.setVisibility(View.VISIBLE);
	}
	public void destroyAdmob(){
		// only the AdMob banner creates mAdView
		if (mAdView != null) {
			mAdView.destroy();
		}
	}
	public void remove(){
		if(lnAd != null){
			lnAd.removeAllViewsInLayout();
		}
	}
}
