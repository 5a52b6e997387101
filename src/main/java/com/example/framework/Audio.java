package com.example.framework;

/**
 * Creates playable music and sound effects, each from a file name.
 */
public abstract interface Audio {
	public abstract Music newMusic(String fileName);

	public abstract Sound newSound(String fileName);
}
