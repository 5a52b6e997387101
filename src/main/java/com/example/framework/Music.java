package com.example.framework;

/**
 * Playable track with looping, volume and playback state; call dispose when finished with it.
 */
public abstract interface Music {
    public abstract void dispose();

    public abstract boolean isLooping();

    public abstract boolean isPlaying();

    public abstract boolean isStopped();

    public abstract void pause();

    public abstract void play();

    public abstract void setLooping(boolean looping);

    public abstract void setVolume(float volume);

    public abstract void stop();
}
