package app.keyboard.listeners;

import android.widget.SeekBar;

public class TransparencySeekBarListener implements SeekBar.OnSeekBarChangeListener
{
    public final PhotoThemeFragment fragment;

    public TransparencySeekBarListener(PhotoThemeFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
        // Progress 55 gives alpha 0.55. The value is saved under dark_bg_transparancy2, the
        // landscape key that the dial also sets.
        fragment.darkBgImage.setAlpha(progress / 100.0f);
        fragment.editor.putInt("dark_bg_transparancy2", progress);
        fragment.editor.commit();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar)
    {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar)
    {

    }
}
