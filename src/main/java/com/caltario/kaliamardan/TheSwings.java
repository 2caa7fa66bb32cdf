/*
 * Runs the app. create wires input, loads the atlas and a Spine skeleton, and builds the
 * background and a falling-object effect. Each render advances a shared stateTime, applies every
 * animation at it, pins the root bone and draws the background, skeleton and effect in one batch.
 * create must run before resize or render, because both use what it builds.
 */
package com.caltario.kaliamardan;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Animation;
import com.esotericsoftware.spine.Animation.MixBlend;
import com.esotericsoftware.spine.Animation.MixDirection;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.BoneData;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonJson;
import com.esotericsoftware.spine.SkeletonRenderer;
import com.caltario.kaliamardan.effects.Falling;
import com.caltario.utilities.ApplicationListenerAdapter;
import com.caltario.utilities.Log;
import com.caltario.utilities.Screen;
import com.caltario.utilities.TextureSizeResolver;

public class TheSwings extends ApplicationListenerAdapter implements InputProcessor, GestureDetector.GestureListener {

    private TextureSizeResolver sizeResolver;

    private TextureAtlas textures;

    private SkeletonData skeletonData;
    private Skeleton skeleton;
    private SkeletonRenderer skeletonRenderer;

    private SpriteBatch batch;

    private Screen screen;

    /**
     * Seconds accumulated from interpolateDelta's result; it only grows, and looping apply wraps
     * it into each animation.
     */
    private float stateTime;

    private Bone rootBone;

    private Background background;

    private Falling falling;

    private String resolveTexturePath() {
        return sizeResolver.resolvePath("data/", "/textures.atlas");
    }

    public void create() {
        // The gesture detector is added first, so it sees each event before this class's own
        // InputProcessor methods.
        InputMultiplexer inputMultiplexer = new InputMultiplexer();
        GestureDetector gestureDetector = new GestureDetector(this);
        inputMultiplexer.addProcessor(gestureDetector);
        inputMultiplexer.addProcessor(this);
        Gdx.input.setInputProcessor(inputMultiplexer);
        screen = new Screen();
        batch = new SpriteBatch();
        // The resolver must exist before resolveTexturePath runs on the next line.
        sizeResolver = new TextureSizeResolver();
        textures = new TextureAtlas(resolveTexturePath());
        skeletonRenderer = new SkeletonRenderer();
        SkeletonJson json = new SkeletonJson(textures);
        skeletonData = json.readSkeletonData(Gdx.files.internal("data/animations/animation.json"));
        skeleton = new Skeleton(skeletonData);
        skeleton.setToSetupPose();
        // The root bone is taken from this rebuilt instance, which render and resize then use.
        skeleton = new Skeleton(skeleton);
        rootBone = skeleton.getRootBone();
        for (Animation animation : skeletonData.getAnimations()) {
            Log.trace(this, animation.getName());
        }
        for (BoneData boneData : skeletonData.getBones()) {
            Log.trace(this, boneData.getName());
        }
        skeleton.updateWorldTransform();
        background = new Background(textures.findRegion("bg-f"));
        // The same rain-drop region is passed twice, so the effect's random pick between its two
        // regions always draws this one.
        falling = new Falling(getTextures().findRegion("rain-drop"), getTextures().findRegion("rain-drop"), getScale());
    }

    public Skeleton getSkeleton() {
        return skeleton;
    }

    public void render() {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        float deltaTime = Gdx.graphics.getDeltaTime();
        // interpolateDelta returns the frame time unchanged here; the effect below still gets the
        // raw deltaTime.
        float delta = interpolateDelta(deltaTime);
        stateTime += delta;
        // Each animation is applied with replace blending, alpha 1 and looping on, in list order.
        for (Animation animation : skeletonData.getAnimations()) {
            animation.apply(skeleton, stateTime, stateTime, true, null, 1, MixBlend.replace, MixDirection.in);
        }
        // Set after the animations each frame, so it overrides resize's position; Y is height/1.8,
        // so a height of 1080 gives 600.
        rootBone.setX(Gdx.graphics.getWidth() / 2f);
        rootBone.setY(Gdx.graphics.getHeight() / 1.8f);
        // Recomputed after posing and moving the root, or the renderer would draw stale bone
        // positions.
        skeleton.updateWorldTransform();
        batch.begin();
        background.draw(batch);
        skeletonRenderer.draw(batch, skeleton);
        // Drawn last, so falling objects appear over the skeleton and background.
        customRender(batch, deltaTime);
        batch.end();
    }

    protected float interpolateDelta(float deltaTime) {
        return deltaTime;
    }

    public void resize(int width, int height) {
        batch.getProjectionMatrix().setToOrtho2D(0, 0, width, height);
        rootBone.setX(width / 2f);
        rootBone.setY(height / 2f);
        // (float) 3 / 2 is 1.5, so root scale is 1.5 times the XHDPI scale whatever density the
        // resolver picked.
        rootBone.setScaleX((float) 3 / 2 * TextureSizeResolver.ResolutionType.XHDPI.getScale());
        rootBone.setScaleY((float) 3 / 2 * TextureSizeResolver.ResolutionType.XHDPI.getScale());
        background.resize(width, height);
    }

    public void dispose() {
        batch.dispose();
        textures.dispose();
    }

    public TextureAtlas getTextures() {
        return textures;
    }

    public float getScale() {
        return sizeResolver.getScale();
    }

    @Override
    public boolean touchDragged(int x, int y, int pointer) {
        return false;
    }

    @Override
    public boolean keyTyped(char chr) {
        return false;
    }

    @Override
    public boolean keyUp(int keyCode) {
        return false;
    }

    @Override
    public boolean keyDown(int keyCode) {
        return false;
    }

    @Override
    public boolean touchUp(int x, int y, int pointer, int button) {
        // Every touch release calls the end hook, which is empty here.
        end();
        return false;
    }

    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {
        return false;
    }

    @Override
    public boolean mouseMoved(int x, int y) {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }

    @Override
    public boolean touchDown(float x, float y, int pointer, int button) {
        return false;
    }

    @Override
    public boolean tap(float x, float y, int count, int button) {
        return false;
    }

    @Override
    public boolean longPress(float x, float y) {
        return false;
    }

    @Override
    public boolean fling(float velocityX, float velocityY, int button) {
        // Horizontal velocity scaled by screen.getScale(4.3f) goes to the fling(float) hook;
        // returning true marks the gesture handled.
        fling(screen.getScale(4.3f) * velocityX);
        return true;
    }

    @Override
    public boolean pan(float x, float y, float deltaX, float deltaY) {
        return false;
    }

    @Override
    public boolean zoom(float originalDistance, float currentDistance) {
        return false;
    }

    @Override
    public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2) {
        return false;
    }

    @Override
    public boolean panStop(float x, float y, int pointer, int button) {
        return false;
    }

    @Override
    public void pinchStop() {
    }

    protected void fling(float velocityX) {
    }

    protected void end() {
    }

    /**
     * Shifts falling objects sideways by amountX times each object's own factor.
     */
    protected void move(float amountX) {
        falling.move(amountX);
    }

    /**
     * Advances the effect by the raw frame time and draws it inside render's open batch.
     */
    public void customRender(SpriteBatch batch, float delta) {
        falling.update(delta);
        falling.draw(batch);
    }
}
