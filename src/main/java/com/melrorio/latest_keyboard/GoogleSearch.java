/*
 * A screen where the user types a query, and the search button opens it as a web search in
 * whatever app handles VIEW intents. A banner ad is loaded when the screen is created and
 * destroyed with it. The back icon goes through onBackPressed, and the custom keyboard row opens
 * the keyboard's main page.
 */
package com.melrorio.latest_keyboard;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import app.keyboard.listeners.utils.ActivityLauncher;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class GoogleSearch extends AppCompatActivity {
    public FrameLayout adContainer;
    public AdView adView;
    public EditText searchInput;

    @Override
    public void onBackPressed() {
        // The helper runs first, then the screen closes through finish instead of the superclass
        // back handling.
        BackPressHelper.handle();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_google_search);
        // Initialization is only started here; the completion listener ignores the status.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
        }
});
        adContainer = (FrameLayout) findViewById(R.id.adView_container);
        // The banner unit id comes from a string resource, at the 50 dp banner height.
        adView = new AdView(this, getResources().getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);

        adContainer.addView(adView);
        adView.loadAd();

        ((ImageView) findViewById(R.id.iv_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoogleSearch.this.onBackPressed();
            }
        });
        ((LinearLayout) findViewById(R.id.ll_custom_kbd)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Launched with the application context rather than this activity.
                ActivityLauncher.launch(GoogleSearch.this.getApplicationContext(), SKy_MainPage.class);
            }
        });
        this.searchInput = (EditText) findViewById(R.id.editTextInput);
        ((Button) findViewById(R.id.btn_search)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any failure to start the view intent, such as no app able to handle it, is
                // swallowed, and the screen stays as it is.
                try {
                    // The query is URL-encoded, so typing a b&c gives q=a%20b%26c; an empty box
                    // still opens the search page with an empty q.
                    GoogleSearch.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.google.com/search?q=" + Uri.encode(GoogleSearch.this.searchInput.getText().toString()))));
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // The banner is released with the screen.
        adView.destroy();
        super.onDestroy();
    }
}
