/*
 * Tests the falling-drop effect in the desktop window, reading drop positions from a recording
 * batch rather than from the effect's fields. Each drop draws through the rotated overload, so
 * each record holds nine values with y at index 1 and height at index 5. Reflection then checks
 * that expiring drops shrink every per-drop array.
 */
package com.caltario.kaliamardan.effects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.FloatArray;
import com.caltario.TestGdx;

public class FallingTest {
    /**
     * Expected drawn width and height of one drop.
     */
    private static final float W = 10, H = 20;

    /**
     * Uses a fresh batch on each call, so the list holds only the drops of a single draw.
     */
    private static List<float[]> drawn(Falling falling) {
        TestGdx.RecordingBatch batch = new TestGdx.RecordingBatch();
        falling.draw(batch);
        return batch.draws;
    }

    private static void inWindow(Consumer<Falling> test) {
        TestGdx.inWindow(() -> {
            TextureRegion drop = new TextureRegion(new Texture(new Pixmap(5, 10, Pixmap.Format.RGBA8888)));
            test.accept(new Falling(drop, drop, 2f));
        });
    }

    @Test
    public void dropsSpawnOneAtATimeFallByTheirShareOfDurationAndExpireFromEveryArray() {
        inWindow(falling -> {
            float screenHeight = Gdx.graphics.getHeight();
            // Even a 30 s frame adds just one drop, so missed spawns are not made up from elapsed
            // time.
            falling.update(30f);
            assertEquals("one drop however long the frame", 1, drawn(falling).size());
            float[] start = drawn(falling).get(0);
            // A new drop starts at the top edge with the full expected height.
            assertEquals(screenHeight, start[1], 0);
            assertEquals(H, start[5], 0);
            falling.update(1f);
            // After 1 s the drop has fallen screenHeight − y. The whole path of screenHeight + H
            // divided by that distance gives its fall time: for example, (800 + 20) / 120 ≈ 6.8 s.
            float fallen = (screenHeight + H) / (screenHeight - drawn(falling).get(0)[1]);
            assertTrue("falls for 5 to 10 s, took " + fallen, fallen >= 5f && fallen <= 10f);
            // These updates carry the clock to 41.2 s, more than 10 s past the first two spawns,
            // and each update adds one drop.
            falling.update(9.6f);
            falling.update(0.6f);
            // The first two drops have expired; the two that spawned in these updates are left.
            assertEquals(2, drawn(falling).size());
            assertTrue(drawn(falling).get(0)[1] < screenHeight);
            // Every FloatArray field must be trimmed to 2 entries; an array missed on expiry would
            // keep more entries than the drops still drawn.
            for (java.lang.reflect.Field field : Falling.class.getDeclaredFields())
                if (field.getType() == FloatArray.class)
                    try {
                        field.setAccessible(true);
                        assertEquals(field.getName(), 2, ((FloatArray) field.get(falling)).size);
                    } catch (IllegalAccessException e) {
                        throw new AssertionError(e);
                    }
        });
    }

    @Test
    public void moveShiftsByEachDropsFactorAndWrapsAtBothSides() {
        inWindow(falling -> {
            float screenWidth = Gdx.graphics.getWidth();
            falling.update(1f);
            float x = drawn(falling).get(0)[0];
            // Moving by 10 shifts the drop by 10 times its own factor; a shift of 0 to 2 means a
            // factor from 0 to 0.2.
            falling.move(10f);
            float shift = drawn(falling).get(0)[0] - x;
            assertTrue(shift >= 0 && shift <= 2f);
            // A very large shift must wrap the drop back near the screen, within one drop width of
            // the edges, instead of leaving it far away.
            falling.move(-1e6f);
            x = drawn(falling).get(0)[0];
            assertTrue("wrapped to the right, at " + x, x >= -W && x <= screenWidth + W);
            falling.move(1e6f);
            x = drawn(falling).get(0)[0];
            assertTrue("wrapped to the left, at " + x, x >= -W && x <= screenWidth);
        });
    }
}
