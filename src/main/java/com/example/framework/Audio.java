/*
 * Contract for creating Music and Sound objects from a file name.
 */
package com.example.framework;

public interface Audio {
	public Music newMusic(String fileName);

	public Sound newSound(String fileName);
}
