package com.example.framework;

/**
 * Short effect played at a given volume; release it with dispose.
 */
public abstract interface Sound {
    public abstract void dispose();

    public abstract void play(float volume);
}
