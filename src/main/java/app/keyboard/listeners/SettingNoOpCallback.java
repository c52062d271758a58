package app.keyboard.listeners;

import com.melrorio.latest_keyboard.SKy_KeyboardSetting;

import d.c.a.h.a;

/**
 * Declares no members of its own; the settings owner passed in is not kept.
 */
public class SettingNoOpCallback implements a {
	public SettingNoOpCallback(SKy_KeyboardSetting owner) {
	}
}
