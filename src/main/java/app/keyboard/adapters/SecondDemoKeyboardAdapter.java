/*
 * Renders a second preview grid of key labels. It is styled from the "key_bg2" and "text_color2"
 * entries of the "photo_keyboard" preferences instead of the keys DemoKeyboardAdapter uses. The
 * values are read each time a row is drawn, so the preview follows saved changes after the list
 * redraws.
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
public class SecondDemoKeyboardAdapter extends BaseAdapter {

    public ArrayList<String> labels;
    public Context context;
    public SecondDemoKeyboardHolder holder;
    public SharedPreferences prefs;

    public SecondDemoKeyboardAdapter(Context context, ArrayList<String> labels) {
        this.context = context;
        this.labels = labels;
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
        // With no row to recycle a new one is inflated; otherwise the given row is restyled.
        if (view == null) {
            itemList = ((LayoutInflater) context.getSystemService("layout_inflater"))
                    .inflate(R.layout.sky_raw_item_demo_keyboard, null);
        } else {
            itemList = view;
        }
        holder = new SecondDemoKeyboardHolder();
        holder.label = itemList.findViewById(R.id.tv_title);
        holder.background = itemList.findViewById(R.id.iv_key_bg);
        // Removes a background a recycled row may still hold, so the image below is the only key
        // face.
        holder.background.setBackgroundResource(0);
        // 0 means nothing saved for the second keyboard, which falls back to R.drawable.key_b1.
        // Any other value is taken as a drawable resource id.
        if (prefs.getInt("key_bg2", 0) == 0) {
            holder.background.setImageResource(R.drawable.key_b1);
        } else {
            holder.background.setImageResource(prefs.getInt("key_bg2", 0));
        }
        if (prefs.getInt("text_color2", 0) == 0) {
            // White when unset. A stored 0, transparent, reads the same as unset.
            holder.label.setTextColor(Color.WHITE);
        } else {
            holder.label.setTextColor(prefs.getInt("text_color2", 0));
        }
        holder.label.setText(labels.get(i));
        itemList.setId(i);
        itemList.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
            }
        });
        return itemList;
    }

    public static class SecondDemoKeyboardHolder {
        public ImageView background;
        public TextView label;

    }

}
