/*
 * Lets the user build a photo keyboard theme and shows a live preview of it. onCreateView fills
 * the fixed choice lists, binds four preview key grids and wires click, croller and seek-bar
 * listeners, each of which is handed this fragment. refreshViews repaints the preview from the
 * "photo_keyboard" preferences, whose keys end in 2. onActivityResult chains a gallery pick
 * (request 1) into the crop screen (request 2), then saves the image as the background and
 * repaints. A stored int of 0 means unset, and the preview then falls back to white text, key_b1
 * keys and the bg1 background.
 */
package app.keyboard.listeners;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sdsmdg.harjot.crollerTest.Croller;
import com.melrorio.latest_keyboard.R;
import com.melrorio.latest_keyboard.SKy_Crop;
import com.melrorio.latest_keyboard.SKy_Photo;

import app.keyboard.adapters.SecondDemoKeyboardAdapter;

import java.util.ArrayList;

@SuppressLint("WrongConstant")
public class PhotoThemeFragment extends Fragment {

    /**
     * The seven key previews all take the same key background image in refreshViews.
     */
    public ImageView key1Image, key2Image, key3Image, key4Image, key5Image, key6Image, key7Image;
    public ImageView keyboardBgImage, keyColorPreview, darkBgImage, fontColorPreview, customizeBgImage;

    public LinearLayout bgColorLayout, keyIconLayout, keyColorLayout;
    public Croller darkBgCroller;
    public TextView keyLabel1, keyLabel2, keyLabel3;
    /**
     * These four lists are the letter rows of the preview keyboard, one for each GridView below.
     */
    public ArrayList<String> numberLetters = new ArrayList<>();
    public ArrayList<String> qwertyLetters = new ArrayList<>();
    public ArrayList<String> asdfLetters = new ArrayList<>();
    public ArrayList<String> zxcLetters = new ArrayList<>();
    public GridView numberGrid, qwertyGrid, asdfGrid, zxcGrid;
    public CardView changeImageCard;
    public SecondDemoKeyboardAdapter numberAdapter, qwertyAdapter, asdfAdapter, zxcAdapter;

