// Desktop stand-in for the Android wallpaper engine: libGDX's desktop backend hosts TheSwings in a
// phone-shaped window, since libGDX's Android backend cannot draw outside a device.
package com.wl.krishnakalia;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.caltario.kaliamardan.TheSwings;

public class DesktopLauncher {
    public static void main(String[] args) {
        start(new TheSwings());
    }

    public static void start(ApplicationListener listener) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("The Swings");
        // 480 by 800 is the back buffer size the scene test asserts.
        config.setWindowedMode(480, 800);
        config.disableAudio(true);
        // The constructor runs the render loop and returns only after Gdx.app.exit.
        new Lwjgl3Application(listener, config);
    }
}
