/*
 * Checks that the splash activity shows fullscreen without a title bar, puts exactly one ad banner
 * into each of its two banner containers, and finishes when its close button is clicked.
 */
package com.wl.krishnakalia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdView;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void showsFullScreenWithABannerInEachContainerAndCloses() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Window window = splash.getWindow();
        assertTrue((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertTrue(window.hasFeature(Window.FEATURE_NO_TITLE));
        // Each container must hold exactly one child, so adding a banner twice to the same
        // container would fail here.
        for (int id : new int[] {R.id.layout_admob_banner, R.id.layout_admob_banner1}) {
            ViewGroup container = splash.findViewById(id);
            assertEquals(1, container.getChildCount());
            assertTrue(container.getChildAt(0) instanceof AdView);
        }
        // performClick runs the button's listener synchronously, so finishing is visible
        // immediately.
        splash.findViewById(R.id.btnclose).performClick();
        assertTrue(splash.isFinishing());
    }
}
