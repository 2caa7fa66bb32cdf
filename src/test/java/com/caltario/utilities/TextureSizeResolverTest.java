/*
 * Checks that the resolver picks the resolution type whose scale for the screen is nearest 1,
 * builds asset paths from that type's name, and steps between neighbouring types.
 */
package com.caltario.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Map;

import org.junit.Test;

import com.caltario.TestGdx;
import com.caltario.utilities.TextureSizeResolver.ResolutionType;

public class TextureSizeResolverTest {
    @Test
    public void picksTheTypeWhoseScaleIsClosestToOne() {
        // A 720 by 1280 screen is expected to resolve to HDPI with a scale of exactly 1.
        TestGdx.answer(Map.of("getWidth", 720, "getHeight", 1280));
        TextureSizeResolver resolver = new TextureSizeResolver();
        assertEquals(ResolutionType.HDPI, resolver.getType());
        assertEquals(1f, resolver.getScale(), 0);
        assertEquals("hdpi", resolver.getName());
        assertEquals(720, resolver.getWidth());
        assertEquals(1280, resolver.getHeight());
        assertEquals("data/hdpi/textures.atlas", resolver.resolvePath("data/", "/textures.atlas"));
        // After resolving that screen, MDPI's scale is expected to be 1.55, farther from 1 than
        // HDPI's.
        assertEquals(1.55f, ResolutionType.MDPI.getScale(), 1e-6f);

        TextureSizeResolver mdpi = new TextureSizeResolver(500, 820);
        assertEquals(ResolutionType.MDPI, mdpi.getType());
        // The scale is the mean of the two ratios: (500/480 + 820/800) / 2 = (1.0417 + 1.025) / 2
        // ≈ 1.033.
        assertEquals((500f / 480 + 820f / 800) / 2, mdpi.getScale(), 1e-6f);
        // Only the given types are considered.
        assertEquals(ResolutionType.XHDPI, new TextureSizeResolver(500, 820,
                new ResolutionType[] {ResolutionType.XHDPI}).getType());
    }

    @Test
    public void smallerAndLargerStopAtBothEnds() {
        // LDPI and XHDPI are the two ends, where getSmaller and getLarger return null.
        assertNull(ResolutionType.LDPI.getSmaller());
        assertEquals(ResolutionType.LDPI, ResolutionType.MDPI.getSmaller());
        assertEquals(ResolutionType.MDPI, ResolutionType.LDPI.getLarger());
        assertEquals(ResolutionType.XHDPI, ResolutionType.HDPI.getLarger());
        assertNull(ResolutionType.XHDPI.getLarger());
    }
}
