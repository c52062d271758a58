package app.keyboard.listeners;

import android.view.View;

import com.melrorio.latest_keyboard.R;

import c.i.c.a;

/**
 * Shows the colour picker for the portrait key text colour; the pick goes to
 * TextColorPickListener.
 */
public class KeyColorClickListener implements View.OnClickListener {
    public final KeyboardThemeFragment fragment;

    public KeyColorClickListener(KeyboardThemeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        d.c.a.h.c_2 g = new d.c.a.h.c_2(fragment.e());
        g.a.a.d = "Choose Key's color";
        g.e(a.b(fragment.e(), R.color.white));
        g.f(d.c.a.c_2.b_2.FLOWER);
        g.c.setDensity(12);
        g.c.s.add(new TextColorPickListener(fragment));
        g.a.a.i = "cancel";
        g.a.a.j = new NoOpDialogListenerAlt(fragment);
        g.a().show();
    }
}
