/*
 * Runs pooled eased animations that all drive one mapper. Each animate call starts one over the
 * fixed duration, and update advances them together and frees finished ones to the pool.
 */
package com.caltario.kaliamardan.effects.animations;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pools;

public class SmoothAnimator {
    private ValueMapper mapper;
    private float duration;

    private Array<SmoothingAnimation> animations = new Array<>(5);

    public SmoothAnimator(ValueMapper mapper, float duration) {
        this.mapper = mapper;
        this.duration = duration;
    }

    public void animate(float amount) {
        SmoothingAnimation animation = Pools.obtain(SmoothingAnimation.class);
        animation.set(amount, duration, mapper);
        animations.add(animation);
    }

    public void update(float delta) {
        int n = animations.size;
        for (int i = 0; i < n; i++) {
            SmoothingAnimation animation = animations.get(i);
            if (animation.update(delta)) {
                Pools.free(animation);
                // Removing shifts the next animation into slot i, so i and n step back.
                animations.removeIndex(i);
                i--;
                n--;
            }
        }
    }

    /**
     * Drops all running animations, which get no further updates.
     */
    public void clear() {
        animations.clear();
    }
}
