/*
 * Checks Screen's physical size, scale factor and orientation against values fed through the
 * graphics and input proxies.
 */
package com.caltario.utilities;

import static org.junit.Assert.assertEquals;

import java.util.Map;

import org.junit.Test;

import com.badlogic.gdx.Input.Orientation;
import com.caltario.TestGdx;

public class ScreenTest {
    /**
     * Sets the answers first and then builds a fresh Screen, so each case reads its own values.
     */
    private static Orientation orientation(Orientation nativeOrientation, int rotation) {
        TestGdx.answer(Map.of("getNativeOrientation", nativeOrientation, "getRotation", rotation));
        return new Screen().getCurrentOrientation();
    }

    @Test
    public void inchesAndScaleFromPixelsAndDensity() {
        TestGdx.answer(Map.of("getWidth", 480, "getHeight", 800, "getPpiX", 160f, "getPpiY", 160f));
        Screen screen = new Screen();
        // 480 and 800 pixels at 160 ppi are 3 by 5 inches, so the diagonal is √(9 + 25) = √34 ≈
        // 5.83 and the scale against 4.3 is about 1.356.
        assertEquals((float) Math.sqrt(34), screen.getInches(), 1e-5f);
        assertEquals((float) Math.sqrt(34) / 4.3f, screen.getScale(4.3f), 1e-5f);
    }

    @Test
    public void halfTurnsKeepTheNativeOrientationAndQuarterTurnsSwapIt() {
        // Rotations of 0 or 180 keep the native orientation; 90 or 270 swap it.
        assertEquals(Orientation.Portrait, orientation(Orientation.Portrait, 0));
        assertEquals(Orientation.Portrait, orientation(Orientation.Portrait, 180));
        assertEquals(Orientation.Landscape, orientation(Orientation.Portrait, 90));
        assertEquals(Orientation.Landscape, orientation(Orientation.Landscape, 0));
        assertEquals(Orientation.Portrait, orientation(Orientation.Landscape, 270));
    }
}
