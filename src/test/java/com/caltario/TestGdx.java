/*
 * Replaces libGDX's graphics and input globals with proxies that answer from a name-to-value map,
 * runs test code inside a desktop window where a GL context exists, and records draw calls instead
 * of drawing them. The proxies are written into the static Gdx fields, so they stay in effect for
 * later code until those fields are set again.
 */
package com.caltario;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.wl.krishnakalia.DesktopLauncher;

/**
 * Test doubles for Gdx.graphics and Gdx.input, answering from a map of method names, and a run of
 * code inside the desktop host's window, where GL exists.
 */
public class TestGdx {
    public static void answer(Map<String, Object> answers) {
        // Both proxies share one map, so a key answers a method of that name on either interface.
        // A method missing from the map returns null, and if that method returns a primitive, the
        // proxy throws a NullPointerException.
        Gdx.graphics = proxy(Graphics.class, answers);
        Gdx.input = proxy(Input.class, answers);
    }

    private static <T> T proxy(Class<T> type, Map<String, Object> answers) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> answers.get(method.getName())));
    }

    public static void inWindow(Runnable code) {
        // The Lwjgl3Application built by start runs its loop inside the constructor, so inWindow
        // returns only after the window has closed.
        DesktopLauncher.start(new ApplicationAdapter() {
            @Override
            public void create() {
                // Exit sits in finally so that a failing assertion still closes the window and
                // ends the loop.
                try {
                    code.run();
                } finally {
                    Gdx.app.exit();
                }
            }
        });
    }

    /** A batch that records each draw call's region and floats instead of drawing. */
    public static class RecordingBatch extends SpriteBatch {
        public final List<TextureRegion> regions = new ArrayList<>();
        /**
         * Each entry holds the draw's float arguments in parameter order: four values for the
         * plain overload and nine for the rotated one.
         */
        public final List<float[]> draws = new ArrayList<>();

        @Override
        public void draw(TextureRegion region, float x, float y, float width, float height) {
            regions.add(region);
            draws.add(new float[] {x, y, width, height});
        }

        @Override
        public void draw(TextureRegion region, float x, float y, float originX, float originY, float width,
                float height, float scaleX, float scaleY, float rotation) {
            regions.add(region);
            draws.add(new float[] {x, y, originX, originY, width, height, scaleX, scaleY, rotation});
        }
    }
}
