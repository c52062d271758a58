/*
 * Emoji panel tab handler: a tap switches the keyboard's emojiPager to page index 1, the second
 * page.
 */
package app.keyboard.listeners;

import android.view.View;

import com.melrorio.latest_keyboard.SKy_SimpleIME;

public class TabTwoClickListener implements View.OnClickListener {
	public final SKy_SimpleIME ime;

	public TabTwoClickListener(SKy_SimpleIME ime) {
		this.ime = ime;
	}

	@Override
	public void onClick(View v) {
		ime.emojiPager.setCurrentItem(1);
	}
}
