/*
 * Runs the whole wallpaper scene once in the desktop window for every test in the class, and keeps
 * what it observes in static fields that the test methods then assert. After 1.5 s of scene time,
 * the scene reads back the framebuffer, counts pixels by colour range, calls the input handlers
 * and exits. The test then expects dispose to have run exactly once.
 */
package com.caltario.kaliamardan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.BufferUtils;
import com.caltario.TestGdx;
import com.wl.krishnakalia.DesktopLauncher;

public class TheSwingsTest {
    private static int width, height, corner, swing, rain, ends, disposed;
    private static boolean touchUp, fling, others;
    private static float elapsed, flung, expectedFling;

    /** Runs the scene in the desktop host for a second of frames, then reads back the screen. */
    static class Scene extends TheSwings {
        @Override
        public void customRender(SpriteBatch batch, float delta) {
            super.customRender(batch, delta);
            // Sums the frame deltas, and render keeps drawing frames until this total reaches 1.5
            // s.
            elapsed += delta;
        }

        @Override
        public void render() {
            super.render();
            if (elapsed < 1.5f)
                return;
            width = Gdx.graphics.getBackBufferWidth();
            height = Gdx.graphics.getBackBufferHeight();
            ByteBuffer pixels = BufferUtils.newByteBuffer(width * height * 4);
            // Fills the buffer with 4 bytes per pixel, starting from the bottom row, so indices 0
            // and width·height − 1 are opposite corners.
            Gdx.gl.glReadPixels(0, 0, width, height, GL20.GL_RGBA, GL20.GL_UNSIGNED_BYTE, pixels);
            for (int i = 0; i < width * height; i++) {
                // Java bytes are signed, and masking with 0xff turns them into 0 to 255.
                int r = pixels.get(i * 4) & 0xff, g = pixels.get(i * 4 + 1) & 0xff, b = pixels.get(i * 4 + 2) & 0xff;
                if (i == 0 || i == width * height - 1)
                    corner += r == 0x1c && g == 0x2a && b == 0x5a ? 1 : 0;
                // These channel ranges sort each pixel as swing or rain colour; the tests need
                // only more than 1000 swing pixels and more than 10 rain pixels.
                swing += r > 200 && g > 120 && g < 160 && b < 60 ? 1 : 0;
                rain += r > 150 && g > 200 && b > 240 ? 1 : 0;
            }
            // Expected to return false, meaning the event is not consumed, and to call end once.
            touchUp = touchUp(10, 10, 0, 0);
            Graphics graphics = Gdx.graphics;
            // The desktop host reports no physical screen size: a 3 by 5 inch screen stands in.
            TestGdx.answer(Map.of("getWidth", 480, "getHeight", 800, "getPpiX", 160f, "getPpiY", 160f));
            // At 160 ppi, 480 by 800 pixels make a 3 by 5 inch screen with a diagonal of √34 ≈
            // 5.83. A velocity of 100 should therefore reach fling as 100 · √34 / 4.3 ≈ 135.6.
            fling = fling(100f, 50f, 0);
            expectedFling = (float) Math.sqrt(34) / 4.3f * 100f;
            // Puts back the real graphics object so the host loop keeps working after this frame.
            Gdx.graphics = graphics;
            // Each handler is expected to return false; || stops at the first true, which is
            // enough to fail assertFalse.
            others = touchDown(1, 1, 0, 0) || touchDown(1f, 1f, 0, 0) || tap(1, 1, 1, 0) || longPress(1, 1)
                    || pan(1, 1, 1, 1) || zoom(1, 2) || touchDragged(1, 1, 0) || scrolled(0, 1) || keyDown(1);
            Gdx.app.exit();
        }

        @Override
        protected void end() {
            // These overrides do not call super, so TheSwings' own end and fling bodies do not run
            // here; only the calls are recorded.
            ends++;
        }

        @Override
        protected void fling(float velocityX) {
            flung = velocityX;
        }

        @Override
        public void dispose() {
            super.dispose();
            disposed++;
        }
    }

    @BeforeClass
    public static void runScene() {
        // Blocks until the scene calls Gdx.app.exit, so every field is set before any @Test runs.
        DesktopLauncher.start(new Scene());
    }

    @Test
    public void drawsBackgroundSkeletonAndRainThenDisposes() {
        assertEquals(480, width);
        assertEquals(800, height);
        assertEquals("background covers both corners", 2, corner);
        assertTrue("swing drawn", swing > 1000);
        assertTrue("rain drawn", rain > 10);
        assertEquals(1, disposed);
    }

    @Test
    public void liftedTouchEndsUnconsumedAndFlingIsScaledAndConsumed() {
        assertFalse(touchUp);
        assertEquals(1, ends);
        assertTrue(fling);
        assertEquals(expectedFling, flung, 1e-4f);
        assertFalse(others);
    }
}
