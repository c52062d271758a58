package app.keyboard.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.melrorio.latest_keyboard.SKy_SimpleIME;

public class BackspaceRepeatTouchListener implements View.OnTouchListener
{
    public final SKy_SimpleIME ime;

    public BackspaceRepeatTouchListener(SKy_SimpleIME ime)
    {
        this.ime = ime;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent)
    {
        switch (motionEvent.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                // Deletes and repeats every 100 ms until the key is released
                ime.pendingAction = new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // Reads only the one char before the cursor. An empty result deletes
                        // nothing, but the repeat still reposts itself.
                        String currentLetter = (String) SKy_SimpleIME.currentInputConnection.getTextBeforeCursor(1, 0);
                        if (!currentLetter.isEmpty())
                        {
                            char firstLetter = currentLetter.charAt(0);
                            // Two chars are removed when the last one is neither an identifier start nor of non-LTR direction
                            if (Character.isUnicodeIdentifierStart(firstLetter) || Character.getDirectionality(firstLetter) != 0)
                            {
                                SKy_SimpleIME.currentInputConnection.deleteSurroundingText(1, 0);
                            }
                            else
                            {
                                SKy_SimpleIME.currentInputConnection.deleteSurroundingText(2, 0);
                            }
                        }
                        ime.handler.postDelayed(this, 100);
                    }
                };
                // Runs once right away, so a short tap still deletes without waiting 100 ms. The
                // repeat starts 400 ms later, as KeyboardView's own repeating keys do.
                this.ime.pendingAction.run();
                this.ime.handler.removeCallbacks(this.ime.pendingAction);
                this.ime.handler.postDelayed(this.ime.pendingAction, 400);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Removes the self-reposting runnable by the same instance stored in
                // pendingAction, which stops deleting when the key is released or the touch is
                // cancelled.
                this.ime.handler.removeCallbacks(this.ime.pendingAction);
                return true;
            default:
                return false;
        }
    }
}
