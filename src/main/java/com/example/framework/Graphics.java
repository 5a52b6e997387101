/*
 * Drawing contract that clears the target, draws pixels, lines, rectangles and pixmaps with int
 * colors, reports the target size, and loads pixmaps in a chosen format.
 */
package com.example.framework;

public interface Graphics {
    public void clear(int color);

    public void drawLine(int x, int y, int x2, int y2, int color);

    public void drawPixel(int x, int y, int color);

    public void drawPixmap(Pixmap pixmap, int x, int y);

    /**
     * Draws only the srcWidth by srcHeight region at srcX,srcY of the pixmap, with its top-left
     * corner at x,y.
     */
    public void drawPixmap(Pixmap pixmap, int x, int y, int srcX, int srcY, int srcWidth, int srcHeight);

    public void drawRect(int x, int y, int width, int height, int color);

    public int getHeight();

    public int getWidth();

    public Pixmap newPixmap(String fileName, PixmapFormat format);

    public enum PixmapFormat {
        ARGB8888, ARGB4444, RGB565;
    }
}
