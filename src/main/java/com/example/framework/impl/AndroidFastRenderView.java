/*
 * Runs the game loop on its own thread. Each pass waits until the view is running and has a
 * surface, updates and presents the current screen, then scales the frame buffer onto the surface.
 * resume starts a new thread and pause stops and joins it, so the two must alternate. The surface
 * callbacks and the loop share the running and surfaceValid flags under this object's lock, and
 * wait/notifyAll lets the thread sleep while there is no surface.
 */
package com.example.framework.impl;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Its thread runs the current screen's frames while the surface exists, and shows the frame buffer.
 */
public class AndroidFastRenderView extends SurfaceView implements Runnable, SurfaceHolder.Callback {
    private final AndroidGame game;
    private final Bitmap frameBuffer;
    private final Rect dstRect = new Rect();
    private Thread renderThread;
    private boolean running;
    private boolean surfaceValid;

    public AndroidFastRenderView(AndroidGame game, Bitmap frameBuffer) {
        super(game);
        this.game = game;
        this.frameBuffer = frameBuffer;
        getHolder().addCallback(this);
    }

    public synchronized void resume() {
        running = true;
        renderThread = new Thread(this);
        renderThread.start();
    }

    public void pause() {
        synchronized (this) {
            running = false;
            // Wakes a thread sleeping in awaitSurface so it sees running false and leaves the
            // loop; without it, join would block until a surface appeared.
            notifyAll();
        }
        try {
            renderThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public void run() {
        long startTime = System.nanoTime();
        while (awaitSurface()) {
            // Seconds since the last frame; for example, 16,000,000 ns gives 0.016.
            float deltaTime = (System.nanoTime() - startTime) / 1000000000.0f;
            startTime = System.nanoTime();
            // The screen is fetched again for present because update may have handed over to
            // another screen through setScreen.
            game.getCurrentScreen().update(deltaTime);
            game.getCurrentScreen().present(deltaTime);
            Canvas canvas = getHolder().lockCanvas();
            // lockCanvas returns null when there is no surface to draw on, and the frame is then
            // dropped.
            if (canvas != null) {
                canvas.getClipBounds(dstRect);
                canvas.drawBitmap(frameBuffer, null, dstRect, null);
                getHolder().unlockCanvasAndPost(canvas);
            }
        }
    }

    // Waits for a surface without spinning; false once paused.
    private synchronized boolean awaitSurface() {
        try {
            while (running && !surfaceValid) {
                wait();
            }
        } catch (InterruptedException e) {
            return false;
        }
        return running;
    }

    public synchronized void surfaceCreated(SurfaceHolder holder) {
        surfaceValid = true;
        notifyAll();
    }

    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    public synchronized void surfaceDestroyed(SurfaceHolder holder) {
        surfaceValid = false;
    }
}
