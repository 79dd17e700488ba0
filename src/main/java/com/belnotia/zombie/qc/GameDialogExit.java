/*
 * Builds the exit prompt. Constructing it shows the exit interstitial at once through
 * MainActivity.fullAds, so MainActivity.onCreate must have run first. When RunLib.getExitStatus()
 * is 1, the prompt becomes a download offer: Yes opens the exit link and then finishes, and No
 * also finishes. Otherwise Yes finishes and No only dismisses.
 */
package com.belnotia.zombie.qc;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.belnotia.zombie.MainActivity;
import com.ppwdplib.atools.RunLib;

public class GameDialogExit extends AlertDialog.Builder{
	public GameDialogExit(Context context) {
		super(context);
		
		MainActivity.fullAds.showFullAds();
		// The context must be an Activity, since both buttons may call finish on it.
		final Activity activity = (Activity)context ;
		
		if(RunLib.getExitStatus() == 1) setTitle("Download game");
		else setTitle("Exit game") ;
		
		
		setMessage(RunLib.getExitMsg()) ;
		setCancelable(true);
		
		setPositiveButton("Yes",
				new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				if(RunLib.getExitStatus() == 1) 
					onOpenLink(activity) ;
				Config.IsCheck = false ;
				activity.finish() ;
				dialog.dismiss();
			}
		});
		
		setNegativeButton("No", new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface dialog, int id)
			{
				if(RunLib.getExitStatus() == 1) {
					Config.IsCheck = false ;
					activity.finish();
				}
				dialog.dismiss();
			}
		});
	}

	public static void onOpenLink(Activity activity) {
		// Failures, such as no app able to handle the link, are swallowed, so the Yes button still
		// finishes the activity.
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(RunLib.getExitLink()));
			activity.startActivity(intent);
		} catch (Exception e) {

		}
	}
}
