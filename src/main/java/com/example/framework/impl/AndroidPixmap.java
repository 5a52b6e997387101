/*
 * Holds a decoded Bitmap together with the format it was requested in, and reports its size from
 * the bitmap.
 */
package com.example.framework.impl;

import android.graphics.Bitmap;

import com.example.framework.Graphics.PixmapFormat;
import com.example.framework.Pixmap;

/**
 * A Pixmap over a Bitmap.
 */
public class AndroidPixmap implements Pixmap {
    /**
     * Package-private so AndroidGraphics can draw it directly.
     */
    final Bitmap bitmap;
    private final PixmapFormat format;

    public AndroidPixmap(Bitmap bitmap, PixmapFormat format) {
        this.bitmap = bitmap;
        this.format = format;
    }

    public void dispose() {
        // After recycle the bitmap must not be drawn again.
        bitmap.recycle();
    }

    public PixmapFormat getFormat() {
        return format;
    }

    public int getHeight() {
        return bitmap.getHeight();
    }

    public int getWidth() {
        return bitmap.getWidth();
    }
}
