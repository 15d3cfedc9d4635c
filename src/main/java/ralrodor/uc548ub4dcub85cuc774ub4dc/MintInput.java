package ralrodor.uc548ub4dcub85cuc774ub4dc;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Input fed by listeners on one view. The UI thread appends events to a buffer; getTouchEvents
 * and getKeyEvents (GL thread) hand over what was buffered since their previous call. Event
 * objects handed out by one call are recycled on the next, so callers must not keep them.
 */
public class MintInput implements Input, View.OnTouchListener, View.OnKeyListener {
    private static final int POOL_MAX = 100;

    private final float scaleX;
    private final float scaleY;

    private final List<TouchEvent> touchBuffer = new ArrayList<TouchEvent>();
    private final List<TouchEvent> touchEvents = new ArrayList<TouchEvent>();
    private final List<TouchEvent> touchPool = new ArrayList<TouchEvent>();
    private final List<KeyEvent> keyBuffer = new ArrayList<KeyEvent>();
    private final List<KeyEvent> keyEvents = new ArrayList<KeyEvent>();
    private final List<KeyEvent> keyPool = new ArrayList<KeyEvent>();

    /**
     * Listens on view. Touch coordinates are raw view pixels multiplied by scaleX and scaleY.
     */
    public MintInput(Context context, View view, float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        view.setOnTouchListener(this);
        view.setOnKeyListener(this);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int type;
        int pointer = 0;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                type = TouchEvent.TOUCH_DOWN;
                pointer = event.getActionIndex();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
                type = TouchEvent.TOUCH_UP;
                pointer = event.getActionIndex();
                break;
            case MotionEvent.ACTION_MOVE:
                type = TouchEvent.TOUCH_DRAGGED;
                break;
            default:
                return true;
        }
        synchronized (this) {
            TouchEvent touchEvent = touchPool.isEmpty()
                    ? new TouchEvent() : touchPool.remove(touchPool.size() - 1);
            touchEvent.type = type;
            touchEvent.x = (int) (event.getX(pointer) * scaleX);
            touchEvent.y = (int) (event.getY(pointer) * scaleY);
            touchBuffer.add(touchEvent);
        }
        return true;
    }

    /**
     * Records the key and returns false, so the activity still sees it (the back key must reach
     * onBackPressed).
     */
    @Override
    public boolean onKey(View v, int keyCode, android.view.KeyEvent event) {
        int action = event.getAction();
        if (action != android.view.KeyEvent.ACTION_DOWN && action != android.view.KeyEvent.ACTION_UP) {
            return false;
        }
        synchronized (this) {
            KeyEvent keyEvent = keyPool.isEmpty()
                    ? new KeyEvent() : keyPool.remove(keyPool.size() - 1);
            keyEvent.type = action == android.view.KeyEvent.ACTION_DOWN
                    ? KeyEvent.KEY_DOWN : KeyEvent.KEY_UP;
            keyEvent.keyCode = keyCode;
            keyEvent.keyChar = (char) event.getUnicodeChar();
            keyBuffer.add(keyEvent);
        }
        return false;
    }

    @Override
    public synchronized List<TouchEvent> getTouchEvents() {
        for (int i = 0; i < touchEvents.size() && touchPool.size() < POOL_MAX; i++) {
            touchPool.add(touchEvents.get(i));
        }
        touchEvents.clear();
        touchEvents.addAll(touchBuffer);
        touchBuffer.clear();
        return touchEvents;
    }

    @Override
    public synchronized List<KeyEvent> getKeyEvents() {
        for (int i = 0; i < keyEvents.size() && keyPool.size() < POOL_MAX; i++) {
            keyPool.add(keyEvents.get(i));
        }
        keyEvents.clear();
        keyEvents.addAll(keyBuffer);
        keyBuffer.clear();
        return keyEvents;
    }
}
