/*
 * Checks the activity that opens the system live-wallpaper chooser. On current SDKs it asks for
 * the LiveStarter component directly with request code 0 and finishes when a result comes back.
 * Below API 16 it falls back to the general chooser and shows a toast.
 */
package com.wl.krishnakalia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.os.Build;

@RunWith(RobolectricTestRunner.class)
public class MyWallpaperPickerTest {
    @Test
    public void opensTheChooserAtThisWallpaperAndFinishesOnResult() {
        MyWallpaperPicker picker = Robolectric.buildActivity(MyWallpaperPicker.class).setup().get();
        // setup runs the activity through to resumed, so the request has to be made during those
        // lifecycle callbacks.
        ShadowActivity.IntentForResult started = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, started.intent.getAction());
        assertEquals(new ComponentName("com.wl.krishnakalia", "com.wl.krishnakalia.LiveStarter"),
                started.intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        assertEquals(0, started.requestCode);
        // Even a cancelled result is expected to finish the activity.
        shadowOf(picker).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertTrue(picker.isFinishing());
    }

    @Test
    public void belowApi16OpensTheGeneralChooserWithAToast() {
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is a static final field that ReflectionHelpers overwrites for this test; finally
        // restores it so other tests see the real level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 15);
        try {
            MyWallpaperPicker picker = Robolectric.buildActivity(MyWallpaperPicker.class).setup().get();
            assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER,
                    shadowOf(picker).getNextStartedActivityForResult().intent.getAction());
            // The toast text is the three string resources joined with no separators.
            assertEquals(picker.getString(R.string.picker_toast_prefix) + picker.getString(R.string.app_name)
                    + picker.getString(R.string.picker_toast_suffix), ShadowToast.getTextOfLatestToast());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
