/*
 * Sets up a full-screen activity whose content is the render view, and builds the services every
 * screen uses. They share a single 320x480 frame buffer: the graphics draw into it and the render
 * view shows it. The current screen comes from getStartScreen, follows the activity's resume and
 * pause, and is swapped by setScreen.
 */
package com.example.framework.impl;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.example.framework.Audio;
import com.example.framework.FileIO;
import com.example.framework.Game;
import com.example.framework.Graphics;
import com.example.framework.Input;
import com.example.framework.Screen;

/**
 * Hosts a game full screen: a 320x480 frame buffer, the services, and the current screen.
 */
public abstract class AndroidGame extends Activity implements Game {
    private AndroidFastRenderView renderView;
    private Graphics graphics;
    private Audio audio;
    private Input input;
    private FileIO fileIO;
    /**
     * Read by the render thread on every frame, and written in onCreate and setScreen.
     */
    private volatile Screen screen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Bitmap frameBuffer = Bitmap.createBitmap(320, 480, Bitmap.Config.RGB_565);
        renderView = new AndroidFastRenderView(this, frameBuffer);
        graphics = new AndroidGraphics(getAssets(), frameBuffer);
        fileIO = new AndroidFileIO(this);
        audio = new AndroidAudio(this);
        // Touches are scaled to the same 320x480 size as the frame buffer, so screens work in
        // frame-buffer pixels.
        input = new AndroidInput(renderView, 320, 480);
        screen = getStartScreen();
        setContentView(renderView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        screen.resume();
        // The screen resumes before the render thread starts, so no frame runs on a screen that
        // has not resumed.
        renderView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The render thread is stopped and joined first, so the screen is not paused or disposed
        // while a frame is updating or drawing it.
        renderView.pause();
        screen.pause();
        if (isFinishing()) {
            screen.dispose();
        }
    }

    public Audio getAudio() {
        return audio;
    }

    public Screen getCurrentScreen() {
        return screen;
    }

    public FileIO getFileIO() {
        return fileIO;
    }

    public Graphics getGraphics() {
        return graphics;
    }

    public Input getInput() {
        return input;
    }

    // The new screen is current before its update, which may hand over again (LoadingScreen does).
    public void setScreen(Screen screen, boolean willFinish) {
        this.screen.pause();
        this.screen.dispose();
        this.screen = screen;
        screen.resume();
        screen.update(0);
        if (willFinish) {
            finish();
        }
    }
}
