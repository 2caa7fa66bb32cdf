/*
 * Per-frame effect contract: advance by delta, then draw into an open batch.
 */
package com.caltario.kaliamardan.effects;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public interface Effect {
    void update(float delta);
    void draw(SpriteBatch batch);
}
