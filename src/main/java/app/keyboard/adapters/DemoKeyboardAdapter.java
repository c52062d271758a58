/*
 * Renders a preview grid of key labels in the user's saved key background and text colour. Both
 * values are read from the "photo_keyboard" preferences on every getView call, so the preview
 * shows new choices once the list redraws. KeyBackgroundAdapter writes the "key_bg" entry read
 * here.
 */
package app.keyboard.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrorio.latest_keyboard.R;

import java.util.ArrayList;

@SuppressLint("WrongConstant")
public class DemoKeyboardAdapter extends BaseAdapter {

    public ArrayList<String> labels;
    public Context context;
    public DemoKeyboardHolder holder;
    public SharedPreferences prefs;

    public DemoKeyboardAdapter(Context context, ArrayList<String> labels) {
        this.context = context;
        this.labels = labels;
        // Only read from here; this adapter writes no preferences.
        this.prefs = context.getSharedPreferences("photo_keyboard", Context.MODE_PRIVATE);
    }

    @Override
    public int getCount() {
        return labels.size();
    }

    @Override
    public Object getItem(int i) {
        return labels.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        View itemList;
        if (view == null) {
            // A null convertView means there is no row to reuse, so one is inflated. Otherwise the
            // passed row is restyled in place.
            itemList = ((LayoutInflater) context.getSystemService("layout_inflater"))
                    .inflate(R.layout.sky_raw_item_demo_keyboard, null);
        } else {
            itemList = view;
        }
        holder = new DemoKeyboardHolder();
        holder.label = itemList.findViewById(R.id.tv_title);
        holder.background = itemList.findViewById(R.id.iv_key_bg);
        // Clears any background drawable a recycled row carried, so only the image resource set
        // below forms the key face.
        holder.background.setBackgroundResource(0);
        // A stored 0 means no key image was chosen, and R.drawable.key_b1 is shown. Any other
        // value is used as a drawable resource id, as saved by KeyBackgroundAdapter.
        if (prefs.getInt("key_bg", 0) == 0) {
            holder.background.setImageResource(R.drawable.key_b1);
        } else {
            holder.background.setImageResource(prefs.getInt("key_bg", 0));
        }
        if (prefs.getInt("text_color", 0) == 0) {
            // White is used when no colour is saved. A saved 0, transparent, cannot be told apart
            // from unset.
            holder.label.setTextColor(Color.WHITE);
        } else {
            holder.label.setTextColor(prefs.getInt("text_color", 0));
        }
        holder.label.setText(labels.get(i));
        itemList.setId(i);
        itemList.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
            }
        });
        return itemList;
    }

    public static class DemoKeyboardHolder {
        public ImageView background;
        public TextView label;
    }
}
