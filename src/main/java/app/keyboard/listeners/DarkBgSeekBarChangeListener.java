/*
 * Does the same job as the dial listener for a SeekBar, writing the same overlay and the same
 * preference key, so either control leaves one stored value.
 */
package app.keyboard.listeners;

import android.widget.SeekBar;

/**
 * The portrait darkness seek bar: progress 40 gives alpha 0.4, saved under dark_bg_transparancy.
 */
public class DarkBgSeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final KeyboardThemeFragment fragment;

    public DarkBgSeekBarChangeListener(KeyboardThemeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        fragment.darkBgImage.setAlpha(progress / 100.0f);
        // Runs on every step, including changes made from code, since fromUser is not checked.
        fragment.prefsEditor.putInt("dark_bg_transparancy", progress);
        fragment.prefsEditor.commit();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
