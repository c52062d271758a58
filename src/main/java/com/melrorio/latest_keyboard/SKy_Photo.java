/*
 * Runs the photo-keyboard screen. A banner ad loads at once; 200 ms later the two-page pager, its
 * two tab layouts and their listeners are bound, and the progress bar gives way to the main
 * layout. The activity publishes itself in the static instance so the static helpers can request
 * storage permission and create a folder named after the app on external storage. A permission
 * result with request code 1 creates that folder and, on the first grant only, tells the user to
 * pick an image. Preferences come from the "photo_keyboard" file that the home screen also uses.
 */
package com.melrorio.latest_keyboard;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAdLayout;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.keyboard.listeners.PagerAdapterWithCount;
import app.keyboard.listeners.PhotoPagerChangeListener;
import app.keyboard.listeners.PhotoTab0ClickListener;
import app.keyboard.listeners.PhotoTab1ClickListener;
import app.keyboard.listeners.utils.ActivityLauncher;

import java.io.File;

@SuppressLint({"WrongConstant"})
public class SKy_Photo extends AppCompatActivity {

    // Assigned in onCreate. createAppFolder and requestStoragePermission dereference it, so they
    // can be called only after this screen has been created.
    public static SKy_Photo instance;
    public ViewPager imagePager;

    public ImageView previewImageOne;
     public ImageView previewImageTwo;
    public ProgressBar progressBar;
    public RelativeLayout mainLayout;
    public  RelativeLayout portraitLayout;
    public  RelativeLayout landscapeLayout;
     public  FrameLayout adContainer;
    public AdView adView2;
    public  TextView titleView;
    public  TextView subtitleView;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;




    public static Uri sourceUri;
    public static Uri targetUri;

    @Override
    public void onBackPressed() {
        BackPressHelper.handle();
        finish();

    }

    public static void createAppFolder() {
        String externalStorageDirectory = Environment.getExternalStorageDirectory().toString();
        // Also publishes the app name as ActivityLauncher.folderName, so other code reads the same
        // folder name this method creates.
        ActivityLauncher.folderName = instance.getResources().getString(R.string.app_name);
        File file = new File(externalStorageDirectory + "/" + ActivityLauncher.folderName);
        // mkdirs also creates missing parent directories. Its boolean result is not checked, so a
        // failed creation produces no error.
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    public static void requestStoragePermission() {
        // From API 23 the folder is made only after the user grants access, in
        // onRequestPermissionsResult with code 1. Below that version the permission is granted at
        // install, so the folder is created at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(instance, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
        } else {
            createAppFolder();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.sky_activity_photo);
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
        this.mainLayout = (RelativeLayout) findViewById(R.id.loutall);
        this.progressBar = (ProgressBar) findViewById(R.id.progressnar);
        this.prefs = getSharedPreferences("photo_keyboard", MODE_PRIVATE);
        this.prefsEditor = this.prefs.edit();
        // instance is set before the delayed setup and the click handlers that reach the static
        // helpers through it.
        instance = this;
        ((ImageView) findViewById(R.id.iv_back)).setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                SKy_Photo.this.onBackPressed();
            }
        });
        // The view fields assigned in this runnable stay null for the first 200 ms, so code that
        // touches them must run after it.
        new Handler().postDelayed(new Runnable() {

            public void run() {
                SKy_Photo.this.portraitLayout = (RelativeLayout) SKy_Photo.this.findViewById(R.id.rel_port);
                SKy_Photo.this.landscapeLayout = (RelativeLayout) SKy_Photo.this.findViewById(R.id.rel_land);
                SKy_Photo.this.titleView = (TextView) SKy_Photo.this.findViewById(R.id.t1);
                SKy_Photo.this.subtitleView = (TextView) SKy_Photo.this.findViewById(R.id.tv2);
                SKy_Photo.this.previewImageOne = (ImageView) SKy_Photo.this.findViewById(R.id.iv1);
                SKy_Photo.this.previewImageTwo = (ImageView) SKy_Photo.this.findViewById(R.id.iv2);
                SKy_Photo.this.imagePager = (ViewPager) SKy_Photo.this.findViewById(R.id.pager);
                // The adapter is given a count of two pages, matching the two tab layouts wired
                // below.
                SKy_Photo.this.imagePager.setAdapter(new PagerAdapterWithCount(SKy_Photo.this.getSupportFragmentManager(), 2));
                SKy_Photo.this.progressBar.setVisibility(View.GONE);
                SKy_Photo.this.mainLayout.setVisibility(View.VISIBLE);
                SKy_Photo.this.imagePager.setCurrentItem(0);
                SKy_Photo.this.imagePager.setOnPageChangeListener(new PhotoPagerChangeListener(SKy_Photo.this));
                SKy_Photo.this.portraitLayout.setOnClickListener(new PhotoTab0ClickListener(SKy_Photo.this));
                SKy_Photo.this.landscapeLayout.setOnClickListener(new PhotoTab1ClickListener(SKy_Photo.this));
            }
        }, 200);
    }

    @Override
    public void onDestroy() {
        // The banner is released with the screen.
        adView2.destroy();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 1 is handled, which is the storage request from
        // requestStoragePermission.
        if (requestCode != 1) {
            return;
        }
        // An empty result, as from a cancelled request, is treated as a denial.
        if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(getApplicationContext(), "Please Allow Permission to Set Photo on Keyboard", Toast.LENGTH_SHORT).show();
            return;
        }
        createAppFolder();
        // first_time_permission limits the hint toast to the first grant. Later grants only make
        // sure the folder exists.
        if (!this.prefs.getBoolean("first_time_permission", false)) {
            this.prefsEditor.putBoolean("first_time_permission", true);
            this.prefsEditor.commit();
            Toast.makeText(getApplicationContext(), "Now Choose Image From Gallery", Toast.LENGTH_SHORT).show();
        }
    }
}
