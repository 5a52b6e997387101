/*
 * Robolectric tests of the framework layer: touch scaling and draining, drawing a pixmap region
 * into the frame buffer, and music's playing, paused and stopped states. The pixmap and music
 * tests load buttons.png and eat.ogg from the app's assets.
 */
package com.example.framework.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;

import com.example.framework.Graphics.PixmapFormat;
import com.example.framework.Input.TouchEvent;
import com.example.framework.Music;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class FrameworkTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aTapIsAnUpEventAtFrameBufferCoordinates() {
        View view = new View(context);
        // The view is twice the frame buffer's size in each direction, so touch coordinates halve:
        // (200,100) becomes (100,50).
        view.layout(0, 0, 640, 960);
        MultiTouchHandler handler = new MultiTouchHandler(view, 320, 480);
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 200, 100, 0));
        assertTrue(handler.isTouchDown(0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 200, 100, 0));
        assertFalse(handler.isTouchDown(0));
        // Index 1 is the up event, since the down event came first.
        TouchEvent up = handler.getTouchEvents().get(1);
        assertEquals(TouchEvent.TOUCH_UP, up.type);
        assertEquals(100, up.x);
        assertEquals(50, up.y);
        assertTrue(handler.getTouchEvents().isEmpty());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPixmapRegionLandsWhereAsked() {
        // Native mode makes real pixels. A fresh ARGB_8888 bitmap reads 0 everywhere, and the last
        // two checks rely on that.
        Bitmap frameBuffer = Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888);
        AndroidGraphics g = new AndroidGraphics(context.getAssets(), frameBuffer);
        AndroidPixmap buttons = (AndroidPixmap) g.newPixmap("buttons.png", PixmapFormat.ARGB4444);
        g.drawPixmap(buttons, 100, 200, 64, 128, 64, 64);
        // Frame-buffer (132,205) is 32 and 5 pixels into the target at (100,200), so it must match
        // source (64+32, 128+5).
        assertEquals(buttons.bitmap.getPixel(96, 133), frameBuffer.getPixel(132, 205));
        // The two pixels lie just above the target's top edge and just right of its right edge at
        // 164, so nothing was drawn there.
        assertEquals(0, frameBuffer.getPixel(132, 198));
        assertEquals(0, frameBuffer.getPixel(166, 205));
    }

    @Test
    public void musicReportsPlayingPausedAndStopped() {
        // The shadow player needs media info for the source before it can prepare: 1000 ms long,
        // no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Music music = new AndroidAudio(Robolectric.setupActivity(Activity.class)).newMusic("eat.ogg");
        music.play();
        assertTrue(music.isPlaying());
        music.pause();
        assertFalse(music.isPlaying() || music.isStopped());
        music.stop();
        assertTrue(music.isStopped());
        // Playing after stop has to prepare the player again before it starts.
        music.play();
        assertTrue(music.isPlaying() && !music.isStopped());
    }
}
