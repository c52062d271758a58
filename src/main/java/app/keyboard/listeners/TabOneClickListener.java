/*
 * Emoji panel tab handler: a tap switches the keyboard's emojiPager to page index 0, the first
 * page.
 */
package app.keyboard.listeners;

import android.view.View;

import com.melrorio.latest_keyboard.SKy_SimpleIME;

public class TabOneClickListener implements View.OnClickListener {
	public final SKy_SimpleIME ime;

	public TabOneClickListener(SKy_SimpleIME ime) {
		this.ime = ime;
	}

	@Override
	public void onClick(View v) {
		ime.emojiPager.setCurrentItem(0);
	}
}
