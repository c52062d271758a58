package app.keyboard.listeners;

import android.app.Dialog;
import android.view.View;

import c.i.c.a;

import com.melrorio.latest_keyboard.R;

public class ColorPickerClickListener2 implements View.OnClickListener
{
    public final PhotoThemeFragment fragment;

    public ColorPickerClickListener2(PhotoThemeFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v)
    {
        d.c.a.h.c_2 g = new d.c.a.h.c_2(this.fragment.e());
        g.a.a.d = "Choose Key's color";
        g.e(a.b(this.fragment.e(), R.color.white));
        g.f(d.c.a.c_2.b_2.FLOWER);
        g.c.setDensity(12);

        // The chosen color goes to KeyColorListener; the cancel button's handler,
        // CancelDialogClickListener2, has an empty body.
        g.c.s.add(new KeyColorListener(fragment));
        g.a.a.i = "cancel";
        g.a.a.j = new CancelDialogClickListener2(fragment);
        Dialog build = g.a();
        build.show();
    }
}
