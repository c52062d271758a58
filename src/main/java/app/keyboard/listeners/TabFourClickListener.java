/*
 * Emoji panel tab handler: a tap switches the keyboard's emojiPager to page index 3, the fourth
 * page.
 */
package app.keyboard.listeners;

import android.view.View;

import com.melrorio.latest_keyboard.SKy_SimpleIME;

public class TabFourClickListener implements View.OnClickListener {
	public final SKy_SimpleIME ime;

	public TabFourClickListener(SKy_SimpleIME ime) {
		this.ime = ime;
	}

	@Override
	public void onClick(View v) {
		ime.emojiPager.setCurrentItem(3);
	}
}
