/*
 * Keeps one background region sized to a square whose side is the larger screen dimension,
 * centered so it covers the whole screen and overflows on the shorter axis.
 */
package com.caltario.kaliamardan;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Background {
    private TextureRegion region;
    private float x;
    private float y;
    private float width;
    private float height;

    public Background(TextureRegion region) {
        this.region = region;
    }

    public void draw(SpriteBatch batch) {
        batch.draw(region, this.x, this.y, width, height);
    }

    /**
     * Example: an 800x480 screen gives a side of 800, x 0 and y -160.
     */
    public void resize(int width, int height) {
        float max = width > height ? width : height;
        this.width = max;
        this.height = max;
        this.x = (width / 2f) - (this.width / 2);
        this.y = (height / 2f) - (this.height / 2);
    }
}
