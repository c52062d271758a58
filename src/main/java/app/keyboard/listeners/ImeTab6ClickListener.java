/*
 * Click listener that selects page 6 of the IME's emoji pager; counting from 0, that is its
 * seventh page.
 */
package app.keyboard.listeners;

import android.view.View;

import com.melrorio.latest_keyboard.SKy_SimpleIME;

public class ImeTab6ClickListener implements View.OnClickListener
{
    public final SKy_SimpleIME ime;

    public ImeTab6ClickListener(SKy_SimpleIME ime)
    {
        this.ime = ime;
    }

    @Override
    public void onClick(View view)
    {
        ime.emojiPager.setCurrentItem(6);
    }
}
