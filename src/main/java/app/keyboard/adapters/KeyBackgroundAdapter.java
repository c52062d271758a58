/*
 * Lists key background drawables and saves the tapped one as the keyboard's key face. Each row
 * shows its drawable and carries its position as the view id. A click stores that drawable's
 * resource id under "key_bg" in the "photo_keyboard" preferences, then asks SKy_SimpleIME to
 * redraw. DemoKeyboardAdapter reads the same key for its preview.
 */
package app.keyboard.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.Toast;

import com.melrorio.latest_keyboard.R;
import com.melrorio.latest_keyboard.SKy_SimpleIME;

import java.util.ArrayList;

@SuppressLint("WrongConstant")
public class KeyBackgroundAdapter extends BaseAdapter {

    public ArrayList<Integer> backgrounds;
    public Context context;
    public KeyBackgroundHolder holder;
    public SharedPreferences.Editor editor;

    public KeyBackgroundAdapter(Context context, ArrayList<Integer> keyBackgrounds) {
        this.context = context;
        this.backgrounds = keyBackgrounds;
        // One editor is created up front and reused for every click; each click commits its own
        // write.
        this.editor = context.getSharedPreferences("photo_keyboard", Context.MODE_PRIVATE).edit();
    }

    @Override
    public int getCount() {
        return backgrounds.size();
    }

    @Override
    public Object getItem(int i) {
        return backgrounds.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        View itemList;
        if (view == null) {
            itemList = ((LayoutInflater) context.getSystemService("layout_inflater"))
                    .inflate(R.layout.sky_raw_item_key_bg, null);
        } else {
            itemList = view;
        }
        holder = new KeyBackgroundHolder();
        holder.image =  itemList.findViewById(R.id.iv_key_bg);
        holder.image.setBackgroundResource(backgrounds.get(i));
        itemList.setId(i);
        itemList.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The view id is the row position set in getView, so it indexes backgrounds. The
                // value saved is the resource id itself, and readers treat 0 as unset.
                editor.putInt("key_bg", backgrounds.get(view.getId()));
                // commit writes synchronously, so the value is stored before the toast and the
                // keyboard refresh run.
                editor.commit();
                Toast.makeText(context, "Key Set Successfully", Toast.LENGTH_SHORT).show();
                SKy_SimpleIME.refreshKeyboardView();
            }
        });
        return itemList;
    }

    public static class KeyBackgroundHolder {
        public ImageView image;
    }

}
