/*
 * Contract for opening byte streams by file name: readAsset and readFile give input, writeFile
 * gives output, and each may throw IOException.
 */
package com.example.framework;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface FileIO {
	public InputStream readAsset(String fileName)
			throws IOException;

	public InputStream readFile(String fileName) throws IOException;

	public OutputStream writeFile(String fileName)
			throws IOException;
}
