/*
 * Records a view's key presses as KeyEvent objects until getKeyEvents takes them. onKey runs on
 * the UI thread and getKeyEvents on the game's thread, so both hold this object's lock.
 */
package com.example.framework.impl;

import android.view.View;

import com.example.framework.Input.KeyEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * A view's keys, which still reach the activity.
 */
public class KeyboardHandler implements View.OnKeyListener {
    private final List<KeyEvent> keyEvents = new ArrayList<>();

    public KeyboardHandler(View view) {
        view.setOnKeyListener(this);
        view.setFocusableInTouchMode(true);
        // The view must be focusable and focused, even in touch mode, to receive key events.
        view.requestFocus();
    }

    public synchronized boolean onKey(View view, int keyCode, android.view.KeyEvent event) {
        if (event.getAction() != android.view.KeyEvent.ACTION_MULTIPLE) {
            KeyEvent keyEvent = new KeyEvent();
            keyEvent.keyCode = keyCode;
            keyEvent.type = event.getAction() == android.view.KeyEvent.ACTION_DOWN
                    ? KeyEvent.KEY_DOWN : KeyEvent.KEY_UP;
            keyEvents.add(keyEvent);
        }
        // Returning false leaves the event unhandled, so the activity still receives it.
        return false;
    }

    public synchronized List<KeyEvent> getKeyEvents() {
        List<KeyEvent> events = new ArrayList<>(keyEvents);
        keyEvents.clear();
        return events;
    }
}
