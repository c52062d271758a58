package app.keyboard.listeners;

import android.view.View;

import androidx.appcompat.app.AlertController;

import c.i.c.a;

import com.melrorio.latest_keyboard.R;

public class BackgroundColorPickerListener implements View.OnClickListener {

    public final KeyboardThemeFragment host;

    public BackgroundColorPickerListener(KeyboardThemeFragment host) {
        this.host = host;
    }

    /**
     * Shows a FLOWER-style colour picker for the keyboard background. The picked colour goes to
     * ColorSelectListener.
     */
    @Override
    public void onClick(View view) {
        KeyboardThemeFragment fragment = host;
        c.n.a.e_2 activity = fragment.e();
        d.c.a.h.c_2 builder = new d.c.a.h.c_2(activity);
        builder.a.a.d = "Choose Background color";
        builder.e(a.b(fragment.e(), R.color.white));
        builder.f(d.c.a.c_2.b_2.FLOWER);
        // Picker density is fixed at 12.
        builder.c.setDensity(12);
        ColorSelectListener colorSelectListener = new ColorSelectListener(fragment);
        builder.c.s.add(colorSelectListener);
        NoOpDialogListener cancelListener = new NoOpDialogListener(fragment);
        // The cancel button's label and listener are written into the dialog parameters before the
        // dialog is built.
        AlertController.b_2 params = builder.a.a;
        params.i = "cancel";
        params.j = cancelListener;
        builder.a().show();
    }
}
