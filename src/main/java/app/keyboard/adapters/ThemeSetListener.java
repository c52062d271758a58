/*
 * Saves the tapped ImageRecyclerAdapter image as the keyboard theme background, then refreshes the
 * keyboard. It writes through the adapter's editor and resets bg_uri to empty and bg_color to 0
 * alongside it.
 */
package app.keyboard.adapters;

import android.view.View;
import android.widget.Toast;

import com.melrorio.latest_keyboard.SKy_SimpleIME;

public class ThemeSetListener implements View.OnClickListener {

    public final ImageRecyclerAdapter adapter;

    public ThemeSetListener(ImageRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // Holds the position set in onBindViewHolder.
        int pos = view.getId();
        adapter.editor.putInt("theme_bg", adapter.images.get(pos));
        adapter.editor.putString("bg_uri", "");
        adapter.editor.putInt("bg_color", 0);
        adapter.editor.putInt("theme_pos", pos);
        adapter.editor.commit();
        SKy_SimpleIME.refreshKeyboardView();
        Toast.makeText(adapter.context, "Set Keyboard SuccessFully", Toast.LENGTH_SHORT).show();
    }
}
