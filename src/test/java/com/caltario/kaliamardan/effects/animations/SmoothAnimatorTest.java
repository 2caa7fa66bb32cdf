/*
 * Checks that SmoothAnimator eases each animated amount with circleOut over its duration and
 * reports every step to a ValueAdapter as a percent, an absolute value and an incremental delta.
 * It also checks that finished animations go back to the libGDX pool and that clear stops running
 * ones.
 */
package com.caltario.kaliamardan.effects.animations;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.Pools;

public class SmoothAnimatorTest {
    /**
     * Keeps the last percent and value and sums the deltas, so translated ends equal to the total
     * amount animated.
     */
    static class Sum extends ValueAdapter {
        float translated, set, percent;
        int calls;

        @Override
        public void mapTranslate(float delta) {
            translated += delta;
            calls++;
        }

        @Override
        public void mapSet(float value) {
            set = value;
        }

        @Override
        public void mapPercent(float percent) {
            this.percent = percent;
        }
    }

    @Test
    public void easesWithCircleOutAndFreesFinishedAnimations() {
        Sum sum = new Sum();
        SmoothAnimator animator = new SmoothAnimator(sum, 1f);
        Pool<SmoothingAnimation> pool = Pools.get(SmoothingAnimation.class);
        animator.animate(100f);
        animator.update(0.25f);
        // At 0.25 s of a 1 s duration, circleOut gives √(1 − 0.75²) ≈ 0.661, so the value and the
        // summed deltas are both about 66.1.
        assertEquals(Interpolation.circleOut.apply(0.25f), sum.percent, 1e-6f);
        assertEquals(100f * sum.percent, sum.set, 1e-4f);
        assertEquals(sum.set, sum.translated, 1e-4f);
        int free = pool.getFree();
        animator.update(0.5f);
        // The clock reaches 1.25 s, past the duration, so the percent clamps at 1 and the deltas
        // total exactly 100.
        animator.update(0.5f);
        assertEquals(100f, sum.translated, 1e-4f);
        assertEquals(1f, sum.percent, 0);
        // The count is compared with its earlier value because Pools.get returns a pool shared
        // across tests.
        assertEquals("finished animation back in the pool", free + 1, pool.getFree());
        int calls = sum.calls;
        animator.update(0.5f);
        // The finished animation has been removed, so a later update makes no calls.
        assertEquals(calls, sum.calls);

        // A pooled animation starts again from zero, and running ones add up.
        animator.animate(-40f);
        animator.animate(10f);
        animator.update(2f);
        // Both finish within 2 s, so the running sum becomes 100 − 40 + 10 = 70.
        assertEquals(70f, sum.translated, 1e-4f);
    }

    @Test
    public void clearDropsRunningAnimations() {
        Sum sum = new Sum();
        SmoothAnimator animator = new SmoothAnimator(sum, 1f);
        animator.animate(50f);
        animator.clear();
        animator.update(1f);
        // clear discards the 50 before any step, so the adapter is never called.
        assertEquals(0, sum.calls);
    }
}
