/*
 * Supplies grid cells that each show one drawable resource id from imageIds, reusing a recycled
 * cell when the list view offers one. Both the item id and the cell's view id are simply the row
 * position.
 */
package app.keyboard.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.melrorio.latest_keyboard.R;

import java.util.ArrayList;

@SuppressLint("WrongConstant")
public class BackgroundGridAdapter extends BaseAdapter {
    public Context context;
    public ArrayList<Integer> imageIds;
    public KeyBackgroundHolder holder;

    public static class KeyBackgroundHolder {
        public ImageView image;
    }

    public BackgroundGridAdapter(Context context, ArrayList<Integer> imageIds) {
        this.context = context;
        this.imageIds = imageIds;
    }

    public int getCount() {
        return this.imageIds.size();
    }

    public Object getItem(int position) {
        return this.imageIds.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View grid;
        if (convertView == null) {
            // The string is the value of Context.LAYOUT_INFLATER_SERVICE. Inflating with a null
            // parent means the cell gets no layout params from the grid at inflate time.
            grid = ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(R.layout.sky_raw_item_key_bg, null);
        } else {
            grid = convertView;
        }
        // The holder is rebuilt and looked up again on every bind, and the field keeps only the
        // last row bound, so it has no per-row state.
        this.holder = new KeyBackgroundHolder();
        this.holder.image = grid.findViewById(R.id.iv_key_bg);
        this.holder.image.setImageResource(imageIds.get(position));
        // The view id is reset on each bind, so a recycled cell always carries its current
        // position.
        grid.setId(position);
        return grid;
    }
}
