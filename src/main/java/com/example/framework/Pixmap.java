package com.example.framework;

/**
 * Loaded image with its size and pixel format; release it with dispose.
 */
public abstract interface Pixmap {
    public abstract void dispose();

    public abstract Graphics.PixmapFormat getFormat();

    public abstract int getHeight();

    public abstract int getWidth();
}
