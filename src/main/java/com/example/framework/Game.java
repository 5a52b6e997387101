/*
 * Contract a screen uses to reach the audio, file, graphics and input services and to switch
 * screens.
 */
package com.example.framework;

public interface Game {
    public Audio getAudio();

    public Screen getCurrentScreen();

    public FileIO getFileIO();

    public Graphics getGraphics();

    public Input getInput();

    public Screen getStartScreen();

    public void setScreen(Screen screen, boolean willFinish);
}
