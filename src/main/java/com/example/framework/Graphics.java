package com.example.framework;

public abstract interface Graphics {
    public abstract void clear(int color);

    public abstract void drawLine(int x, int y, int x2, int y2, int color);

    public abstract void drawPixel(int x, int y, int color);

    public abstract void drawPixmap(Pixmap pixmap, int x, int y);

    /**
     * Draws only the srcWidth by srcHeight region at srcX, srcY of the pixmap; sprite sheets are
     * cut up this way.
     */
    public abstract void drawPixmap(Pixmap pixmap, int x, int y, int srcX, int srcY, int srcWidth, int srcHeight);

    public abstract void drawRect(int x, int y, int width, int height, int color);

    public abstract int getHeight();

    public abstract int getWidth();

    public abstract Pixmap newPixmap(String fileName, PixmapFormat format);

    /**
     * ARGB4444 and RGB565 use 16 bits per pixel, half of ARGB8888.
     */
    public static enum PixmapFormat {
        ARGB8888, ARGB4444, RGB565;
    }
}
