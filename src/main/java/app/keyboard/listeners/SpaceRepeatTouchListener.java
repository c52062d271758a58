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
                // Runs once right away, so a short tap still types one space.
                this.ime.pendingAction.run();
                return true;
            case MotionEvent.ACTION_UP:
                // Removes the self-reposting runnable by the same instance stored in
                // pendingAction, which stops the repeat.
                this.ime.handler.removeCallbacks(this.ime.pendingAction);
                return true;
            default:
                return false;
        }
    }
}
