/*
 * A screen showing a fixed set of ten background images in a two-column grid through
 * ImageRecyclerAdapter. A banner ad is loaded on create and destroyed with the screen.
 */
package com.melrorio.latest_keyboard;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAdLayout;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.keyboard.adapters.ImageRecyclerAdapter;

import java.util.ArrayList;

public class SKy_Backgroundstore extends AppCompatActivity {
    /**
     * Drawable resource ids in display order; the adapter receives this list object itself.
     */
    public ArrayList<Integer> backgrounds = new ArrayList<>();
    public ImageView backButton;
    public FrameLayout adContainer;
    public AdView adView;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sky_activity_backgroundstore);

        NativeAdLayout nativeAdLayout = (NativeAdLayout)findViewById(R.id.fbnative_banner_ad_container);

        FrameLayout adrelative = (FrameLayout) findViewById(R.id.adrelative);
        FrameLayout adViewadaptive = (FrameLayout) findViewById(R.id.adViewAdaptiveBanner);
        // Initialization is only started; its result is ignored.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
        }
});
        adContainer = (FrameLayout) findViewById(R.id.adView_container);
        // The same banner unit id resource and 50 dp size as the search screen.
        adView = new AdView(this, getResources().getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);

        adContainer.addView(adView);
        adView.loadAd();

        this.recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        // Two columns, so the ten images fill five rows.
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        this.backButton = (ImageView) findViewById(R.id.iv_back);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the default activity back handling, with no BackPressHelper call as on
                // the other screens.
                SKy_Backgroundstore.this.onBackPressed();
            }
        });

        // Clearing first keeps the list at exactly the ten entries added below.
        this.backgrounds.clear();
        // The list order is the grid order: bg0 is fifth, and bg13 comes before bg12.
        this.backgrounds.add(Integer.valueOf(R.mipmap.bg1));
        this.backgrounds.add(Integer.valueOf(R.mipmap.bg2));
        this.backgrounds.add(Integer.valueOf(R.mipmap.bg3));
        this.backgrounds.add(Integer.valueOf(R.mipmap.bg4));
        this.backgrounds.add(Integer.valueOf(R.mipmap.bg0));
        this.backgrounds.add(Integer.valueOf(R.mipmap.bg6));
        this.backgrounds.add(Integer.valueOf(R.mipmap.bg7));
        this.backgrounds.add(Integer.valueOf(R.mipmap.bg11));
        this.backgrounds.add(Integer.valueOf(R.mipmap.bg13));
        this.backgrounds.add(Integer.valueOf(R.mipmap.bg12));
        this.recyclerView.setAdapter(new ImageRecyclerAdapter(this.backgrounds, this));
    }

    @Override
    public void onDestroy() {
        // The banner is released with the screen.
        adView.destroy();
        super.onDestroy();
    }
}
