/*
 * Ties a Croller dial to the fragment's darkening overlay. Each change sets the overlay's alpha
 * and commits the raw value right away, and touch start and stop do nothing.
 */
package app.keyboard.listeners;

import com.sdsmdg.harjot.crollerTest.Croller;
import com.sdsmdg.harjot.crollerTest.OnCrollerChangeListener;

/**
 * The portrait darkness dial: value 40 gives alpha 0.4, saved under dark_bg_transparancy.
 */
public class DarkBgCrollerChangeListener implements OnCrollerChangeListener {
    public final KeyboardThemeFragment fragment;

    public DarkBgCrollerChangeListener(KeyboardThemeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(Croller croller, int progress) {
        // Dividing by 100.0f keeps the fraction; integer division would give 0 for every value
        // below 100.
        fragment.darkBgImage.setAlpha(progress / 100.0f);
        fragment.prefsEditor.putInt("dark_bg_transparancy", progress);
        fragment.prefsEditor.commit();
    }

    @Override
    public void onStartTrackingTouch(Croller croller) {
    }

    @Override
    public void onStopTrackingTouch(Croller croller) {
    }
}
