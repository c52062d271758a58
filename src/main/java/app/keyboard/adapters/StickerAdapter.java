/*
 * Shows a grid of single glyphs built from Unicode code points, drawn in a font bundled under
 * assets, and types the tapped glyph into the focused field. getView turns each code point into
 * its UTF-16 chars, labels the row with them and stores the position as the view id. The click
 * handler reads that id back, rebuilds the same string and commits it through SKy_SimpleIME's
 * static input connection.
 */
package app.keyboard.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melrorio.latest_keyboard.R;
import com.melrorio.latest_keyboard.SKy_SimpleIME;

import java.util.ArrayList;

@SuppressLint("WrongConstant")
public class StickerAdapter extends BaseAdapter {

    public ArrayList<Integer> codePoints;
    public Context context;
    public StickerHolder holder;

    public StickerAdapter(Context context, ArrayList<Integer> codePoints) {
        this.context = context;
        this.codePoints = codePoints;
        SharedPreferences prefs = context.getSharedPreferences("photo_keyboard", Context.MODE_PRIVATE);
        prefs.edit();
    }

    @Override
    public int getCount() {
        return this.codePoints.size();
    }

    @Override
    public Object getItem(int i) {
        return this.codePoints.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        View itemList;
        if (view == null) {
            itemList = ((LayoutInflater) this.context.getSystemService("layout_inflater"))
                    .inflate(R.layout.sky_upb_row_item_sticker, null);
        } else {
            itemList = view;
        }
        this.holder = new StickerHolder();
        this.holder.label = itemList.findViewById(R.id.tv_title);
        // createFromAsset loads the font file each time a row is drawn, for new and recycled rows
        // alike.
        this.holder.label.setTypeface(Typeface.createFromAsset(this.context.getAssets(), "fonts/TAU_BHON.TTF"));
        // Character.toChars returns two chars for code points above U+FFFF, so 0x1F600 becomes a
        // surrogate pair, and one char otherwise. An invalid code point throws
        // IllegalArgumentException.
        this.holder.label.setText(new String(Character.toChars(this.codePoints.get(i))));
        itemList.setId(i);
        itemList.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // A cursor position of 1 places the cursor after the inserted glyph.
                SKy_SimpleIME.currentInputConnection.commitText(new String(Character.toChars(codePoints.get(view.getId()))), 1);
            }
        });
        return itemList;
    }

    public static class StickerHolder {
        public TextView label;
    }

}
