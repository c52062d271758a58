package app.keyboard.listeners;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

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
            // 0 is ACTION_DOWN, 1 is ACTION_UP and 3 is ACTION_CANCEL. Other actions are not
            // consumed.
            case 0:
                // While held, repeat the editor action (or Enter) every 100 ms
                ime.pendingAction = new Runnable() {
                    @Override
                    public void run() {
                        // Masking with 255 gives the editor action id. 2, 3 and 4 (GO, SEARCH,
                        // SEND) run the editor's action. Anything else sends an Enter key-down
                        // and key-up (actions 0 and 1, keycode 66).
                        int imeActionId = ime.getCurrentInputEditorInfo().imeOptions & 255;
                        if (imeActionId == 2 || imeActionId == 3 || imeActionId == 4) {
                            ime.sendDefaultEditorAction(true);
                        } else {
                            SKy_SimpleIME.currentInputConnection.sendKeyEvent(new KeyEvent(0, 66));
                            SKy_SimpleIME.currentInputConnection.sendKeyEvent(new KeyEvent(1, 66));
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
            case 1:
            case 3:
                // Removing the pending runnable stops the 100 ms repeat.
                ime.handler.removeCallbacks(ime.pendingAction);
                return true;
            default:
                return false;
        }
    }
}
