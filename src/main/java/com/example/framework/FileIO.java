package com.example.framework;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Byte streams for bundled assets and for files the game reads and writes.
 */
public abstract interface FileIO {
	public abstract InputStream readAsset(String fileName)
			throws IOException;

	public abstract InputStream readFile(String fileName) throws IOException;

	public abstract OutputStream writeFile(String fileName)
			throws IOException;
}
