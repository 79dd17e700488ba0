/*
 * Unity host activity that, on creation, configures RunLib, places a banner, and prepares two
 * interstitials: one from the full-ad setting, and a static one from the exit setting that the
 * exit dialog shows. Its public methods post ad and dialog work to the UI thread.
 */
package com.belnotia.zombie;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.belnotia.zombie.qc.AdsClass;
import com.belnotia.zombie.qc.FullAdsClass;
import com.belnotia.zombie.qc.GameDialogExit;
import com.belnotia.zombie.qc.Util;
import com.ppwdplib.atools.RunLib;
import com.unity3d.player.UnityPlayerActivity;

public class MainActivity extends UnityPlayerActivity {

	public static FullAdsClass fullAds;
	static Activity instance;
	AdsClass ac ;
	FullAdsClass fullAdsNormal;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
      
		instance = this;
		// Runs before addAds and the FullAdsClass constructors, which all read their settings from
		// RunLib.
		RunLib.setup(this, "815", "dp_sHeroSniperKZ","GooglePlay", "pu");
		addAds(this);
		fullAdsNormal = new FullAdsClass(this, false) ;
		fullAds = new FullAdsClass(this, true) ;
	}

	@Override
	protected void onDestroy() {
		if (ac != null) {
			ac.destroyAdmob();
		}
		super.onDestroy();
	}
	
	public void addAds(Activity c){

		String pos= AdsClass.RIGHT;
		try {
			// A value outside 1..6 falls back to 5, which is bottom centre. A parse failure keeps
			// the default "2", which AdsClass reads as top centre.
			int po = Integer.parseInt(RunLib.getAdPos1().trim());
			if(po < 1 || po > 6) po = 5;
			pos = String.valueOf(po);
		} catch (Exception e) { }
		ac = new AdsClass(c, pos, "0.8");
	}
    public static void showToast(String msg){
    	Toast.makeText(instance, msg, Toast.LENGTH_LONG).show();
    }
    public void showFullAdsNormal(){
    	MainActivity.this.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				fullAdsNormal.showFullAds() ;
			}
		});
    	
    }
    public void showDialogGame(){
    	MainActivity.this.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				GameDialogExit dialog = new GameDialogExit(MainActivity.this) ;
				dialog.show() ;
			}
		});
    	
    }
    public void shareFaceBook(){
    	Util.shareFacebook(this, 0);
    }
}
