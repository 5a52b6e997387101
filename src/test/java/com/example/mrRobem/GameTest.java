/*
 * Gives each test a freshly set-up MrRobEmGame activity and, in place of a render thread, advances
 * the current screen by calling update and then present through frame(). Taps are given in 320 by
 * 480 frame-buffer coordinates and scaled to the view's size. pixel() reads the drawn frame
 * buffer, so a test can tap, advance and then inspect what was drawn.
 */
package com.example.mrRobem;

import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/** Runs MrRobEmGame as Android would; the test plays the render thread's frames. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class GameTest {
    ActivityController<MrRobEmGame> controller;
    MrRobEmGame game;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(MrRobEmGame.class).setup();
        game = controller.get();
        // One zero-time frame, so the first screen has drawn before a test taps or reads pixels.
        frame(0);
    }

    @After
    public void stop() {
        controller.pause().stop().destroy();
    }

    View view() {
        return ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
    }

    void frame(float deltaTime) {
        game.getCurrentScreen().update(deltaTime);
        game.getCurrentScreen().present(deltaTime);
    }

    /** A finger down and up at frame-buffer x, y, then a frame. */
    void tap(int x, int y) {
        float viewX = x * view().getWidth() / 320f, viewY = y * view().getHeight() / 480f;
        view().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, viewX, viewY, 0));
        view().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, viewX, viewY, 0));
        frame(0);
    }

    int pixel(int x, int y) {
        // frameBuffer is a private field of the graphics object, so reflection is used to reach
        // the Bitmap.
        return ReflectionHelpers.<Bitmap>getField(game.getGraphics(), "frameBuffer").getPixel(x, y);
    }
}
