/*
 * Runs the keyboard app's home screen. It loads an interstitial ad and a native ad, asks for
 * microphone recording permission, starts an in-app review request, builds a side drawer driven by
 * the toolbar, and writes first-run keyboard defaults into the "photo_keyboard" preferences. Three
 * buttons open other screens through one shared pattern: the target is stored in nextIntent, and
 * on every second click with a loaded interstitial the ad is shown instead, with the dismiss
 * callback starting nextIntent. The fourth button opens a text share. The review task and its
 * result receiver deliver to listeners queued on the main thread, and onDestroy releases both ads.
 */
package com.melrorio.latest_keyboard;

import static android.content.ContentValues.TAG;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.common.ComponentHelper;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.internal.PlayCoreLogger;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewFlowRequest;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewResultReceiver;
import com.google.android.play.core.review.ReviewService;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.QueuedCompleteListener;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskCompletionSource;
import com.google.android.play.core.tasks.TaskExecutors;
import com.infideap.drawerbehavior.AdvanceDrawerLayout;

import app.keyboard.listeners.NativeAdLoadListener;
import app.keyboard.listeners.TaskCompleteListener;

import java.util.concurrent.Executor;

public class SKy_MainPage extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    public NativeAd nativeAd;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout linearContainer;

    public ImageView themeButton;
    public ImageView backgroundButton;
    public ImageView languageButton;
    public ImageView storeButton;

    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;

    /**
     * Screen picked by the most recent button click. onInterstitialDismissed reads it, so it must
     * be set before interstitialAd.show() is called.
     */
    public Intent nextIntent;
    /**
     * Static, so the count survives new instances of this screen and is shared by all three
     * ad-gated buttons. Starting at 1 makes the first click odd, so it never shows the ad. Trace:
     * clicks see 1 (open now), 2 (ad if loaded), 3 (open now), 4 (ad if loaded).
     */
    public static int clickCount = 1;

    /**
     * The review request's listener; the review flow's completion listener is made for it.
     */
    public interface TaskListener extends OnCompleteListener<ReviewInfo> {
    }
    /**
     * A single interstitial is reused. Each dismissal reloads it with the same listener, so the
     * next even click can show it again.
     */
    public InterstitialAd interstitialAd;
    public InterstitialAdListener interstitialListener;


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.sky_activity_page__main);

        interstitialAd = new InterstitialAd(SKy_MainPage.this, getResources().getString(R.string.facebook_interstitial_Ad));


        interstitialListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e(TAG, "Interstitial ad dismissed.");
                // Navigation waits until this point, so the user reaches the chosen screen only
                // after closing the ad. The reload that follows prepares the next showing.
                startActivity(nextIntent);
                interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialListener).build());

            }

            @Override
            public void onError(Ad ad, AdError adError) {

                // After a failed load no ad is loaded, so the buttons fall through to opening
                // their screens directly.
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");


            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(TAG, "Interstitial ad impression logged!");


            }
        };
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialListener)
                        .build());


        // RECORD_AUDIO is requested at runtime only from API 23. Request code 200 is the value
        // matched in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // Marshmallow+
            boolean hasPermissions = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
            if (!hasPermissions) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 200);
            }
        }


        // The wrapper activity component is enabled here, before the review listener below may
        // start it.
        ComponentHelper.setComponentEnabledSetting(getPackageManager(), new ComponentName(getPackageName(), PlayCoreDialogWrapperActivity.class.getName()), PackageManager.COMPONENT_ENABLED_STATE_ENABLED);

        ReviewManager reviewManager;
        Context applicationContext = getApplicationContext();
        // Falls back to the activity itself, so ReviewService always receives a context.
        if (applicationContext == null) applicationContext = this;
        reviewManager = new ReviewManager(new ReviewService(applicationContext));


        // request the in-app review flow
        ReviewService reviewService = reviewManager.reviewService;
        PlayCoreLogger logger = ReviewService.logger;
        logger.log(Log.INFO, "requestInAppReview (%s)", new Object[]{reviewService.packageName});
        Task<ReviewInfo> request;
        // With no service connection, the task is created already failed with a ReviewException.
        // The listener below then sees an unsuccessful task and launches nothing.
        if (reviewService.connection == null) {
            logger.log(Log.ERROR, "Play Store app is either not installed or not the official version", new Object[0]);
            ReviewException error = new ReviewException();
            request = new Task<>();
            request.setException(error);
        } else {
            TaskCompletionSource<ReviewInfo> taskSource = new TaskCompletionSource<>();
            // The same completion source is passed for both constructor arguments, and its task
            // becomes the request that the listener watches.
            reviewService.connection.send(new ReviewFlowRequest(reviewService, taskSource, taskSource));
            request = taskSource.task;
        }

        // The review dialog is launched only when the task is successful. The result receiver
        // completes taskDone, which then notifies TaskCompleteListener.
        OnCompleteListener<ReviewInfo> reviewListener = new TaskListener() {
            @Override
            public void onComplete(Task<ReviewInfo> task) {
                if (task.isSuccessful()) {
                    ReviewInfo reviewInfo = task.getResult();
                    Activity activity = SKy_MainPage.this;

                    Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                    intent.putExtra("confirmation_intent", reviewInfo.pendingIntent());
                    intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                    TaskCompletionSource<Void> taskDone = new TaskCompletionSource<>();
                    intent.putExtra("result_receiver", new ReviewResultReceiver(reviewManager.handler, taskDone));
                    activity.startActivity(intent);
                    Task<Void> mTask = taskDone.task;
                    // Queued on the main-thread executor, this listener runs when the result
                    // receiver completes taskDone. It is given the review listener.
                    TaskCompleteListener completeListener = new TaskCompleteListener(this);
                    Executor completeExecutor = TaskExecutors.MAIN_THREAD;
                    mTask.listeners.add(new QueuedCompleteListener<>(completeExecutor, completeListener));
                    mTask.notifyListeners();
                }
            }
        };
        Executor executor = TaskExecutors.MAIN_THREAD;
        request.listeners.add(new QueuedCompleteListener<>(executor, reviewListener));
        // The request may already be complete here, because the no-connection branch fails it
        // before any listener exists. Listeners are therefore notified right after being added.
        request.notifyListeners();


        nativeAd = new NativeAd(this, getResources().getString(R.string.facebook_native_Ad));
        // Load callbacks for the native ad go to NativeAdLoadListener, which receives this
        // activity.
        NativeAdLoadListener nativeAdListener = new NativeAdLoadListener(this);

        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        getDelegate().setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);


        AdvanceDrawerLayout drawer = (AdvanceDrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close

        );
        drawer.addDrawerListener(toggle);

        // sync the toggle's indicator with the current state of the start drawer
        DrawerLayout toggleDrawer = toggle.mDrawerLayout;
        View startDrawer = toggleDrawer.findDrawerWithGravity(Gravity.START);
        toggle.setPosition((startDrawer != null && toggleDrawer.isDrawerOpen(startDrawer)) ? 1.0F : 0.0F);
        DrawerArrowDrawable arrowDrawable = toggle.mSlider;
        DrawerLayout stateDrawer = toggle.mDrawerLayout;
        View stateDrawerView = stateDrawer.findDrawerWithGravity(Gravity.START);
        // The description matches what a tap will do: the close text while the start drawer is
        // open, otherwise the open text.
        int descriptionRes = (stateDrawerView != null && stateDrawer.isDrawerOpen(stateDrawerView)) ? toggle.mCloseDrawerContentDescRes : toggle.mOpenDrawerContentDescRes;
        // Setting mWarnedForDisplayHomeAsUp means the warning is logged at most once per toggle.
        if (!toggle.mWarnedForDisplayHomeAsUp && !toggle.mActivityImpl.isNavigationVisible()) {
            Log.w("ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            toggle.mWarnedForDisplayHomeAsUp = true;
        }
        toggle.mActivityImpl.setActionBarUpIndicator(arrowDrawable, descriptionRes);

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);

        // each start drawer setting is created on first use
        int gravity = drawer.getDrawerViewAbsoluteGravity(Gravity.START);
        AdvanceDrawerLayout.Setting setting;
        if (!drawer.settings.containsKey(gravity)) {
            setting = drawer.new Setting();
            drawer.settings.put(gravity, setting);
        } else {
            setting = drawer.settings.get(gravity);
        }
        // Values stored in this Setting are what AdvanceDrawerLayout applies to the start drawer:
        // 0.9 percentage, a transparent scrim and no drawer elevation.
        setting.percentage = 0.9f;
        drawer.setStatusBarBackground(null);
        drawer.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        setting.scrimColor = Color.TRANSPARENT;
        setting.drawerElevation = 0.0f;

        // Uses the same START gravity as above, so this lookup finds the Setting just stored and
        // only adds the corner radius.
        int radiusGravity = drawer.getDrawerViewAbsoluteGravity(Gravity.START);
        AdvanceDrawerLayout.Setting radiusSetting;
        if (!drawer.settings.containsKey(radiusGravity)) {
            radiusSetting = drawer.new Setting();
            drawer.settings.put(radiusGravity, radiusSetting);
        } else {
            radiusSetting = drawer.settings.get(radiusGravity);
        }
        radiusSetting.radius = 35.0f;

        // Again the same gravity and the same Setting object. scrimColor and drawerElevation are
        // rewritten with identical values, and elevation is added.
        int elevationGravity = drawer.getDrawerViewAbsoluteGravity(Gravity.START);
        AdvanceDrawerLayout.Setting elevationSetting;
        if (!drawer.settings.containsKey(elevationGravity)) {
            elevationSetting = drawer.new Setting();
            drawer.settings.put(elevationGravity, elevationSetting);
        } else {
            elevationSetting = drawer.settings.get(elevationGravity);
        }
        elevationSetting.scrimColor = Color.TRANSPARENT;
        elevationSetting.drawerElevation = 0.0f;
        elevationSetting.elevation = 20.0f;

        navigationView.setNavigationItemSelectedListener(this);
        themeButton = findViewById(R.id.cl_theme);
        backgroundButton = findViewById(R.id.cl_background);
        storeButton = findViewById(R.id.cl_keyboard_background_store);
        languageButton = findViewById(R.id.cl_language);

        // SKy_Photo opens the same "photo_keyboard" file, so both screens read and write one set
        // of keys.
        prefs = getSharedPreferences("photo_keyboard", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();


        // first_home stays false only until this block commits. The defaults (vibration and sound
        // off, preview on) are therefore written once, and later user changes are not overwritten.
        if (!prefs.getBoolean("first_home", false)) {
            prefsEditor.putBoolean("viberation", false);
            prefsEditor.putBoolean("sound", false);
            prefsEditor.putBoolean("preview", true);
            prefsEditor.putBoolean("first_home", true);
            // commit writes synchronously, so the flag is on disk before the rest of onCreate
            // runs.
            prefsEditor.commit();

        }


        backgroundButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                nextIntent = new Intent(SKy_MainPage.this, SKy_Photo.class);
                // An even count with a loaded ad shows the ad and leaves navigation to
                // onInterstitialDismissed. Any other click opens the screen at once. The counter
                // advances either way, so an even click with no ad loaded is skipped, not retried
                // on the next click.
                if (interstitialAd.isAdLoaded() && clickCount % 2 == 0) {

                    interstitialAd.show();

                } else {
                    startActivity(nextIntent);
                }
                clickCount++;


            }
        });

        storeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                nextIntent = new Intent(SKy_MainPage.this, SKy_Backgroundstore.class);
                // Same alternation as the background button, using the shared counter.
                if (interstitialAd.isAdLoaded() && clickCount% 2 == 0) {
                    interstitialAd.show();

                } else {
                    startActivity(nextIntent);
                }
                clickCount++;


            }
        });

        languageButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Opens the system share sheet with a plain-text message. It shows no ad and
                // leaves clickCount unchanged.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id=com.melrorio.latest_keyboard");
                intent.setType("text/plain");
                startActivity(intent);
            }
        });
        themeButton.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View view) {

                        nextIntent = new Intent(SKy_MainPage.this, Theme.class);
                        // Same alternation again, so clicks on any of the three buttons advance
                        // one common count.
                        if (interstitialAd.isAdLoaded() && clickCount % 2 == 0) {
                            interstitialAd.show();
                        } else {
                            startActivity(nextIntent);
                        }
                        clickCount++;
                    }
                });


    }

    @Override
    public void onDestroy() {
        // The ads hold this screen and its listeners, so they are released with it.
        interstitialAd.destroy();
        nativeAd.destroy();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only code 200 is handled. That code comes from the microphone request in onCreate and
        // from the dialog's OK button below.
        switch (requestCode) {
            case 200:
                // An empty grantResults, as from an interrupted request, falls into the denied
                // branch.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this.getApplicationContext(), "Permission Granted", Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(this.getApplicationContext(), "Permission Denied", Toast.LENGTH_SHORT).show();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // Marshmallow+
                        // The live permission state is checked again before the dialog is shown.
                        boolean stillDenied = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED;
                        if (stillDenied) {


                            DialogInterface.OnClickListener okClicked = new DialogInterface.OnClickListener() {
                                // OK asks again with code 200, so a further denial returns here
                                // and can show the dialog again. Cancel has no listener and only
                                // dismisses.
                                public void onClick(DialogInterface dialog, int which) {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // Marshmallow+
                                        ActivityCompat.requestPermissions(SKy_MainPage.this, new String[]{Manifest.permission.RECORD_AUDIO}, 200);
                                    }
                                }
                            };


                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            // The message and buttons are written straight into the builder's
                            // AlertParams, and create() builds the dialog from them.
                            AlertController.AlertParams params = builder.P;
                            params.mMessage = "You need to allow access permissions";
                            params.mPositiveButtonText = "OK";
                            params.mPositiveButtonListener = okClicked;
                            params.mNegativeButtonText = "Cancel";
                            params.mNegativeButtonListener = null;
                            AlertDialog alert = builder.create();
                            alert.show();
                        }
                    }

                }
                break;
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request code 1 with RESULT_OK and a non-null intent: stores the picked image URI and
        // resets theme_bg to 0 in one commit.
        if (requestCode == 1 && resultCode == RESULT_OK && intent != null) {
            prefsEditor.putString("bg_uri", intent.getData().toString());
            prefsEditor.putInt("theme_bg", 0);

            prefsEditor.commit();



        }
    }


    @Override
    public void onBackPressed() {
        // Calls finish() directly instead of the default back handling.
        finish();
    }
}
