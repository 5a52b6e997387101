package com.example.framework;

/**
 * Access point for the current screen and the audio, graphics, input and file services.
 */
public abstract interface Game {
    public abstract Audio getAudio();

    public abstract Screen getCurrentScreen();

    public abstract FileIO getFileIO();

    public abstract Graphics getGraphics();

    public abstract Input getInput();

    public abstract Screen getStartScreen();

    public abstract void setScreen(Screen screen, boolean willFinish);
}
