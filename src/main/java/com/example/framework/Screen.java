/*
 * Base class for one game screen: it keeps the Game it was built with, and subclasses supply
 * update, present and the lifecycle methods.
 */
package com.example.framework;

public abstract class Screen {
    protected final Game game;

    public Screen(Game game) {
        this.game = game;
    }

    public abstract void dispose();

    public abstract void pause();

    public abstract void present(float deltaTime);

    public abstract void resume();

    public abstract void update(float deltaTime);
}
