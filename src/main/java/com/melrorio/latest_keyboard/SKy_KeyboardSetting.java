/*
 * Settings screen backed by the "photo_keyboard" preferences. onCreate first fills every control
 * from stored values and then wires the listeners. The colour row opens a picker whose pick goes
 * to TextColorListener, and each switch commits on every flip through bindSwitch. The ten hot-key
 * fields are read back and committed only in onPause. The single editor made in onCreate is shared
 * by every writer, so onCreate must run before any of them.
 */
package com.melrorio.latest_keyboard;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import app.keyboard.listeners.KeyboardSettingNoOpListener;
import app.keyboard.listeners.SettingNoOpCallback;
import app.keyboard.listeners.TextColorListener;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;

/**
 * Keyboard settings: the key text colour, the sound, vibration and key preview switches, and the
 * hot-key texts ed0..ed9 that a long digit press types. The texts are saved when the screen is
 * left.
 */
public class SKy_KeyboardSetting extends AppCompatActivity {
    /**
     * Index i is stored under "ed" + i, so reordering this array would move saved texts into other
     * fields.
     */
    public static final int[] HOT_KEY_FIELDS = {
            R.id.ed0, R.id.ed1, R.id.ed2, R.id.ed3, R.id.ed4,
            R.id.ed5, R.id.ed6, R.id.ed7, R.id.ed8, R.id.ed9
    };
    public SharedPreferences prefs;
    /**
     * One editor for the screen's whole life, and every write path commits through it.
     */
    public SharedPreferences.Editor prefsEditor;
    public ImageView textColorPreview;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.sky_activity_keyboard_setting);
        prefs = getSharedPreferences("photo_keyboard", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        textColorPreview = (ImageView) findViewById(R.id.iv_text_color);
        // 0 means no colour was saved and shows as white. A saved colour whose int is 0, which is
        // fully transparent black, would also show as white.
        int textColor = prefs.getInt("text_color", 0);
        textColorPreview.setBackgroundColor(textColor == 0 ? ContextCompat.getColor(this, R.color.white) : textColor);
        ((LinearLayout) findViewById(R.id.ll_text_color)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ColorPickerDialogBuilder picker = new ColorPickerDialogBuilder(SKy_KeyboardSetting.this);
                picker.builder.P.mTitle = "Choose Key's text color";
                // The picker starts at white even when another colour is saved.
                picker.initialColor(ContextCompat.getColor(SKy_KeyboardSetting.this, R.color.white));
                picker.wheelType(ColorPickerView.WHEEL_TYPE.FLOWER);
                picker.colorPickerView.setDensity(12);
                picker.colorPickerView.listeners.add(new TextColorListener(SKy_KeyboardSetting.this));
                picker.setPositiveButton("ok", new SettingNoOpCallback(SKy_KeyboardSetting.this));
                picker.builder.P.mNegativeButtonText = "cancel";
                picker.builder.P.mNegativeButtonListener = new KeyboardSettingNoOpListener(SKy_KeyboardSetting.this);
                picker.build().show();
            }
        });
        // The key strings must match what the keyboard reads; "viberation" keeps this spelling, or
        // the switch and the keyboard would use different keys.
        bindSwitch(R.id.sw_sound, "sound");
        bindSwitch(R.id.sw_vibration, "viberation");
        bindSwitch(R.id.sw_preview, "preview");
        // A key that was never saved gives an empty string, so the field starts blank.
        for (int i = 0; i < HOT_KEY_FIELDS.length; i++) {
            ((EditText) findViewById(HOT_KEY_FIELDS[i])).setText(prefs.getString("ed" + i, ""));
        }
        ((ImageView) findViewById(R.id.iv_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SKy_KeyboardSetting.this.onBackPressed();
            }
        });
    }

    /**
     * The keyboard reads these keys on every key press; they default to on there.
     */
    public void bindSwitch(int id, final String key) {
        Switch toggle = (Switch) findViewById(id);
        // An unset key shows as checked, so on a fresh install all three switches start on.
        toggle.setChecked(prefs.getBoolean(key, true));
        toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                // Each flip is committed at once, not held back for onPause.
                prefsEditor.putBoolean(key, checked);
                prefsEditor.commit();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saved in onPause, so the texts are kept however the screen is left, whether by back,
        // home or another app. All ten are written even if they did not change.
        for (int i = 0; i < HOT_KEY_FIELDS.length; i++) {
            prefsEditor.putString("ed" + i, ((EditText) findViewById(HOT_KEY_FIELDS[i])).getText().toString());
        }
        // One commit for all ten puts.
        prefsEditor.commit();
    }

    @Override
    public void onBackPressed() {
        // finish leads to onPause, which is where the hot-key texts get saved.
        BackPressHelper.handle();
        finish();
    }
}
