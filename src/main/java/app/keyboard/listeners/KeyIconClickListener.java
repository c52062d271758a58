/*
 * Each tap builds a fresh dialog from sky_dialog_for_key_selection and fills its grid from the
 * fragment's keyBgResIds. The dialog itself is handed to the tile, Save and Cancel listeners so
 * each of them can dismiss it. Nothing is kept between taps.
 */
package app.keyboard.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.GridView;
import android.widget.LinearLayout;

import app.keyboard.adapters.BackgroundGridAdapter;
import com.melrorio.latest_keyboard.R;

/**
 * Opens the dialog grid of key backgrounds for portrait. Tapping a tile saves it and closes the
 * dialog, while Save and Cancel only close it.
 */
public class KeyIconClickListener implements View.OnClickListener {
    public final KeyboardThemeFragment fragment;

    public KeyIconClickListener(KeyboardThemeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = new Dialog(fragment.requireActivity());
        // The no-title feature has to be requested before setContentView, so this order is needed;
        // the setTitle call below then has no title bar to appear in.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.sky_dialog_for_key_selection);
        dialog.setTitle("Pick Background Image");
        GridView gridView = (GridView) dialog.findViewById(R.id.grid_key_bg);
        gridView.setAdapter(new BackgroundGridAdapter(fragment.requireActivity(), fragment.keyBgResIds));
        gridView.setOnItemClickListener(new KeyBgPickListener(fragment, dialog));
        ((LinearLayout) dialog.findViewById(R.id.ll_save)).setOnClickListener(new DismissDialogListener(fragment, dialog));
        ((LinearLayout) dialog.findViewById(R.id.ll_cancle)).setOnClickListener(new DialogDismissListener(fragment, dialog));
        dialog.show();
    }
}
