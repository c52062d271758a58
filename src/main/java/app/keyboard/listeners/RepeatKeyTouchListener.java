package app.keyboard.listeners;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.melrorio.latest_keyboard.SKy_SimpleIME;

/**
 * Makes the Enter key repeat while it is held down.
 */
public class RepeatKeyTouchListener implements View.OnTouchListener {
    private final SKy_SimpleIME ime;

    public RepeatKeyTouchListener(SKy_SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            // Other actions are not consumed.
            case MotionEvent.ACTION_DOWN:
                // While held, repeat the editor action (or Enter) every 100 ms
                ime.pendingAction = new Runnable() {
                    @Override
                    public void run() {
                        // GO, SEARCH and SEND run the editor's action. Anything else sends an
                        // Enter key-down and key-up.
                        int imeActionId = ime.getCurrentInputEditorInfo().imeOptions & EditorInfo.IME_MASK_ACTION;
                        if (imeActionId == EditorInfo.IME_ACTION_GO || imeActionId == EditorInfo.IME_ACTION_SEARCH || imeActionId == EditorInfo.IME_ACTION_SEND) {
                            ime.sendDefaultEditorAction(true);
                        } else {
                            SKy_SimpleIME.currentInputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
                            SKy_SimpleIME.currentInputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
                        }
                        ime.handler.postDelayed(this, 100);
                    }
                };
                // Runs once right away; the repeat starts 400 ms later, as KeyboardView's own
                // repeating keys do.
                ime.pendingAction.run();
                ime.handler.removeCallbacks(ime.pendingAction);
                ime.handler.postDelayed(ime.pendingAction, 400);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Removing the pending runnable stops the 100 ms repeat.
                ime.handler.removeCallbacks(ime.pendingAction);
                return true;
            default:
                return false;
        }
    }
}
