/*
 * Builds the keyboard theme editor: a live preview of keys, labels and background, driven by the
 * "photo_keyboard" preferences. onCreateView wires the views, fixed key and image lists, and click
 * and slider listeners that are each handed this fragment. Listeners such as ColorSelectListener
 * write through the shared prefsEditor, commit, and then call refreshTheme, which re-reads the
 * preferences and repaints the preview. onActivityResult runs a pick-then-crop photo flow through
 * static URIs on SKy_Photo and stores the result as the background. refreshTheme reads every view
 * field, so it may only run after onCreateView has assigned them.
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

import app.keyboard.adapters.DemoKeyboardAdapter;

import com.sdsmdg.harjot.crollerTest.Croller;
import com.melrorio.latest_keyboard.R;
import com.melrorio.latest_keyboard.SKy_Crop;
import com.melrorio.latest_keyboard.SKy_Photo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

@SuppressLint("WrongConstant")
public class KeyboardThemeFragment extends Fragment {

	/**
	 * Activity-based inflater, used to build each theme thumbnail row in onCreateView.
	 */
	public LayoutInflater layoutInflater;
	public ImageView keyColorPreview, fontColorView;
	public Croller bgCroller;
	public SharedPreferences prefs;
	public SeekBar darkBgSeekBar;
	public LinearLayout bgColorLayout, keyColorLayout, keyIconLayout;
	public CardView changeImageCard;
	/**
	 * Four demo grids, one per keyboard row, each fed by its own DemoKeyboardAdapter and key list.
	 */
	public GridView numGrid, qwertyGrid, asdfGrid, zxcGrid;
	public ArrayList<String> asdfKeys = new ArrayList<String>();
	public DemoKeyboardAdapter numAdapter, qwertyAdapter, asdfAdapter, zxcAdapter;
	public ArrayList<String> numKeys = new ArrayList<String>();
	public ArrayList<String> qwertyKeys = new ArrayList<String>();
	public SharedPreferences.Editor prefsEditor;
	public ArrayList<Integer> themeResIds = new ArrayList<Integer>();
	public ArrayList<String> zxcKeys = new ArrayList<String>();
	/**
	 * Filled in onCreateView with 30 key background resources; null until then.
	 */
	public ArrayList<Integer> keyBgResIds;
	/**
	 * Seven preview keys, all showing the same key image taken from "key_bg".
	 */
	public ImageView key1Image, key2Image, key3Image, key4Image, key5Image, key6Image, key7Image;
	/**
	 * Preview labels tinted with "text_color", or white when it is 0.
	 */
	public TextView keyLabel1, keyLabel2, keyLabel3;
	/**
	 * bgImage and customBgImage show the keyboard background; darkBgImage is an overlay whose
	 * alpha comes from "dark_bg_transparancy".
	 */
	public ImageView bgImage, customBgImage, darkBgImage;


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.sky_fragment_fragment_portrait, container, false);

		// The parameter is replaced with an inflater from the activity and kept for the thumbnail
		// loop below.
		inflater = LayoutInflater.from(requireActivity());
		layoutInflater = inflater;

		// One editor is shared with the listeners, and each change needs
		// commit() before the preview or keyboard can read it.
		SharedPreferences sharedPreferences = requireActivity().getSharedPreferences("photo_keyboard", Context.MODE_PRIVATE);
		prefs = sharedPreferences;
		prefsEditor = sharedPreferences.edit();

		// Thirty key background resources in a fixed order; any code that turns a list position
		// into an entry depends on this order.
		keyBgResIds = new ArrayList<Integer>();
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

		// The clear() calls before each list is filled matter because these lists are fields
		// created at declaration. onCreateView can run again on the same fragment instance, and
		// without clear() it would append duplicates.
		themeResIds.clear();
		themeResIds.add(R.mipmap.bg1);

		LinearLayout linearLayout = (LinearLayout) root.findViewById(R.id.ll_horizontal_view);
		for (int i = 0; i < themeResIds.size(); i++) {
			View hv = layoutInflater.inflate(R.layout.sky_raw_item_hv_theme, null);
			ImageView img = (ImageView) hv.findViewById(R.id.hor_image_item);
			// The list index becomes the view id, the same scheme ThemeItemClickListener reads
			// back with getId(), so the tapped thumbnail's position can be recovered from its
			// view.
			img.setId(i);
			img.setImageResource(themeResIds.get(i));
			img.setVisibility(View.VISIBLE);
			img.setOnClickListener(new ThemeSelectListener(this));
			linearLayout.addView(hv);
		}

		numGrid = (GridView) root.findViewById(R.id.grid_num);
		qwertyGrid = (GridView) root.findViewById(R.id.grid_qwer);
		asdfGrid = (GridView) root.findViewById(R.id.grid_asdf);
		zxcGrid = (GridView) root.findViewById(R.id.grid_zxc);

		key1Image = (ImageView) root.findViewById(R.id.iv_k1);
		key2Image = (ImageView) root.findViewById(R.id.iv_k2);
		key3Image = (ImageView) root.findViewById(R.id.iv_k3);
		key4Image = (ImageView) root.findViewById(R.id.iv_k4);
		key5Image = (ImageView) root.findViewById(R.id.iv_k5);
		key6Image = (ImageView) root.findViewById(R.id.iv_k6);
		key7Image = (ImageView) root.findViewById(R.id.iv_k7);

		keyLabel1 = (TextView) root.findViewById(R.id.tv_k1);
		keyLabel2 = (TextView) root.findViewById(R.id.tv_k2);
		keyLabel3 = (TextView) root.findViewById(R.id.tv_k3);

		keyColorPreview = (ImageView) root.findViewById(R.id.keycolorshown);
		fontColorView = (ImageView) root.findViewById(R.id.fntcolor);

		// A stored 0 means unset and shows white. A colour saved
		// as exactly 0 is therefore shown as white.
		if (prefs.getInt("bg_color", 0) == 0) {
			keyColorPreview.setBackgroundColor(Color.WHITE);
		} else {
			keyColorPreview.setBackgroundColor(prefs.getInt("bg_color", 0));
		}
		if (prefs.getInt("text_color", 0) == 0) {
			fontColorView.setBackgroundColor(Color.WHITE);
		} else {
			fontColorView.setBackgroundColor(prefs.getInt("text_color", 0));
		}

		bgImage = (ImageView) root.findViewById(R.id.iv_kbd_bg);
		customBgImage = (ImageView) root.findViewById(R.id.customizebg);
		darkBgImage = (ImageView) root.findViewById(R.id.iv_kbd_dark_bg);

		numKeys.clear();
		numKeys.add("1");
		numKeys.add("2");
		numKeys.add("3");
		numKeys.add("4");
		numKeys.add("5");
		numKeys.add("6");
		numKeys.add("7");
		numKeys.add("8");
		numKeys.add("9");
		numKeys.add("0");

		qwertyKeys.clear();
		qwertyKeys.add("q");
		qwertyKeys.add("w");
		qwertyKeys.add("e");
		qwertyKeys.add("r");
		qwertyKeys.add("t");
		qwertyKeys.add("y");
		qwertyKeys.add("u");
		qwertyKeys.add("i");
		qwertyKeys.add("o");
		qwertyKeys.add("p");

		asdfKeys.clear();
		asdfKeys.add("a");
		asdfKeys.add("s");
		asdfKeys.add("d");
		asdfKeys.add("f");
		asdfKeys.add("g");
		asdfKeys.add("h");
		asdfKeys.add("j");
		asdfKeys.add("k");
		asdfKeys.add("l");

		zxcKeys.clear();
		zxcKeys.add("z");
		zxcKeys.add("x");
		zxcKeys.add("c");
		zxcKeys.add("v");
		zxcKeys.add("b");
		zxcKeys.add("n");
		zxcKeys.add("m");

		// Each adapter is kept in a field so refreshTheme can call notifyDataSetChanged on it
		// later.
		numAdapter = new DemoKeyboardAdapter(requireActivity(), numKeys);
		numGrid.setAdapter(numAdapter);

		qwertyAdapter = new DemoKeyboardAdapter(requireActivity(), qwertyKeys);
		qwertyGrid.setAdapter(qwertyAdapter);

		asdfAdapter = new DemoKeyboardAdapter(requireActivity(), asdfKeys);
		asdfGrid.setAdapter(asdfAdapter);

		zxcAdapter = new DemoKeyboardAdapter(requireActivity(), zxcKeys);
		zxcGrid.setAdapter(zxcAdapter);

		bgColorLayout = (LinearLayout) root.findViewById(R.id.iv_bg_color);
		keyIconLayout = (LinearLayout) root.findViewById(R.id.iv_key_icon);
		keyColorLayout = (LinearLayout) root.findViewById(R.id.iv_key_color);
		changeImageCard = (CardView) root.findViewById(R.id.iv_change_image);
		bgCroller = (Croller) root.findViewById(R.id.sb_dark_bg);

		// The stored transparency is read as a percentage, so 40 gives alpha 0.4. The Croller and
		// the seek bar both start from the same stored value, so they agree when first shown.
		darkBgImage.setAlpha(prefs.getInt("dark_bg_transparancy", 0) / 100.0F);
		bgCroller.setProgress(prefs.getInt("dark_bg_transparancy", 0));
		bgCroller.setLabel("");

		darkBgSeekBar = (SeekBar) root.findViewById(R.id.dark_bg);
		darkBgSeekBar.setProgress(prefs.getInt("dark_bg_transparancy", 0));

		// Each listener is constructed with this fragment; ColorSelectListener shows the pattern
		// of writing prefsEditor, committing and then calling refreshTheme.
		bgColorLayout.setOnClickListener(new BackgroundColorPickerListener(this));
		keyIconLayout.setOnClickListener(new KeyIconClickListener(this));
		keyColorLayout.setOnClickListener(new KeyColorClickListener(this));
		changeImageCard.setOnClickListener(new ChangeImageClickListener(this));

		// Getting reference to the NestedScrollView
		NestedScrollView scrollView = (NestedScrollView) root.findViewById(R.id.scrollview);

		bgCroller.setOnCrollerChangeListener(new DarkBgCrollerChangeListener(this));

		darkBgSeekBar.setOnSeekBarChangeListener(new DarkBgSeekBarChangeListener(this));

		// Must come last: refreshTheme touches every view and adapter field, and those stay null
		// until the lines above assign them.
		refreshTheme();

		return root;
	}

	/**
	 * Repaints the whole preview from the stored preferences; call it after each commit so the
	 * preview matches the saved values. Each view is reset before it is set, so no part of an
	 * earlier choice lingers.
	 */
	public void refreshTheme() {

		if (prefs.getInt("text_color", 0) == 0) {
			keyLabel1.setTextColor(Color.WHITE);
			keyLabel2.setTextColor(Color.WHITE);
			keyLabel3.setTextColor(Color.WHITE);
		} else {
			keyLabel1.setTextColor(prefs.getInt("text_color", 0));
			keyLabel2.setTextColor(prefs.getInt("text_color", 0));
			keyLabel3.setTextColor(prefs.getInt("text_color", 0));
		}

		// Backgrounds are cleared first so that only the image resource shows. A "key_bg" of 0
		// means the default key_b1 drawable.
		key1Image.setBackgroundResource(0);
		key2Image.setBackgroundResource(0);
		key3Image.setBackgroundResource(0);
		key4Image.setBackgroundResource(0);
		key5Image.setBackgroundResource(0);
		key6Image.setBackgroundResource(0);
		key7Image.setBackgroundResource(0);

		if (prefs.getInt("key_bg", 0) == 0) {
			key1Image.setImageResource(R.drawable.key_b1);
			key2Image.setImageResource(R.drawable.key_b1);
			key3Image.setImageResource(R.drawable.key_b1);
			key4Image.setImageResource(R.drawable.key_b1);
			key5Image.setImageResource(R.drawable.key_b1);
			key6Image.setImageResource(R.drawable.key_b1);
			key7Image.setImageResource(R.drawable.key_b1);
		} else {
			key1Image.setImageResource(prefs.getInt("key_bg", 0));
			key2Image.setImageResource(prefs.getInt("key_bg", 0));
			key3Image.setImageResource(prefs.getInt("key_bg", 0));
			key4Image.setImageResource(prefs.getInt("key_bg", 0));
			key5Image.setImageResource(prefs.getInt("key_bg", 0));
			key6Image.setImageResource(prefs.getInt("key_bg", 0));
			key7Image.setImageResource(prefs.getInt("key_bg", 0));
		}

		// The background is chosen by precedence: a theme image id above 0 wins, then a non-zero
		// colour, then the default bg1 when no URI is stored, and otherwise the stored URI.
		// Example: after onActivityResult saves a photo, theme_bg and bg_color are both 0 and
		// bg_uri is set, so the last branch loads the photo.
		String str = prefs.getString("bg_uri", "");
		int theme_bg = prefs.getInt("theme_bg", 0);
		int bg_color = prefs.getInt("bg_color", 0);

		// Cleared first because each branch sets only some of these; otherwise a colour choice
		// would sit behind an old image, which an ImageView draws over its background.
		bgImage.setImageResource(0);
		bgImage.setBackgroundResource(0);
		customBgImage.setImageResource(0);
		customBgImage.setBackgroundResource(0);

		if (theme_bg > 0) {
			// Loads the stored URI into both previews, with the theme image as the placeholder
			// shown while the load is pending.
			Glide.with(requireActivity()).load(Uri.parse(str)).placeholder(theme_bg).diskCacheStrategy(DiskCacheStrategy.ALL).into(bgImage);
			Glide.with(requireActivity()).load(Uri.parse(str)).placeholder(theme_bg).diskCacheStrategy(DiskCacheStrategy.ALL).into(customBgImage);
			bgImage.invalidate();
		} else if (bg_color != 0) {
			bgImage.setBackgroundColor(bg_color);
		} else if (str.equals("")) {
			bgImage.setBackgroundResource(R.mipmap.bg1);
		} else {
			bgImage.setImageResource(0);
			bgImage.setBackgroundResource(0);
			Glide.with(requireActivity()).load(Uri.parse(str)).placeholder(R.mipmap.bg1).diskCacheStrategy(DiskCacheStrategy.ALL).into(bgImage);
			Glide.with(requireActivity()).load(Uri.parse(str)).placeholder(R.mipmap.bg1).diskCacheStrategy(DiskCacheStrategy.ALL).into(customBgImage);
			bgImage.invalidate();
		}
		// The same percentage rule as in onCreateView, reapplied so slider changes show after a
		// refresh.
		darkBgImage.setAlpha(prefs.getInt("dark_bg_transparancy", 0) / 100.0F);

		// Makes the four demo grids rebuild their key cells after the settings change.
		numAdapter.notifyDataSetChanged();
		qwertyAdapter.notifyDataSetChanged();
		asdfAdapter.notifyDataSetChanged();
		zxcAdapter.notifyDataSetChanged();

	}


	/**
	 * Two-step photo flow. Request 1 delivers the chosen image, whose URI is parked in
	 * SKy_Photo.targetUri before the crop screen starts as request 2. Request 2 shows that URI,
	 * saves SKy_Photo.sourceUri as the background and clears both statics. Results other than
	 * RESULT_OK are ignored.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {

		if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
			// A successful result without an intent carries no image, so the crop step is not
			// started.
			if (intent == null) {
				return;
			}
			SKy_Photo.targetUri = intent.getData();
			startActivityForResult(new Intent(requireActivity(), SKy_Crop.class), 2);
		}
		if (requestCode == 2 && resultCode == Activity.RESULT_OK) {

			bgImage.setImageURI(SKy_Photo.targetUri);
			customBgImage.setImageURI(SKy_Photo.targetUri);
			// SKy_Photo.sourceUri must be set by the time request 2 returns, because toString() on
			// null would throw here. Zeroing theme_bg and bg_color makes refreshTheme take its URI
			// branch.
			prefsEditor.putString("bg_uri", SKy_Photo.sourceUri.toString());
			prefsEditor.putInt("theme_bg", 0);
			prefsEditor.putInt("bg_color", 0);
			prefsEditor.commit();

			// Cleared after the commit so a later result cannot pick up a stale URI.
			SKy_Photo.sourceUri = null;
			SKy_Photo.targetUri = null;
			refreshTheme();
		}
	}
}
