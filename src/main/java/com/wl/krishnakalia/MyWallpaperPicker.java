/*
 * Activity that sends the user to the system live-wallpaper screen and closes when that screen
 * returns. On creation it starts loading an interstitial ad, then builds an intent. On Jelly Bean
 * and later the intent opens the preview for LiveStarter directly. On older versions it opens the
 * general chooser and shows a toast that names the app, built from string resources.
 */
package com.wl.krishnakalia;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MyWallpaperPicker extends Activity {
	
	
	
	private InterstitialAd interstitial;


	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		displayInterstitial();
		 
		Intent intent= new Intent();
		if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
        	intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);  
        	// The component is built from LiveStarter's package and class name, so it follows any
        	// rename of that class.
        	intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(LiveStarter.class.getPackage().getName(), LiveStarter.class.getCanonicalName()));
        }else{
        	intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);  

		final Resources res = getResources();
        StringBuilder sb = new StringBuilder();
        sb.append(res.getString(R.string.picker_toast_prefix));
        sb.append(res.getString(R.string.app_name));
        sb.append(res.getString(R.string.picker_toast_suffix));

        Toast toast = Toast.makeText(this, sb.toString(), Toast.LENGTH_LONG);
        toast.show();
        }
        // Request code 0 is not checked, because any result ends the activity.
        startActivityForResult(intent, 0);
	}

	public void displayInterstitial() {
		// Create the interstitial.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getResources().getString(R.string.interstitial_admob_section_id));
		Log.e("title","2131099678");
		
		// Create ad request.
		AdRequest adRequest = new AdRequest.Builder().build();
		
		// Begin loading your interstitial.
		interstitial.loadAd(adRequest);
	}
	
	
	// Shows the interstitial if it has finished loading.
	public void show_interstitialads() {
		
		if (interstitial.isLoaded()) {
			interstitial.show();
			Log.e("Show","2131099678");
		}
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Finishing whatever the result code keeps this activity, which has no content of its own,
		// from remaining once the user leaves the wallpaper screen.
		finish();
	}


}
