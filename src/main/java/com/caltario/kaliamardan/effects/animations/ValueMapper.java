/*
 * Receives a smoothed animation's step increment, eased fraction and running value.
 */
package com.caltario.kaliamardan.effects.animations;

public interface ValueMapper {
    void mapTranslate(float delta);
    void mapPercent(float percent);
    void mapSet(float value);
}