    /**
     * Opened in onCreateView; refreshViews reads it and onActivityResult writes through the
     * editor, so neither may run before onCreateView.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    /**
     * The key-background choices, rebuilt each time the view is created.
     */
    public ArrayList<Integer> keyBgResIds;
    /**
     * The built-in theme backgrounds; one thumbnail is added to the horizontal strip for each
     * entry.
     */
    public ArrayList<Integer> themeBgResIds = new ArrayList<>();
    public LayoutInflater inflater;
    public SeekBar darkBgSeekBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.sky_fragment_fragment_portrait, container, false);
        // Kept from the activity instead of the passed inflater, and used to inflate the theme
        // thumbnails.
        this.inflater = LayoutInflater.from(getActivity());
        // The one editor is kept for the fragment's lifetime and is shared
        // with the click listeners built from this fragment.
        prefs = getActivity().getSharedPreferences("photo_keyboard", Context.MODE_PRIVATE);
        editor = prefs.edit();
        // There are 30 entries (k01 to k09, k30 to k35 and k46 to k60), in a fixed order, so a
        // position in this list stands for one resource.
        keyBgResIds = new ArrayList<>();
        keyBgResIds.clear();
        keyBgResIds.add(R.mipmap.k01);
        keyBgResIds.add(R.mipmap.k02);
        keyBgResIds.add(R.mipmap.k03);
        keyBgResIds.add(R.mipmap.k04);
        keyBgResIds.add(R.mipmap.k05);
        keyBgResIds.add(R.mipmap.k06);
        keyBgResIds.add(R.mipmap.k07);
        keyBgResIds.add(R.mipmap.k08);
        keyBgResIds.add(R.mipmap.k09);
        keyBgResIds.add(R.mipmap.k30);
        keyBgResIds.add(R.mipmap.k31);
        keyBgResIds.add(R.mipmap.k32);
        keyBgResIds.add(R.mipmap.k33);
        keyBgResIds.add(R.mipmap.k34);
        keyBgResIds.add(R.mipmap.k35);
        keyBgResIds.add(R.mipmap.k46);
        keyBgResIds.add(R.mipmap.k47);
        keyBgResIds.add(R.mipmap.k48);
        keyBgResIds.add(R.mipmap.k49);
        keyBgResIds.add(R.mipmap.k50);
        keyBgResIds.add(R.mipmap.k51);
        keyBgResIds.add(R.mipmap.k52);
        keyBgResIds.add(R.mipmap.k53);
        keyBgResIds.add(R.mipmap.k54);
        keyBgResIds.add(R.mipmap.k55);
        keyBgResIds.add(R.mipmap.k56);
        keyBgResIds.add(R.mipmap.k57);
        keyBgResIds.add(R.mipmap.k58);
        keyBgResIds.add(R.mipmap.k59);
        keyBgResIds.add(R.mipmap.k60);

        // Cleared first because the field outlives the view, so recreating the view does not add
        // bg1 twice.
        themeBgResIds.clear();
        themeBgResIds.add(R.mipmap.bg1);

        LinearLayout layout = (LinearLayout) v.findViewById(R.id.ll_horizontal_view);
        for (int i = 0; i < themeBgResIds.size(); i++) {
            View themeLayout = this.inflater.inflate(R.layout.sky_raw_item_hv_theme, null);
            final ImageView themeImage = themeLayout.findViewById(R.id.hor_image_item);
            // The thumbnail's view id is replaced by its index in themeBgResIds (0 for the only
            // entry).
            themeImage.setId(i);
            themeImage.setImageResource(themeBgResIds.get(i));
            themeImage.setVisibility(View.VISIBLE);
            themeImage.setOnClickListener(new ThemeItemClickListener(this));
            layout.addView(themeLayout);
        }
        numberGrid = v.findViewById(R.id.grid_num);
        qwertyGrid = v.findViewById(R.id.grid_qwer);
        asdfGrid = v.findViewById(R.id.grid_asdf);
        zxcGrid = v.findViewById(R.id.grid_zxc);
        key1Image = v.findViewById(R.id.iv_k1);
        key2Image = v.findViewById(R.id.iv_k2);
        key3Image = v.findViewById(R.id.iv_k3);
        key4Image = v.findViewById(R.id.iv_k4);
        key5Image = v.findViewById(R.id.iv_k5);
        key6Image = v.findViewById(R.id.iv_k6);
        key7Image = v.findViewById(R.id.iv_k7);

        keyLabel1 = (TextView) v.findViewById(R.id.tv_k1);
        keyLabel2 = (TextView) v.findViewById(R.id.tv_k2);
        keyLabel3 = (TextView) v.findViewById(R.id.tv_k3);

        keyColorPreview = v.findViewById(R.id.keycolorshown);
        fontColorPreview = v.findViewById(R.id.fntcolor);

        // 0 is the unset value, so a saved colour whose int is exactly 0 also shows as white.
        if (prefs.getInt("bg_color2", 0) == 0) {
            keyColorPreview.setBackgroundColor(Color.WHITE);
        } else {
            keyColorPreview.setBackgroundColor(prefs.getInt("bg_color2", 0));
        }

        if (prefs.getInt("text_color2", 0) == 0) {
            fontColorPreview.setBackgroundColor(Color.WHITE);
        } else {
            fontColorPreview.setBackgroundColor(prefs.getInt("text_color2", 0));
        }
        keyboardBgImage = v.findViewById(R.id.iv_kbd_bg);
        customizeBgImage = v.findViewById(R.id.customizebg);
        darkBgImage = v.findViewById(R.id.iv_kbd_dark_bg);

        // Each list is cleared before it is filled because the fields outlive the view; the rows
        // hold 10, 10, 9 and 7 labels.
        numberLetters.clear();
        numberLetters.add("1");
        numberLetters.add("2");
        numberLetters.add("3");
        numberLetters.add("4");
        numberLetters.add("5");
        numberLetters.add("6");
        numberLetters.add("7");
        numberLetters.add("8");
        numberLetters.add("9");
        numberLetters.add("0");
        qwertyLetters.clear();
        qwertyLetters.add("q");
        qwertyLetters.add("w");
        qwertyLetters.add("e");
        qwertyLetters.add("r");
        qwertyLetters.add("t");
        qwertyLetters.add("y");
        qwertyLetters.add("u");
        qwertyLetters.add("i");
        qwertyLetters.add("o");
        qwertyLetters.add("p");
        asdfLetters.clear();
        asdfLetters.add("a");
        asdfLetters.add("s");
        asdfLetters.add("d");
        asdfLetters.add("f");
        asdfLetters.add("g");
        asdfLetters.add("h");
        asdfLetters.add("j");
        asdfLetters.add("k");
        asdfLetters.add("l");
        zxcLetters.clear();
        zxcLetters.add("z");
        zxcLetters.add("x");
        zxcLetters.add("c");
        zxcLetters.add("v");
        zxcLetters.add("b");
        zxcLetters.add("n");
        zxcLetters.add("m");

        numberAdapter = new SecondDemoKeyboardAdapter(getActivity(), numberLetters);
        numberGrid.setAdapter(numberAdapter);
        qwertyAdapter = new SecondDemoKeyboardAdapter(getActivity(), qwertyLetters);
        qwertyGrid.setAdapter(qwertyAdapter);
        asdfAdapter = new SecondDemoKeyboardAdapter(getActivity(), asdfLetters);
        asdfGrid.setAdapter(asdfAdapter);
        zxcAdapter = new SecondDemoKeyboardAdapter(getActivity(), zxcLetters);
        zxcGrid.setAdapter(zxcAdapter);
        bgColorLayout = v.findViewById(R.id.iv_bg_color);
        keyIconLayout = v.findViewById(R.id.iv_key_icon);
        keyColorLayout = v.findViewById(R.id.iv_key_color);
        changeImageCard = v.findViewById(R.id.iv_change_image);

        darkBgCroller = (Croller) v.findViewById(R.id.sb_dark_bg);
        // The stored transparency is divided by 100 to get an alpha, so a stored 40 gives 0.4 and
        // the default 0 hides the dark overlay.
        darkBgImage.setAlpha(prefs.getInt("dark_bg_transparancy2", 0) / 100.0F);
        darkBgCroller.setProgress(prefs.getInt("dark_bg_transparancy2", 0));
        // An empty label keeps the croller from drawing text over the dial.
        darkBgCroller.setLabel("");
        darkBgSeekBar = (SeekBar) v.findViewById(R.id.dark_bg);
        // The seek bar is initialised from "dark_bg_transparancy2", like the croller above.
        darkBgSeekBar.setProgress(prefs.getInt("dark_bg_transparancy2", 0));
        bgColorLayout.setOnClickListener(new ColorPickerClickListener(this));
        keyIconLayout.setOnClickListener(new BackgroundPickerClickListener(this));
        keyColorLayout.setOnClickListener(new ColorPickerClickListener2(this));
        changeImageCard.setOnClickListener(new PhotoPickClickListener(this));
        NestedScrollView nestedScrollView = v.findViewById(R.id.scrollview);
        darkBgCroller.setOnCrollerChangeListener(new CrollerAlphaListener(this));
        darkBgSeekBar.setOnSeekBarChangeListener(new TransparencySeekBarListener(this));
        // Must run last, because it uses the key images, labels, background images and all four
        // adapters bound above.
        refreshViews();
        return v;
    }

    /**
     * Request 1 stores the picked URI in SKy_Photo.targetUri and opens the crop
     * screen. Request 2 saves the result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1: image picked from the gallery, 2: image returned from the crop screen
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // A null result is ignored, so nothing is opened or saved.
            if (data == null) {
                return;
            }
            // The picked image is kept in a static field so the crop screen, started with a bare
            // intent, can reach it.
            SKy_Photo.targetUri = data.getData();
            Intent intent = new Intent(getActivity(), SKy_Crop.class);
            startActivityForResult(intent, 2);
        }
        // This check is separate from the one above because a request-2 result arrives in a later
        // call.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            keyboardBgImage.setImageURI(SKy_Photo.targetUri);
            customizeBgImage.setImageURI(SKy_Photo.targetUri);
            // The preference stores SKy_Photo.sourceUri, while the two previews above are shown
            // from targetUri.
            editor.putString("bg_uri2", SKy_Photo.sourceUri.toString());
            // Zeroing the theme and colour makes refreshViews skip those branches and load
            // bg_uri2.
            editor.putInt("theme_bg2", 0);
            editor.putInt("bg_color2", 0);
            editor.commit();
            // Both static URIs are cleared after saving, so the next pick starts with neither set.
            SKy_Photo.sourceUri = null;
            SKy_Photo.targetUri = null;
            refreshViews();
        }
    }

    /**
     * Repaints the preview from the preferences, so it can be called again after any setting
     * changes.
     */
    public void refreshViews() {
        if (prefs.getInt("text_color2", 0) == 0) {
            keyLabel1.setTextColor(Color.WHITE);
            keyLabel2.setTextColor(Color.WHITE);
            keyLabel3.setTextColor(Color.WHITE);
        } else {
            keyLabel1.setTextColor(prefs.getInt("text_color2", 0));
            keyLabel2.setTextColor(prefs.getInt("text_color2", 0));
            keyLabel3.setTextColor(prefs.getInt("text_color2", 0));
        }
        // Backgrounds are cleared so only the image resource set below shows on each key.
        key1Image.setBackgroundResource(0);
        key2Image.setBackgroundResource(0);
        key3Image.setBackgroundResource(0);
        key4Image.setBackgroundResource(0);
        key5Image.setBackgroundResource(0);
        key6Image.setBackgroundResource(0);
        key7Image.setBackgroundResource(0);

        // An unset key_bg2 gives the default key_b1 drawable; otherwise the stored int is used
        // directly as a resource id.
        if (prefs.getInt("key_bg2", 0) == 0) {
            key1Image.setImageResource(R.drawable.key_b1);
            key2Image.setImageResource(R.drawable.key_b1);
            key3Image.setImageResource(R.drawable.key_b1);
            key4Image.setImageResource(R.drawable.key_b1);
            key5Image.setImageResource(R.drawable.key_b1);
            key6Image.setImageResource(R.drawable.key_b1);
            key7Image.setImageResource(R.drawable.key_b1);
        } else {
            key1Image.setImageResource(prefs.getInt("key_bg2", 0));
            key2Image.setImageResource(prefs.getInt("key_bg2", 0));
            key3Image.setImageResource(prefs.getInt("key_bg2", 0));
            key4Image.setImageResource(prefs.getInt("key_bg2", 0));
            key5Image.setImageResource(prefs.getInt("key_bg2", 0));
            key6Image.setImageResource(prefs.getInt("key_bg2", 0));
            key7Image.setImageResource(prefs.getInt("key_bg2", 0));

        }
        String uri = prefs.getString("bg_uri2", "");
        int bgIndex = prefs.getInt("theme_bg2", 0);
        int color = prefs.getInt("bg_color2", 0);

        // Both background views are cleared first, so a branch below that sets nothing leaves them
        // empty.
        keyboardBgImage.setImageResource(0);
        keyboardBgImage.setBackgroundResource(0);
        customizeBgImage.setImageResource(0);
        customizeBgImage.setBackgroundResource(0);

        // A theme background wins over the colour and the photo. Its resource id is the Glide
        // placeholder while bg_uri2 loads, and both the keyboard and customize previews get it.
        if (bgIndex > 0) {
            Glide.with(getActivity()).load(Uri.parse(uri)).placeholder(bgIndex).
                    diskCacheStrategy(DiskCacheStrategy.ALL).into(keyboardBgImage);
            Glide.with(getActivity()).load(Uri.parse(uri)).placeholder(bgIndex).
                    diskCacheStrategy(DiskCacheStrategy.ALL).into(customizeBgImage);
            keyboardBgImage.invalidate();
        } else if (color != 0) {
            keyboardBgImage.setBackgroundColor(color);
        } else if (uri.equals("")) {
            keyboardBgImage.setBackgroundResource(R.mipmap.bg1);
        } else {
            keyboardBgImage.setImageResource(0);
            keyboardBgImage.setBackgroundResource(0);
            Glide.with(getActivity()).load(Uri.parse(uri)).placeholder(R.mipmap.bg1)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(keyboardBgImage);
            Glide.with(getActivity()).load(Uri.parse(uri)).placeholder(R.mipmap.bg1).
                    diskCacheStrategy(DiskCacheStrategy.ALL).into(customizeBgImage);
            keyboardBgImage.invalidate();
        }
        darkBgImage.setAlpha(prefs.getInt("dark_bg_transparancy2", 0) / 100.0F);
        // The grids are redrawn so their adapters can read the current settings.
        numberAdapter.notifyDataSetChanged();
        qwertyAdapter.notifyDataSetChanged();
        asdfAdapter.notifyDataSetChanged();
        zxcAdapter.notifyDataSetChanged();
    }
}
