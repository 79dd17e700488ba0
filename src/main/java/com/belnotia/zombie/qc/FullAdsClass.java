/*
 * Loads and shows one full-screen interstitial whose network comes from a numeric RunLib setting:
 * the exit setting when isExitGame is true, otherwise the full-ad setting. Only status 2 (AdMob)
 * and status 10 (Adflex) create and load an ad. Every other code does nothing, including the -1
 * used after a parse failure. showFullAds displays the ad only once it is ready, and the AdMob
 * listener requests a fresh ad after each close so the next call has one to show.
 */
package com.belnotia.zombie.qc;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.ppwdplib.atools.RunLib;

import vn.adflex.ads.Ads;
import vn.adflex.ads.AdsListener;
import vn.adflex.ads.AdsRequest;
import vn.adflex.ads.ErrorCode;
import vn.adflex.ads.InterstitialAds;

public class FullAdsClass{

	Activity activity ;
	public final int Clevernet = 1;
	public final int Admob = 2;
	public final int Sunnet = 3;
	public final int Adbuddiz = 4;
	public final int IDTV = 5;
	public final int TapConText = 6;
	public final int Vserv = 7;
	public final int Smaato = 8;
	public final int StartApp = 9;
	public final int ADFLEX = 10;
	InterstitialAd interstitialAdmob;
	InterstitialAds interstitialAdflex;
	
	/**
	 * Fixed at construction; showFullAds and checkLoaded branch on it without re-reading RunLib.
	 */
	int status;
	boolean isExitGame = false ;
	public FullAdsClass(Activity context, boolean isExitGame){
		activity = context ;
		this.isExitGame =isExitGame ;
		
		if (!isExitGame) {
			try {
				status = Integer.parseInt(RunLib.getAdFull());
			} catch (NumberFormatException e) {
				status = -1;
			}
		}else {
			try {
				status = Integer.parseInt(RunLib.getAdExit());
			} catch (NumberFormatException e) {
				status = -1;
			}
		}
		
		switch(status){
		case Clevernet:	             
			break;
		case Sunnet:
			break;
		case Admob:
			loadFullAdmob() ;
			break;
		case Adbuddiz:
		
			break;
		case Vserv:
			break;
		case IDTV:	           
			break;
		case Smaato:	           
			break;
		case StartApp:	           
			break;
		case ADFLEX:	           
			// Last case, so no break is needed.
			loadFullAdflex() ;
		}
	}
	public void showFullAds(){
		switch(status){
		case Clevernet:	          
			break;
		case Sunnet:	          
			break;
		case Admob:
			// Skips silently if the ad has not finished loading; no retry is made here.
			if(interstitialAdmob != null && interstitialAdmob.isLoaded()) interstitialAdmob.show();
			break;
		case Adbuddiz:		
			break;
		case Vserv:		
			break;
		case IDTV:		
			break;
		case Smaato:		
			break;
		case StartApp:		
			break;
		case ADFLEX :
			if(interstitialAdflex!= null && interstitialAdflex.isReady())
			interstitialAdflex.show() ;
		}
	}
	public boolean checkLoaded(){
		// Stays false for every status other than 2 and 10.
		boolean check = false ;
		switch(status){
		case Clevernet:
			
			break;
		case Sunnet:	           
			break;
		case Admob:
			check =  interstitialAdmob.isLoaded();
			break;
		case Adbuddiz:		
			break;
		case Vserv:		
			break;
		case IDTV:		
			break;
		case Smaato:		
			break;
		case StartApp:		
			break;
		case ADFLEX :
			check =  interstitialAdflex.isReady();
			break ;
		}
		return check;
	}
	
	
	
	/*adflex*/
	public AdsListener  adsListener = new AdsListener () {
		
		@Override
		public void onAdsOpened(Ads ads) {
			
		}
		
		@Override
		public void onAdsLoaded(Ads ads) {
			
		}
		
		@Override
		public void onAdsFailedToLoad(Ads ads, ErrorCode errorCode) {
			
		}
		
		@Override
		public void onAdsClosed(Ads ads) {
			
		}
		
		@Override
		public void onLeaveApplication(Ads ads) {
			
		}
	};
	
	/*admob*/
	public AdListener admobListener = new AdListener () {

		@Override
		public void onAdLoaded() {
			Log("Load thanh cong !!!!!!!!1") ;
		}
		@Override
		public void onAdFailedToLoad(int errorCode) {
			Log("Load bi loi errorCode : "+errorCode) ;
		}
		@Override
		public void onAdClosed() {
			// Reloads after each close so the interstitial can be shown again on the next request.
			load() ;
		}		
		
	} ;
	
	private void load(){
		if (interstitialAdmob != null) {
			// Same request as loadFullAdmob, with the emulator marked as a test device.
			AdRequest adRequest = new AdRequest.Builder()
			.addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build() ;
			interstitialAdmob.loadAd(adRequest);
		}
	}
	private void loadFullAdflex(){
		interstitialAdflex = new InterstitialAds(activity);
		// adsListener's callbacks are all empty, so an Adflex ad is loaded once and never reloaded
		// after closing.
		interstitialAdflex.setAdsListener(adsListener);
		interstitialAdflex.loadAds(new AdsRequest());
	}
	private void loadFullAdmob(){
		// The listener is set before loadAd so the load result and later closes reach
		// admobListener.
		interstitialAdmob = new InterstitialAd(activity) ;
		interstitialAdmob.setAdUnitId("ca-app-pub-0000000000000000/2222222222") ;
		interstitialAdmob.setAdListener(admobListener) ;
		AdRequest adRequest = new AdRequest.Builder()
		.addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build() ;
		interstitialAdmob.loadAd(adRequest);
		
	}
	public void Log(String str){
		// Writes to standard output rather than the Android log.
		System.out.println(str) ;
	}
}
