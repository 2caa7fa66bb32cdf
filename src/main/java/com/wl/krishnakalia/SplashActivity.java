/*
 * Full-screen transparent splash screen shown over the wallpaper, with a close button and two
 * banner ads. onCreate loads the layout, starts loading an interstitial, then fills the two banner
 * containers in turn, both through the adView field. The close button shows the interstitial if it
 * is ready and then finishes, and onDestroy releases both banners.
 */
package com.wl.krishnakalia;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class SplashActivity extends Activity {
	private AdView adView;
	private AdView adView1;
	private InterstitialAd interstitial;

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		// requestWindowFeature must run before setContentView or Android throws, and the
		// transparent background lets the wallpaper show through.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		setContentView(R.layout.splash);

		Button btn = findViewById(R.id.btnclose);
		btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				show_interstitialads();
				// finish runs right after show, so the splash closes while the ad opens in its own
				// activity.
				finish();
			}
		});
		displayInterstitial();
		setBanner_Admob1();
		// Both banners are written to adView, so the first one is kept in adView1 to be released too.
		adView1 = adView;
		setBanner_Admob();
	}

	@Override
	protected void onDestroy() {
		// Both banners are destroyed before super.onDestroy, which relies on onCreate having set
		// both fields.
		adView1.destroy();
		adView.destroy();
		super.onDestroy();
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
	
	
	
	  /**
	   * Creates a banner with the application context, adds it to layout_admob_banner and starts
	   * loading it. It overwrites adView, so any earlier banner must be saved first.
	   */
	  public void setBanner_Admob()
	    {
			adView = new AdView(getApplicationContext());
	    	adView.setAdSize(AdSize.BANNER);
			adView.setAdUnitId(getResources().getString(R.string.banner_admob_section_id));
			LinearLayout layout = findViewById(R.id.layout_admob_banner);
			layout.addView(adView);
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
	    }
		/**
		 * Same as setBanner_Admob, but places the banner in layout_admob_banner1.
		 */
		public void setBanner_Admob1()
	    {
			adView = new AdView(getApplicationContext());
	    	adView.setAdSize(AdSize.BANNER);
			adView.setAdUnitId(getResources().getString(R.string.banner_admob_section_id));
			LinearLayout layout = findViewById(R.id.layout_admob_banner1);
			layout.addView(adView);
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
	    }
	    

	

}
