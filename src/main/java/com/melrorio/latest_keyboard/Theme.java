/*
 * Shows a list of keyboard theme images with a banner ad. Image resource ids are collected in a
 * fixed order and handed to ThemeAdapter, which fills the ListView. The activity and its adapter
 * are published in the static fields instance and themeAdapter so other code can reach them. The
 * back arrow and system back both go through onBackPressed, which calls BackPressHelper.handle
 * before finishing.
 */
package com.melrorio.latest_keyboard;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAdLayout;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.keyboard.adapters.ThemeAdapter;

import java.util.ArrayList;

public class Theme extends AppCompatActivity {
    /**
     * Assigned in onCreate and not cleared here, so it keeps pointing to the last created Theme
     * even after that screen is destroyed.
     */
    public static Theme instance;
    public ArrayList<Integer> themeIds;
    public ListView themeListView;
    /**
     * Static, so it holds the adapter built by the most recent onCreate.
     */
    public  static ThemeAdapter themeAdapter;
    public  ImageView backButton;
    public FrameLayout adContainer;
    public AdView adView2;


    @Override
    public void onBackPressed() {
        BackPressHelper.handle();
        finish();

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.sky_activity_theme);
        NativeAdLayout nativeAdLayout = (NativeAdLayout) findViewById(R.id.fbnative_banner_ad_container);
        FrameLayout adView = (FrameLayout) findViewById(R.id.adrelative);
        FrameLayout adViewAdaptiveBanner = (FrameLayout) findViewById(R.id.adViewAdaptiveBanner);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
            }
        });
        this.adContainer = (FrameLayout) findViewById(R.id.adView_container);
        adView2 = new AdView(this, getResources().getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        this.adContainer.addView(adView2);
        adView2.loadAd();
        instance = this;
        this.backButton = (ImageView) findViewById(R.id.iv_back);
        this.themeListView = (ListView) findViewById(R.id.lv_theme);
        // ThemeAdapter receives the entries in this order. Inserting an entry shifts the position
        // of every theme after it.
        this.themeIds = new ArrayList<>();
        this.themeIds.clear();
        this.themeIds.add(Integer.valueOf(R.mipmap.theme1));
        this.themeIds.add(Integer.valueOf(R.mipmap.theme2));
        this.themeIds.add(Integer.valueOf(1));
        this.themeIds.add(Integer.valueOf(R.mipmap.theme3));
        this.themeIds.add(Integer.valueOf(R.mipmap.theme4));
        this.themeIds.add(Integer.valueOf(R.mipmap.theme5));
        this.themeIds.add(Integer.valueOf(R.mipmap.theme6));
        this.themeIds.add(Integer.valueOf(R.mipmap.theme7));
        this.themeIds.add(Integer.valueOf(R.mipmap.theme8));
        this.themeIds.add(Integer.valueOf(R.mipmap.theme9));
        this.themeIds.add(Integer.valueOf(R.mipmap.theme10));
        this.themeIds.add(Integer.valueOf(R.mipmap.theme11));
        this.themeIds.add(Integer.valueOf(R.mipmap.theme12));
        this.themeIds.add(Integer.valueOf(R.mipmap.theme13));
        this.themeIds.add(Integer.valueOf(R.mipmap.theme14));
        this.themeIds.add(Integer.valueOf(R.mipmap.theme15));
        this.themeIds.add(Integer.valueOf(R.mipmap.theme16));
        this.themeIds.add(Integer.valueOf(R.mipmap.theme17));
        this.themeIds.add(Integer.valueOf(R.mipmap.theme18));
        this.themeIds.add(Integer.valueOf(R.mipmap.theme19));
        this.themeIds.add(Integer.valueOf(R.mipmap.theme20));
        // The adapter gets the application context, so the static adapter does not refer to this
        // activity through its context.
        themeAdapter = new ThemeAdapter(getApplicationContext(), this.themeIds);
        this.themeListView.setAdapter(themeAdapter);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The arrow is routed through onBackPressed, so both back paths share
                // BackPressHelper.handle.
                Theme.this.onBackPressed();
            }
        });
    }

    @Override
    public void onDestroy() {
        // The banner is released with the screen.
        adView2.destroy();
        super.onDestroy();
    }
}
