/*
 * Lists language names as rows, each with a title, a switch and a check image that mirror a
 * parallel selected list of 1/0 flags. Tapping a row flips that row's flag in the caller's own
 * list and asks SKy_Languages.languagesAdapter to redraw, so the caller sees the change without
 * copying anything back. The switch is display only.
 */
package app.keyboard.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.melrorio.latest_keyboard.R;
import com.melrorio.latest_keyboard.SKy_Languages;

import java.util.ArrayList;

@SuppressLint("WrongConstant")
public class LanguageAdapter extends BaseAdapter {
    public ArrayList<String> languages;
    public ArrayList<Integer> selected;
    public LanguageHolder holder;
    public Context context;

    public static class LanguageHolder {
        public ImageView flag;
        public Switch toggle;
        public TextView title;

        LanguageHolder() {
        }
    }

    /**
     * selected must be at least as long as languages, because getView reads selected.get(position)
     * for every position getCount reports; a shorter list throws IndexOutOfBoundsException.
     */
    public LanguageAdapter(Context context, ArrayList<Integer> imageIds, ArrayList<String> languages, ArrayList<Integer> selected) {
        this.context = context;
        this.languages = languages;
        this.selected = selected;
    }

    public int getCount() {
        return this.languages.size();
    }

    public Object getItem(int position) {
        return this.languages.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.sky_raw_item_languages, null);
        }
        this.holder = new LanguageHolder();
        this.holder.title = (TextView) convertView.findViewById(R.id.tv_title);
        this.holder.toggle = (Switch) convertView.findViewById(R.id.switchView);
        this.holder.flag = (ImageView) convertView.findViewById(R.id.iv_lang_selected);
        this.holder.title.setText(this.languages.get(position));
        // The click handler reads the position back from this id; it is set on every bind, so a
        // recycled row maps to its new position.
        convertView.setId(position);
        // Only the value 1 counts as checked; 0 or any other value draws the unchecked image and
        // switch.
        if (this.selected.get(position) == 1) {
            this.holder.flag.setImageResource(R.mipmap.iv_c_check);
            this.holder.toggle.setChecked(true);
        } else {
            this.holder.flag.setImageResource(R.mipmap.iv_c_uncheck);
            this.holder.toggle.setChecked(false);
        }
        // With the switch not clickable and an empty change listener, a row tap is the only way to
        // change a flag.
        this.holder.toggle.setClickable(false);
        this.holder.toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
            }
        });
        convertView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                int id = v.getId();
                // Example: selected is [1, 0] and row 1 is tapped; the else branch stores 1,
                // giving [1, 1]. Tapping it again gives [1, 0].
                if (LanguageAdapter.this.selected.get(id) == 1) {
                    LanguageAdapter.this.selected.set(id, Integer.valueOf(0));
                } else {
                    LanguageAdapter.this.selected.set(id, Integer.valueOf(1));
                }
                // The new flag shows only after a redraw, which goes through the static
                // SKy_Languages.languagesAdapter, so the change appears on screen only when that
                // field refers to the adapter showing these rows.
                SKy_Languages.languagesAdapter.notifyDataSetChanged();
            }
        });
        return convertView;
    }
}
