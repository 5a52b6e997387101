/*
 * Contract for a short sound played at a given volume and released by dispose.
 */
package com.example.framework;

public interface Sound {
    public void dispose();

    public void play(float volume);
}
