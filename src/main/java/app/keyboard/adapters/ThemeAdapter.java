/*
 * Backs a theme picker grid in which each row shows a theme drawable from themeIds, except
 * position 2, which is turned into a native ad slot. Binding position 2 creates and loads a
 * NativeAd, and ThemeAdListener later fills the row saved in itemView. Tapping any other row
 * stores theme_bg, theme_pos and cleared bg_uri/bg_color in the "photo_keyboard" preferences,
 * commits them, refreshes the keyboard through SKy_SimpleIME, and redraws the grid through the
 * static Theme.themeAdapter. Labels skip the ad slot, so positions 3 and up show their own index.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.melrorio.latest_keyboard.R;
import com.melrorio.latest_keyboard.SKy_SimpleIME;
import com.melrorio.latest_keyboard.Theme;

import java.util.ArrayList;

@SuppressLint("WrongConstant")
public class ThemeAdapter extends BaseAdapter {
    /**
     * nativeAd and itemView are written in getView, while adView and adContainer are written by
     * ThemeAdListener; these fields are shared state between the two classes.
     */
    public NativeAd nativeAd;
    public Context context;
    public ArrayList<Integer> themeIds;
    public ThemeHolder holder;
    /**
     * Holds the label number of the last row bound, overwritten on every bind; the click handler
     * works its number out again from the id.
     */
    public int themeNumber = 0;
    public SharedPreferences.Editor editor;
    public SharedPreferences prefs;
    public LinearLayout adView;
    public NativeAdLayout adContainer;
    public View itemView;

    public static class ThemeHolder {
        public ImageView background;
        public RelativeLayout themeLayout;
        public RelativeLayout adLayout;
        public ImageView selectedMark;
        public ImageView titleImage;
        public TextView title;
    }

    public ThemeAdapter(Context context, ArrayList<Integer> themeIds) {
        this.context = context;
        this.themeIds = themeIds;

        this.prefs = context.getSharedPreferences("photo_keyboard", Context.MODE_PRIVATE);
        this.editor = this.prefs.edit();
    }

    public int getCount() {
        return themeIds.size();
    }

    public Object getItem(int position) {
        return themeIds.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.sky_raw_item_theme_bg, null);
        }
        this.holder = new ThemeHolder();
        this.holder.background = convertView.findViewById(R.id.iv_key_bg);
        // This runs before the branch, so position 2 also loads themeIds.get(2) even though its
        // theme layout is then hidden.
        this.holder.background.setImageResource(this.themeIds.get(position));
        this.holder.title = (TextView) convertView.findViewById(R.id.tv_title);
        this.holder.titleImage = convertView.findViewById(R.id.iv_title_image);
        this.holder.selectedMark = convertView.findViewById(R.id.iv_theme_selected);
        this.holder.adLayout = convertView.findViewById(R.id.ad);
        this.holder.themeLayout = convertView.findViewById(R.id.theme);


        // Position 2 shows a native ad instead of a theme
        if (position == 2) {
                // The else branch restores both visibilities, so a recycled ad row shows correctly
                // as a theme row.
                this.holder.themeLayout.setVisibility(View.GONE);
                this.holder.adLayout.setVisibility(View.VISIBLE);

                // itemView holds the latest row bound at position 2, and the ad listener fills
                // that view. Every bind of position 2 creates and loads a new NativeAd, destroying
                // the previous one. A recycled theme row loses its theme click listener.
                this.itemView = convertView;
                convertView.setOnClickListener(null);

                if (nativeAd != null) {
                    nativeAd.destroy();
                }
                // The placement id is read from a string resource.
                nativeAd = new NativeAd(context, context.getString(R.string.facebook_native_Ad));

                NativeAdListener nativeAdListener = new ThemeAdListener(this);
                // Loading is asynchronous, and this call returns at once. The row is filled later
                // in ThemeAdListener.onAdLoaded, which checks that nativeAd is still this same
                // instance.
                nativeAd.loadAd(
                        nativeAd.buildLoadAdConfig()
                                .withAdListener(nativeAdListener)
                                .build());


        } else {
            this.holder.themeLayout.setVisibility(View.VISIBLE);
            this.holder.adLayout.setVisibility(View.GONE);

            // With nothing stored, the default 0 marks the first row as selected.
            if (this.prefs.getInt("theme_pos", 0) == position) {
                this.holder.selectedMark.setVisibility(View.VISIBLE);
            } else {
                this.holder.selectedMark.setVisibility(View.GONE);
            }

            // Theme numbers skip the ad slot
            if (position < 2) {
                // Example: positions 0 and 1 show Theme 1 and Theme 2, position 2 is the ad, and
                // positions 3 and 4 show Theme 3 and Theme 4, so no number is lost to the ad slot.
                this.themeNumber = position + 1;
            } else {
                this.themeNumber = position;
            }

            this.holder.title.setText("Theme : " + this.themeNumber);
            this.holder.titleImage.setAlpha(255);
            // The click handler reads the position back from this id, and it is set on each bind
            // so recycled rows stay correct.
            convertView.setId(position);
            convertView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    int id = v.getId();
                    ThemeAdapter.this.editor.putInt("theme_bg", ThemeAdapter.this.themeIds.get(id));
                    ThemeAdapter.this.editor.putString("bg_uri", "");
                    ThemeAdapter.this.editor.putInt("bg_color", 0);
                    ThemeAdapter.this.editor.putInt("theme_pos", id);
                    // commit is synchronous, so all four values are on disk before
                    // refreshKeyboardView runs.
                    ThemeAdapter.this.editor.commit();
                    SKy_SimpleIME.refreshKeyboardView();
                    // Uses the same mapping as themeNumber. Example: tapping id 3 shows "Theme 3
                    // Set Successfully".
                    int clickedNumber = id < 2 ? id + 1 : id;
                    Toast.makeText(ThemeAdapter.this.context, "Theme " + clickedNumber + " Set Successfully", Toast.LENGTH_SHORT).show();
                    // The redraw goes through the static Theme.themeAdapter, which rebinds rows so
                    // the selected mark moves to the new theme_pos.
                    Theme.themeAdapter.notifyDataSetChanged();
                }
            });
        }


        return convertView;
    }


}
