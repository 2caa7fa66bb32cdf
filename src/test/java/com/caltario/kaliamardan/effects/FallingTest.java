package com.caltario.kaliamardan.effects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.FloatArray;
import com.caltario.TestGdx;

public class FallingTest {
    private static final float W = 10, H = 20;

    private static float[] drawn(Falling falling, int index) {
        TestGdx.RecordingBatch batch = new TestGdx.RecordingBatch();
        falling.draw(batch);
        return batch.draws.get(index);
    }

    private static int drops(Falling falling) {
        TestGdx.RecordingBatch batch = new TestGdx.RecordingBatch();
        falling.draw(batch);
        return batch.draws.size();
    }

    private static void inWindowWithFalling(java.util.function.Consumer<Falling> test) {
        TestGdx.inWindow(() -> test.accept(new Falling(new TextureRegion(new Texture(new Pixmap(5, 10,
                Pixmap.Format.RGBA8888))), new TextureRegion(new Texture(new Pixmap(5, 10, Pixmap.Format.RGBA8888))), 2f)));
    }

    @Test
    public void dropsSpawnOneAtATimeFallByTheirShareOfDurationAndExpireFromEveryArray() {
        inWindowWithFalling(falling -> {
            float screenHeight = Gdx.graphics.getHeight();
            falling.update(30f);
            assertEquals("one drop however long the frame", 1, drops(falling));
            float[] start = drawn(falling, 0);
            assertEquals(screenHeight, start[1], 0);
            assertEquals(W, start[4], 0);
            assertEquals(H, start[5], 0);
            assertTrue(start[6] >= 0.5f && start[6] <= 1f);
            assertTrue(start[0] >= 0 && start[0] <= Gdx.graphics.getWidth() - W);
            falling.update(1f);
            assertEquals(2, drops(falling));
            float y = drawn(falling, 0)[1];
            float fallen = (screenHeight + H) / (screenHeight - y);
            assertTrue("falls for 5 to 10 s, took " + fallen, fallen >= 5f && fallen <= 10f);
            falling.update(9.6f);
            falling.update(0.6f);
            assertEquals("the first drop has expired", 2, drops(falling));
            assertTrue(drawn(falling, 0)[1] < screenHeight);
            for (Field field : Falling.class.getDeclaredFields()) {
                field.setAccessible(true);
                try {
                    Object value = field.get(falling);
                    if (value instanceof FloatArray)
                        assertEquals(field.getName(), 2, ((FloatArray) value).size);
                    if (value instanceof Array)
                        assertEquals(field.getName(), 2, ((Array<?>) value).size);
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                }
            }
        });
    }

    @Test
    public void moveShiftsByEachDropsFactorAndWrapsAtBothSides() {
        inWindowWithFalling(falling -> {
            float screenWidth = Gdx.graphics.getWidth();
            falling.update(1f);
            float x = drawn(falling, 0)[0];
            falling.move(10f);
            float shift = drawn(falling, 0)[0] - x;
            assertTrue(shift >= 0 && shift <= 2f);
            falling.move(-1e6f);
            x = drawn(falling, 0)[0];
            assertTrue("wrapped to the right, at " + x, x >= -W && x <= screenWidth + W);
            falling.move(1e6f);
            x = drawn(falling, 0)[0];
            assertTrue("wrapped to the left, at " + x, x >= -W && x <= screenWidth);
        });
    }
}
