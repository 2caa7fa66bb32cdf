/*
 * Starts the live wallpaper by running the TheSwings application inside the wallpaper service with
 * accelerometer and compass turned off, then launches the splash activity.
 */
package com.wl.krishnakalia;

import android.content.ComponentName;
import android.content.Intent;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;
import com.caltario.kaliamardan.TheSwings;

public class LiveStarter extends AndroidLiveWallpaperService {
    @Override
    public void onCreateApplication() {
        AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
        // Touch events are not delivered to the wallpaper application.
        cfg.getTouchEventsForLiveWallpaper = false;
        cfg.useAccelerometer = false;
        cfg.useCompass = false;
		
        super.initialize(new TheSwings(), cfg);

        // Open the splash screen in its own task alongside the wallpaper
        Intent myIntent = new Intent(Intent.ACTION_MAIN, null);
        myIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        myIntent.setComponent(new ComponentName("com.wl.krishnakalia", "com.wl.krishnakalia.SplashActivity"));
        // A service has no task of its own, so starting an activity from its context requires
        // FLAG_ACTIVITY_NEW_TASK, or Android throws.
        myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplication().startActivity(myIntent);
    }
}
