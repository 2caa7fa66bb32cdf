/*
 * Rains objects down the screen. update spawns at most one object per call once a random 0–0.5 s
 * gap has passed, and removes objects whose fall time has run out. draw places each object by the
 * fraction of its fall that has elapsed, and move shifts objects sideways with wrap-around.
 * Per-object data lives in six parallel arrays that share one index, and objects equals their
 * size, so every add or remove must touch all six.
 */
package com.caltario.kaliamardan.effects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.FloatArray;

public class Falling implements Effect {
    private float stateTime = 0f;

    private float nextobject = 0f;

    private FloatArray objectXs = new FloatArray(5);
    private FloatArray objectDurations = new FloatArray(5);
    private FloatArray objectStartTimes = new FloatArray(5);
    /**
     * Per-object factor from 0 to 0.2 applied to move's amount, so objects drift at different
     * speeds.
     */
    private FloatArray objectMoveCancelation = new FloatArray(5);
    private Array<TextureRegion> objectRegion = new Array<>(0);
    private FloatArray objectScales = new FloatArray(5);

    private int objects = 0;

    private TextureRegion objectTexture;
    private TextureRegion objectTexture2;

    private float width;
    private float height;
    private float originX;
    private float originY;

    public Falling(TextureRegion objectTexture, TextureRegion objectTexture2, float scale) {
        this.objectTexture = objectTexture;
        this.objectTexture2 = objectTexture2;
        this.nextobject = stateTime + MathUtils.random(0f, 0.5f);
        // Size comes from the first region only, and both regions are drawn at it. The origin is
        // at its center, so each object's scale works around its middle.
        this.width = scale * objectTexture.getRegionWidth();
        this.height = scale * objectTexture.getRegionHeight();
        this.originX = width / 2;
        this.originY = height / 2;
    }

    public void update(float delta) {
        stateTime = stateTime + delta;

        if (stateTime >= nextobject) {
            objects++;
            // This random X keeps the unscaled object within the screen width.
            objectXs.add(MathUtils.random(0, Gdx.graphics.getWidth() - width));
            objectDurations.add(MathUtils.random(5f, 10f));
            objectStartTimes.add(stateTime);
            objectMoveCancelation.add(MathUtils.random(0f, 0.2f));
            objectRegion.add(MathUtils.randomBoolean() ? objectTexture : objectTexture2);
            objectScales.add(MathUtils.random(0.5f, 1f));
            nextobject = stateTime + MathUtils.random(0f, 0.5f);
        }
        for (int i = 0; i < objects; i++) {
            // Stepping i back means the element shifted into slot i is checked as well.
            if (objectDurations.get(i) + objectStartTimes.get(i) < stateTime) {
                objectXs.removeIndex(i);
                objectDurations.removeIndex(i);
                objectStartTimes.removeIndex(i);
                objectMoveCancelation.removeIndex(i);
                objectRegion.removeIndex(i);
                objectScales.removeIndex(i);
                i--;
                objects--;
            }
        }
    }

    public void move(float delta) {
        float screenWidth = Gdx.graphics.getWidth();
        for (int i = 0; i < objects; i++) {
            float objectX = objectXs.get(i);
            objectX = objectX + delta * objectMoveCancelation.get(i);
            if (objectX < -width) {
                // Example with a screen of 800 and width 20: x -30 becomes 790 here, and x 810
                // becomes -10 below.
                objectX = screenWidth + width - (Math.abs(objectX) % screenWidth);
            } else if (objectX > screenWidth) {
                objectX = - width + (objectX % screenWidth);
            }
            objectXs.set(i, objectX);
        }
    }

    public void draw(SpriteBatch batch) {
        float screenHeight = Gdx.graphics.getHeight();
        final float heightsum = screenHeight + height;

        for (int i = 0; i < objects; i++) {
            // At percent 0 the bottom edge sits at the top of the screen, and at 1 it sits at
            // -height, just below. Example: screen 1000, height 20, percent 0.5 gives y 490.
            float percent = (stateTime - objectStartTimes.get(i)) / objectDurations.get(i);
            float scale = objectScales.get(i);
            batch.draw(objectRegion.get(i), objectXs.get(i), screenHeight - (heightsum * percent), originX, originY, width, height, scale, scale, 0);
        }
    }
}
