/*
 * Robolectric tests that drive the home screen (SKy_MainPage) and the search screen (GoogleSearch)
 * and check the results. The checks cover which activities their buttons start, the
 * every-second-click interstitial, the microphone permission round trip, the defaults written on
 * creation, the drawer toggle and the storing of a picked photo. The tests share the application
 * and the "photo_keyboard" preferences that the screens write. The static SKy_MainPage.clickCount
 * also persists between tests, so a test that counts clicks sets it first. Ad display is detected
 * only through ShadowLog, which adShown clears on every read.
 */
package com.melrorio.latest_keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toolbar;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Each test builds its own activities; the application, the preferences and static fields on
 * SKy_MainPage are not reset by these tests.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeAndSearchTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The same store the screens write, so assertions read back exactly what the activity saved.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("photo_keyboard", Context.MODE_PRIVATE);

    /**
     * Grants RECORD_AUDIO before the activity is built, because the permission check runs during
     * setup(); passing false leaves it ungranted, so the page raises a request on start.
     */
    private SKy_MainPage home(boolean micGranted) {
        if (micGranted) shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        return Robolectric.buildActivity(SKy_MainPage.class).setup().get();
    }

    /**
     * Consume-once check: it looks for the interstitial log line under tag "ContentValues", then
     * clears the log, so the next call only sees what happened after this one.
     */
    private static boolean adShown() {
        boolean shown = ShadowLog.getLogsForTag("ContentValues").stream()
                .anyMatch(l -> l.msg.equals("Interstitial ad displayed."));
        ShadowLog.clear();
        return shown;
    }

    @Test
    public void buttonsOpenScreensWithAdOnEverySecondClick() {
        // With the counter starting at 1, the expected pattern over the four clicks is no ad, ad,
        // no ad, ad (i % 2 == 1 for i = 1 and 3).
        SKy_MainPage.clickCount = 1;
        SKy_MainPage page = home(true);
        ShadowActivity shadow = shadowOf(page);
        // cl_background appears twice to show that the ad follows the click count and not which
        // button was tapped.
        int[] buttons = {R.id.cl_background, R.id.cl_keyboard_background_store, R.id.cl_theme, R.id.cl_background};
        Class<?>[] screens = {SKy_Photo.class, SKy_Backgroundstore.class, Theme.class, SKy_Photo.class};
        // Drops logs written during setup so the first adShown() sees only the first click.
        ShadowLog.clear();
        for (int i = 0; i < buttons.length; i++) {
            page.findViewById(buttons[i]).performClick();
            assertEquals(i % 2 == 1, adShown());
            assertEquals(screens[i].getName(), shadow.getNextStartedActivity().getComponent().getClassName());
            // A second poll returning null proves each click starts exactly one activity.
            assertNull(shadow.getNextStartedActivity());
        }

        // cl_language shares the app: a plain-text ACTION_SEND whose text ends with the details
        // link for this package.
        page.findViewById(R.id.cl_language).performClick();
        Intent share = shadow.getNextStartedActivity();
        // Action and MIME type are joined so one assertion checks both.
        assertEquals(Intent.ACTION_SEND + " text/plain", share.getAction() + " " + share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.melrorio.latest_keyboard"));
    }

    /** The system's answer to the pending request, delivered with its request code. */
    private void answer(SKy_MainPage page, int result) {
        // Robolectric records the permission request as a started activity with
        // ACTION_REQUEST_PERMISSIONS; this fails if no request is pending.
        Intent ask = shadowOf(page).getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, ask.getAction());
        // The result code is RESULT_OK while the real outcome travels in the names and results
        // extras, which the framework unpacks into onRequestPermissionsResult.
        shadowOf(page).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{Manifest.permission.RECORD_AUDIO})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result}));
    }

    @Test
    public void recordAudioDeniedAsksAgainThenGranted() {
        SKy_MainPage page = home(false);
        // With the permission withheld, setup alone must have asked for RECORD_AUDIO.
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(page).getLastRequestedPermission().requestedPermissions[0]);

        // The shadow's grant state is changed along with each answer so that later permission
        // checks agree with the delivered result.
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        answer(page, PackageManager.PERMISSION_DENIED);
        assertEquals("Permission Denied", ShadowToast.getTextOfLatestToast());
        // A denial shows a toast and a dialog; its positive button must raise a fresh request, or
        // the second answer() call would find none.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets work posted by the dialog click run before the next request is read.
        ShadowLooper.idleMainLooper();

        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        answer(page, PackageManager.PERMISSION_GRANTED);
        assertEquals("Permission Granted", ShadowToast.getTextOfLatestToast());
        // Only the dialog from the denial was ever shown; granting opens no further one.
        assertEquals(1, ShadowAlertDialog.getShownDialogs().size());
        // A fresh page with the permission already granted must not request it at all.
        assertNull(shadowOf(home(true)).getLastRequestedPermission());
    }

    @Test
    public void homeSetsUpAndStoresPickedPhoto() {
        SKy_MainPage page = home(true);
        // Defaults are read with opposite fallbacks (false for preview, true for sound) so a
        // missing key fails the check.
        assertTrue(prefs.getBoolean("preview", false));
        assertFalse(prefs.getBoolean("sound", true));
        // A second creation must keep a value that is already stored, so the defaults do not
        // overwrite existing settings.
        prefs.edit().putBoolean("sound", true).commit();
        home(true);
        assertTrue(prefs.getBoolean("sound", false));

        ViewGroup ad = page.findViewById(R.id.native_ad_container);
        // The ad layout is expected to hold one child in its ad-choices container, with the
        // call-to-action button left invisible.
        assertEquals(1, ((ViewGroup) ad.findViewById(R.id.ad_choices_container)).getChildCount());
        assertEquals(View.INVISIBLE, ad.findViewById(R.id.native_ad_call_to_action).getVisibility());

        // Priority 6 is Log.ERROR: setup is expected to log an error under "ReviewService" and to
        // start no activity.
        assertTrue(ShadowLog.getLogsForTag("ReviewService").stream().anyMatch(l -> l.type == 6));
        assertNull(shadowOf(page).getNextStartedActivity());

        Toolbar toolbar = page.findViewById(R.id.toolbar);
        View drawer = page.findViewById(R.id.nav_view);
        assertEquals(View.GONE, drawer.getVisibility());
        assertEquals(app.getString(R.string.navigation_drawer_open), toolbar.getNavigationContentDescription());
        ArrayList<View> nav = new ArrayList<>();
        // Toolbar exposes no getter for its navigation button, so the button is found by its
        // content description and then clicked.
        toolbar.findViewsWithText(nav, toolbar.getNavigationContentDescription(), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        nav.get(0).performClick();
        assertEquals(View.VISIBLE, drawer.getVisibility());
        assertEquals(app.getString(R.string.navigation_drawer_close), toolbar.getNavigationContentDescription());

        // Request code 2 must leave theme_bg untouched, while code 1 stores the URI in bg_uri and
        // writes theme_bg as 0; the -1 fallback shows the key really holds 0.
        prefs.edit().putInt("theme_bg", R.mipmap.theme3).commit();
        page.onActivityResult(2, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/2")));
        assertEquals(R.mipmap.theme3, prefs.getInt("theme_bg", 0));
        page.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
        assertEquals("content://media/1", prefs.getString("bg_uri", ""));
        assertEquals(0, prefs.getInt("theme_bg", -1));
    }

    @Test
    public void searchOpensEncodedQueryAndKeyboardOpensHome() {
        GoogleSearch search = Robolectric.buildActivity(GoogleSearch.class).setup().get();
        // The phrase holds &, ?, %, # , / and + , all meaningful in a URL query; getQueryParameter
        // decodes, so equality shows the whole phrase survives encoding.
        String phrase = "cats & dogs? 100% #1/2+";
        ((EditText) search.findViewById(R.id.editTextInput)).setText(phrase);
        search.findViewById(R.id.btn_search).performClick();
        Intent view = shadowOf(search).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Clearing the query leaves only scheme, host and path to compare.
        assertEquals("https://www.google.com/search", view.getData().buildUpon().clearQuery().toString());
        assertEquals(phrase, view.getData().getQueryParameter("q"));

        search.findViewById(R.id.ll_custom_kbd).performClick();
        // The home screen start is read from the application's record of started activities.
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(SKy_MainPage.class.getName(), home.getComponent().getClassName());

        search.findViewById(R.id.iv_back).performClick();
        assertTrue(search.isFinishing());
    }
}
