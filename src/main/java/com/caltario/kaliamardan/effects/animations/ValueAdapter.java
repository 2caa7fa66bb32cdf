/*
 * Every callback does nothing, so subclasses override only what they need.
 */
package com.caltario.kaliamardan.effects.animations;

public class ValueAdapter implements ValueMapper {
    @Override
    public void mapTranslate(float delta) {

    }

    @Override
    public void mapPercent(float percent) {

    }

    @Override
    public void mapSet(float value) {

    }
}
