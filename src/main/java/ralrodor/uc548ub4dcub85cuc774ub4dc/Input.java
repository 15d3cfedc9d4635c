package ralrodor.uc548ub4dcub85cuc774ub4dc;

import java.util.List;

/**
 * Touch and key events collected on the UI thread and read once per frame on the GL thread.
 */
public interface Input {
    /**
     * One key press or release.
     */
    public static class KeyEvent {
        public static final int KEY_DOWN = 0;
        public static final int KEY_UP = 1;

        public int type;
        public int keyCode;
        public char keyChar;
    }

    /**
     * One touch of the primary pointer. x and y are surface pixels (times the input's scale),
     * with y growing downwards.
     */
    public static class TouchEvent {
        public static final int TOUCH_DOWN = 0;
        public static final int TOUCH_UP = 1;
        public static final int TOUCH_DRAGGED = 2;

        public int type;
        public int x, y;
    }

    /**
     * The touch events that arrived since the previous call, oldest first. The list and its
     * events are only valid until the next call.
     */
    List<TouchEvent> getTouchEvents();

    /**
     * The key events that arrived since the previous call, oldest first. The list and its events
     * are only valid until the next call.
     */
    List<KeyEvent> getKeyEvents();
}
