package com.example.framework.impl;

import android.view.View;

import com.example.framework.Input;

import java.util.List;

/**
 * Input of a view: its touches, scaled to the frame buffer, and its keys.
 */
public class AndroidInput implements Input {
    private final TouchHandler touchHandler;
    private final KeyboardHandler keyHandler;

    /**
     * The sizes must be the frame buffer's, or touch positions won't match what is drawn.
     */
    public AndroidInput(View view, int frameBufferWidth, int frameBufferHeight) {
        touchHandler = new MultiTouchHandler(view, frameBufferWidth, frameBufferHeight);
        // This also makes the view focusable and focused, which it needs in order to receive keys.
        keyHandler = new KeyboardHandler(view);
    }

    public List<KeyEvent> getKeyEvents() {
        return keyHandler.getKeyEvents();
    }

    public List<TouchEvent> getTouchEvents() {
        return touchHandler.getTouchEvents();
    }
}
