/*
 * Contract for a loaded image that reports its format and size and is released by dispose.
 */
package com.example.framework;

public interface Pixmap {
    public void dispose();

    public Graphics.PixmapFormat getFormat();

    public int getHeight();

    public int getWidth();
}
