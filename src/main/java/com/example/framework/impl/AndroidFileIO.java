/*
 * Opens streams for the game: read-only assets packaged with the app, and private files the app
 * reads and writes in its own storage. Callers own each returned stream and must close it.
 */
package com.example.framework.impl;

import android.content.Context;

import com.example.framework.FileIO;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Assets of the app, and files in its own files folder.
 */
public class AndroidFileIO implements FileIO {
    private final Context context;

    public AndroidFileIO(Context context) {
        this.context = context;
    }

    public InputStream readAsset(String fileName) throws IOException {
        return context.getAssets().open(fileName);
    }

    public InputStream readFile(String fileName) throws IOException {
        return context.openFileInput(fileName);
    }

    public OutputStream writeFile(String fileName) throws IOException {
        // MODE_PRIVATE replaces any existing file rather than appending to it.
        return context.openFileOutput(fileName, Context.MODE_PRIVATE);
    }
}
