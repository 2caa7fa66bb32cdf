/*
 * Checks that the background region is drawn as a square whose side is the larger screen
 * dimension, centred so that it overflows the shorter side equally at both ends.
 */
package com.caltario.kaliamardan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.caltario.TestGdx;

public class BackgroundTest {
    @Test
    public void coversTheScreenWithACentredSquareOfTheLargerSide() {
        TestGdx.inWindow(() -> {
            // Creating a texture needs a GL context, which is why the test runs inside the window.
            TextureRegion region = new TextureRegion(new Texture(new Pixmap(4, 4, Pixmap.Format.RGBA8888)));
            Background background = new Background(region);
            TestGdx.RecordingBatch batch = new TestGdx.RecordingBatch();
            background.resize(800, 480);
            background.draw(batch);
            background.resize(480, 800);
            background.draw(batch);
            assertSame(region, batch.regions.get(0));
            // At 800 by 480 the side is 800 and y is (480 − 800) / 2 = −160; at 480 by 800 the
            // same −160 moves to x.
            assertArrayEquals(new float[] {0, -160, 800, 800}, batch.draws.get(0), 0);
            assertArrayEquals(new float[] {-160, 0, 800, 800}, batch.draws.get(1), 0);
        });
    }
}
