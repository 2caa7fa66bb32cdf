/*
 * Runs the wallpaper service under Robolectric with the GL 2.0 check shadowed. It checks that
 * creating an engine surface installs TheSwings as the libGDX listener and starts the splash
 * activity as a new launcher task. It also reads the manifest entry for the service.
 */
package com.wl.krishnakalia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.service.wallpaper.WallpaperService;

import com.badlogic.gdx.Gdx;
import com.caltario.kaliamardan.TheSwings;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAndroidGraphics.class)
public class LiveStarterTest {
    @Test
    public void engineSurfaceStartsTheSwingsAndOpensTheSplash() throws Exception {
        LiveStarter service = Robolectric.buildService(LiveStarter.class).create().get();
        WallpaperService.Engine engine = service.onCreateEngine();
        // The engine callbacks are driven by hand in Android's order: create first, then surface
        // created.
        engine.onCreate(engine.getSurfaceHolder());
        engine.onSurfaceCreated(engine.getSurfaceHolder());

        assertTrue(Gdx.app.getApplicationListener() instanceof TheSwings);
        // Robolectric records started activities instead of launching them, and this call takes
        // the next recorded intent.
        Intent splash = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(new ComponentName("com.wl.krishnakalia", "com.wl.krishnakalia.SplashActivity"), splash.getComponent());
        assertEquals(Intent.ACTION_MAIN, splash.getAction());
        assertTrue(splash.hasCategory(Intent.CATEGORY_LAUNCHER));
        // The flags must be exactly FLAG_ACTIVITY_NEW_TASK, which Android requires when an
        // activity is started from a service context.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, splash.getFlags());

        ServiceInfo info = service.getPackageManager().getServiceInfo(new ComponentName(service, LiveStarter.class),
                PackageManager.GET_META_DATA);
        // The system lists a service as a live wallpaper only when it has the BIND_WALLPAPER
        // permission and the wallpaper meta-data key.
        assertEquals(Manifest.permission.BIND_WALLPAPER, info.permission);
        assertTrue(info.metaData.containsKey(WallpaperService.SERVICE_META_DATA));
    }
}
