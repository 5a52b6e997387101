package com.example.framework;

import java.util.List;

/**
 * Touch and key events gathered since the last call of each getter.
 */
public interface Input {
    /**
     * Filled in by KeyboardHandler; any action other than ACTION_DOWN, apart from ACTION_MULTIPLE,
     * arrives as KEY_UP.
     */
    public static class KeyEvent {
        public static final int KEY_DOWN = 0;
        public static final int KEY_UP = 1;

        public int type;
        public int keyCode;
    }

    // x and y are in frame-buffer pixels.
    public static class TouchEvent {
        public static final int TOUCH_DOWN = 0;
        public static final int TOUCH_UP = 1;
        public static final int TOUCH_DRAGGED = 2;

        public int type;
        public int x, y;
        /**
         * The platform's pointer id, not its index in the event; ids of 10 and above are dropped.
         */
        public int pointer;
    }

    public List<KeyEvent> getKeyEvents();

    public List<TouchEvent> getTouchEvents();
}
