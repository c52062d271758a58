/*
 * Full-screen picker for key backgrounds. onCreate copies the fixed ids into a list and puts it in
 * a KeyBackgroundAdapter on the grid. The back icon is routed through onBackPressed, so the icon
 * and the system back key leave the same way.
 */
package com.melrorio.latest_keyboard;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.GridView;
import android.widget.ImageView;

import app.keyboard.adapters.KeyBackgroundAdapter;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * A grid of the key backgrounds; KeyBackgroundAdapter saves the tapped one as "key_bg".
 */
public class SKy_KeyIcon extends AppCompatActivity {
    /**
     * Thirty ids, shown in the grid in this order.
     */
    public static final int[] KEY_BACKGROUNDS = {
            R.mipmap.k01, R.mipmap.k02, R.mipmap.k03, R.mipmap.k04, R.mipmap.k05, R.mipmap.k06,
            R.mipmap.k07, R.mipmap.k08, R.mipmap.k09, R.mipmap.k30, R.mipmap.k31, R.mipmap.k32,
            R.mipmap.k33, R.mipmap.k34, R.mipmap.k35, R.mipmap.k46, R.mipmap.k47, R.mipmap.k48,
            R.mipmap.k49, R.mipmap.k50, R.mipmap.k51, R.mipmap.k52, R.mipmap.k53, R.mipmap.k54,
            R.mipmap.k55, R.mipmap.k56, R.mipmap.k57, R.mipmap.k58, R.mipmap.k59, R.mipmap.k60
    };
    /**
     * Null until onCreate runs.
     */
    public KeyBackgroundAdapter keyBackgroundAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.sky_activity_key_icon);
        // Copied into a boxed list because the adapter takes an ArrayList<Integer>, not an int
        // array.
        ArrayList<Integer> keyBackgrounds = new ArrayList<>();
        for (int id : KEY_BACKGROUNDS) {
            keyBackgrounds.add(id);
        }
        keyBackgroundAdapter = new KeyBackgroundAdapter(this, keyBackgrounds);
        ((GridView) findViewById(R.id.grid_key_icon)).setAdapter(keyBackgroundAdapter);
        ((ImageView) findViewById(R.id.iv_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SKy_KeyIcon.this.onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // handle does nothing, so leaving only finishes the screen.
        BackPressHelper.handle();
        finish();
    }
}
