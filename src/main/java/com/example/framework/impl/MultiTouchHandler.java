/*
 * Turns a view's motion events into TouchEvent records in frame-buffer pixels, and keeps the last
 * position and down flag of each pointer id below 10. onTouch fills the list on the UI thread;
 * getTouchEvents hands it over and clears it. All members hold this object's lock.
 */
package com.example.framework.impl;

import android.view.MotionEvent;
import android.view.View;

import com.example.framework.Input.TouchEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * A view's touches for each pointer, scaled to the frame buffer.
 */
public class MultiTouchHandler implements TouchHandler {
    private static final int MAX_POINTERS = 10;

    private final boolean[] touched = new boolean[MAX_POINTERS];
    private final int[] touchX = new int[MAX_POINTERS];
    private final int[] touchY = new int[MAX_POINTERS];
    private final List<TouchEvent> touchEvents = new ArrayList<>();
    private final int frameBufferWidth;
    private final int frameBufferHeight;

    public MultiTouchHandler(View view, int frameBufferWidth, int frameBufferHeight) {
        this.frameBufferWidth = frameBufferWidth;
        this.frameBufferHeight = frameBufferHeight;
        view.setOnTouchListener(this);
    }

    public synchronized boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        // A move reports every pointer as dragged; down, up and cancel report only the pointer at
        // the action index; other actions are ignored.
        for (int i = 0; i < event.getPointerCount(); i++) {
            int type;
            if (action == MotionEvent.ACTION_MOVE) {
                type = TouchEvent.TOUCH_DRAGGED;
            } else if (i != event.getActionIndex()) {
                continue;
            } else if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) {
                type = TouchEvent.TOUCH_DOWN;
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP
                    || action == MotionEvent.ACTION_CANCEL) {
                type = TouchEvent.TOUCH_UP;
            } else {
                continue;
            }
            int pointer = event.getPointerId(i);
            // Ids of 10 and above have no slot in the arrays and are dropped.
            if (pointer >= MAX_POINTERS) {
                continue;
            }
            TouchEvent touchEvent = new TouchEvent();
            touchEvent.type = type;
            touchEvent.pointer = pointer;
            // Scaled by buffer size over view size: with a view 640 wide and a buffer 320 wide, x
            // 200 maps to 100.
            touchEvent.x = touchX[pointer] = (int) (event.getX(i) * frameBufferWidth / view.getWidth());
            touchEvent.y = touchY[pointer] = (int) (event.getY(i) * frameBufferHeight / view.getHeight());
            // Cancel counts as up, so it also clears the down flag.
            touched[pointer] = type != TouchEvent.TOUCH_UP;
            touchEvents.add(touchEvent);
        }
        // Returning true consumes the event, so the view keeps receiving the rest of the gesture.
        return true;
    }

    public synchronized List<TouchEvent> getTouchEvents() {
        List<TouchEvent> events = new ArrayList<>(touchEvents);
        touchEvents.clear();
        return events;
    }

    public synchronized int getTouchX(int pointer) {
        // pointer must be 0 to 9, or the array access throws.
        return touchX[pointer];
    }

    public synchronized int getTouchY(int pointer) {
        return touchY[pointer];
    }

    public synchronized boolean isTouchDown(int pointer) {
        return touched[pointer];
    }
}
