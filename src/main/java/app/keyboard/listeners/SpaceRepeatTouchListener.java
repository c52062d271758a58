package app.keyboard.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.melrorio.latest_keyboard.SKy_SimpleIME;

public class SpaceRepeatTouchListener implements View.OnTouchListener
{
    public final SKy_SimpleIME ime;

    public SpaceRepeatTouchListener(SKy_SimpleIME simpleIME)
    {
        this.ime = simpleIME;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent)
    {
        switch (motionEvent.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                // Types a space and repeats every 100 ms until the key is released
                this.ime.pendingAction = new Runnable()
                {
                    @Override
                    public void run()
                    {
                        SKy_SimpleIME.currentInputConnection.commitText(" ", 1);
                        ime.handler.postDelayed(this, 100);
                    }
                };
                // Runs once right away, so a short tap still types one space. The repeat starts
                // 400 ms later, as KeyboardView's own repeating keys do.
                this.ime.pendingAction.run();
                this.ime.handler.removeCallbacks(this.ime.pendingAction);
                this.ime.handler.postDelayed(this.ime.pendingAction, 400);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Removes the self-reposting runnable by the same instance stored in
                // pendingAction, which stops the repeat when the key is released or the touch is
                // cancelled.
                this.ime.handler.removeCallbacks(this.ime.pendingAction);
                return true;
            default:
                return false;
        }
    }
}
