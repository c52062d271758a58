package app.keyboard.listeners;

import com.sdsmdg.harjot.crollerTest.Croller;

import d.i.a.b.a;

/**
 * The portrait darkness dial: value 40 gives alpha 0.4, saved under dark_bg_transparancy.
 */
public class DarkBgCrollerChangeListener implements a {
    public final KeyboardThemeFragment fragment;

    public DarkBgCrollerChangeListener(KeyboardThemeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Croller croller, int i) {
        fragment.darkBgImage.setAlpha(((float) i) / 100.0f);
        fragment.prefsEditor.putInt("dark_bg_transparancy", i);
        fragment.prefsEditor.commit();
    }

    @Override
    public void b(Croller croller) {
    }

    @Override
    public void c(Croller croller) {
    }
}
