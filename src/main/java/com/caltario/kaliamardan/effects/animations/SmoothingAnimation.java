/*
 * Eases one amount over a duration with circleOut, reporting each step to the mapper as an
 * increment, a running total and an eased fraction.
 */
package com.caltario.kaliamardan.effects.animations;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.utils.Pool;

public class SmoothingAnimation implements Pool.Poolable {
    private float amount;
    private float duration;
    private float percent;

    private float time;
    private Interpolation interpolation = Interpolation.circleOut;
    private ValueMapper mapper;

    public void set(float amount, float duration, ValueMapper mapper) {
        this.amount = amount;
        this.duration = duration;
        this.mapper = mapper;
    }

    public boolean update(float delta) {
        time += delta;
        float tmpPercent = time / duration;
        boolean done = false;
        if (tmpPercent >= 1) {
            tmpPercent = 1;
            done = true;
        }
        tmpPercent = interpolation.apply(tmpPercent);
        // The increments add up to amount: with amount 100 and eased 0.6 then 0.8, translate gets
        // 60 then 20 and set gets 60 then 80.
        mapper.mapTranslate(amount * (tmpPercent - percent));
        mapper.mapSet(amount * tmpPercent);
        mapper.mapPercent(tmpPercent);
        percent = tmpPercent;
        return done;
    }

    @Override
    public void reset() {
        percent = 0;
        time = 0;
    }
}
