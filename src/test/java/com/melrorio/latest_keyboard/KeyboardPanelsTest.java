/*
 * Tests of the keyboard's panels, each reached by clicking views inside the input view the service
 * built. The emoji, message, language, microphone and search panels, and the links to other
 * screens, are all covered. Each test seeds the app database (tables "category" and "language") or
 * permissions first, then starts the keyboard with KeyboardHost and stores it in ime, which every
 * helper reads. Results are checked through the bound field's text, view visibility, the
 * "photo_keyboard" preferences and the application's record of started activities.
 */
package com.melrorio.latest_keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowToast;

import app.keyboard.listeners.database.DatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class KeyboardPanelsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final EditText field = new EditText(app);
    /**
     * Set by each test before any helper is used; the helpers would fail on null.
     */
    private SKy_SimpleIME ime;

    private void click(int id) {
        ime.inputView.findViewById(id).performClick();
    }

    private int shown(int id) {
        return ime.inputView.findViewById(id).getVisibility();
    }

    /**
     * Builds the row from the adapter and clicks it directly, so the row's own click listener
     * fires without the list being laid out.
     */
    private void tapRow(int listId, int row) {
        ListView list = ime.inputView.findViewById(listId);
        list.getAdapter().getView(row, null, list).performClick();
    }

    /**
     * Inserts each name as a row of the "category" table, one insert per name, in argument order.
     */
    private void addMessages(String... names) {
        for (String name : names) {
            ContentValues row = new ContentValues();
            row.put("cat_name", name);
            new DatabaseHelper(app).getWritableDatabase().insert("category", null, row);
        }
    }

    private void clickMic() {
        // Attaches the input view to a window before the mic is tapped, then lets 50 ms of delayed
        // work run after the click.
        app.getSystemService(WindowManager.class).addView(ime.inputView.getRootView(), new WindowManager.LayoutParams());
        ShadowLooper.idleMainLooper();
        click(R.id.iv_voice_search);
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    }

    /**
     * Tab backgrounds are expected to be plain ColorDrawables.
     */
    private int tabColor(int id) {
        return ((ColorDrawable) ime.inputView.findViewById(id).getBackground()).getColor();
    }

    private String nextScreen() {
        Intent next = shadowOf(app).getNextStartedActivity();
        // Returns null when nothing was started, so a missing start fails the comparison and does
        // not throw.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void panelsTypeAndSwitchFromTheirButtons() {
        addMessages("old", "new");
        ContentValues russian = new ContentValues();
        // Marks Russian as selected so it appears in the selected-language list, at row 1 as
        // tapped later.
        russian.put("lang_selected", 1);
        new DatabaseHelper(app).getWritableDatabase().update("language", russian, "lang_name=?", new String[]{"Russian"});
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ime = KeyboardHost.start(field);

        click(R.id.iv_emoji);
        click(R.id.ll_e3);
        ViewPager pager = ime.inputView.findViewById(R.id.pager);
        // The last child is taken as the page for the chosen tab; its first item is typed.
        AdapterView<?> page = (AdapterView<?>) pager.getChildAt(pager.getChildCount() - 1);
        page.getAdapter().getView(0, null, page).performClick();
        assertEquals("\u270A", field.getText().toString());
        click(R.id.iv_keyboard);
        assertEquals(View.GONE, shown(R.id.rel_emoji));
        assertEquals(View.VISIBLE, shown(R.id.ll_custom_kbd));

        click(R.id.iv_status);
        // Row 0 must be "new", the later insert, so messages list newest first.
        tapRow(R.id.lv_default_msg, 0);
        assertEquals("\u270Anew", field.getText().toString());

        click(R.id.iv_more_setting);
        click(R.id.iv_s_language);
        assertEquals(View.VISIBLE, shown(R.id.ll_selected_language));
        tapRow(R.id.lv_selected_language, 1);
        click(R.id.out_language);
        // Closing the language panel returns to the more-settings panel, saves "ru" and swaps the
        // layout, as the changed code on key 10 shows.
        assertEquals(View.VISIBLE, shown(R.id.ll_more_setting));
        assertEquals("ru", app.getSharedPreferences("photo_keyboard", 0).getString("language", null));
        assertEquals(1081, SKy_SimpleIME.keyboardView.getKeyboard().getKeys().get(10).codes[0]);

        clickMic();
        assertEquals(View.VISIBLE, shown(R.id.micLayout));
        ShadowSpeechRecognizer recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
        Intent listening = recognizer.getLastRecognizerIntent();
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList(" hi")));
        // The recognised text " hi" is delivered as if the recogniser returned it, and is appended
        // to the field.
        recognizer.triggerOnResults(results);
        ShadowLooper.idleMainLooper();
        assertEquals("\u270Anew hi", field.getText().toString());
        // A different intent object afterwards shows listening was started again after the
        // results.
        assertNotSame(listening, recognizer.getLastRecognizerIntent());
        click(R.id.img_cross);
        assertEquals(View.GONE, shown(R.id.micLayout));

        click(R.id.iv_google_search);
        assertEquals(GoogleSearch.class.getName(), nextScreen());
    }

    @Test
    public void everyLinkOpensItsScreen() {
        ime = KeyboardHost.start(field);
        // Hot keys and the settings icon both lead to SKy_KeyboardSetting, and both theme links
        // lead to Theme.
        int[] ids = {R.id.iv_add_msg, R.id.ll_set_image, R.id.ll_set_icon, R.id.ll_themes, R.id.ll_hot_keys,
                R.id.iv_s_setting, R.id.iv_s_add_languages, R.id.iv_home_setting, R.id.iv_theme};
        Class<?>[] screens = {SKy_AddStatus.class, SKy_Photo.class, SKy_KeyIcon.class, Theme.class,
                SKy_KeyboardSetting.class, SKy_KeyboardSetting.class, SKy_Languages.class, SKy_MainPage.class, Theme.class};
        for (int i = 0; i < ids.length; i++) {
            click(ids[i]);
            // nextScreen consumes one recorded start per click, so a link that starts nothing, or
            // starts two screens, fails.
            assertEquals(screens[i].getName(), nextScreen());
        }
    }

    @Test
    public void messagePanelListsNewestFirstAndClosesOnSecondTap() {
        addMessages("a", "b");
        ime = KeyboardHost.start(field);
        click(R.id.iv_status);
        // The first tap swaps the key area for the message list; the second swaps back.
        assertEquals(View.VISIBLE, shown(R.id.ll_default_msg));
        assertEquals(View.GONE, shown(R.id.ll_custom_kbd));
        click(R.id.iv_status);
        assertEquals(View.GONE, shown(R.id.ll_default_msg));
        assertEquals(View.VISIBLE, shown(R.id.ll_custom_kbd));
        // Added while the panel is closed; reopening must reload the list.
        addMessages("c");
        click(R.id.iv_status);
        tapRow(R.id.lv_default_msg, 0);
        tapRow(R.id.lv_default_msg, 2);
        // Newest first gives c, b, a, so rows 0 and 2 type "c" then "a", with no separator.
        assertEquals("ca", field.getText().toString());
    }

    @Test
    public void toggleButtonsSwitchLayoutsTabsAndKeyboard() {
        ime = KeyboardHost.start(field);
        click(R.id.iv_more_setting);
        // The digit toggle also closes the more-settings panel; key 3 switches between '-' and '4'
        // as the layout toggles.
        click(R.id.iv_digit);
        assertEquals(View.GONE, shown(R.id.ll_more_setting));
        assertEquals('-', SKy_SimpleIME.keyboardView.getKeyboard().getKeys().get(3).codes[0]);
        click(R.id.iv_digit);
        assertEquals('4', SKy_SimpleIME.keyboardView.getKeyboard().getKeys().get(3).codes[0]);

        click(R.id.iv_emoji);
        click(R.id.ll_e9);
        ViewPager pager = ime.inputView.findViewById(R.id.pager);
        // The ninth tab selects pager item 8, since pager positions count from zero.
        assertEquals(8, pager.getCurrentItem());
        assertEquals(app.getColor(R.color.emoji_selected), tabColor(R.id.ll_e9));
        assertEquals(app.getColor(R.color.emoji_unselected), tabColor(R.id.ll_e1));
        // Page items are integer code points; the first item of this page must equal the value
        // asserted.
        assertEquals(0x1F4F0, ((AdapterView<?>) pager.getChildAt(pager.getChildCount() - 1)).getAdapter().getItem(0));

        ShadowInputMethodManager imm = shadowOf(app.getSystemService(InputMethodManager.class));
        // The state is read first so the check holds whichever way iv_kbd toggles the soft input.
        boolean shown = imm.isSoftInputVisible();
        click(R.id.iv_kbd);
        assertEquals(!shown, imm.isSoftInputVisible());
    }

    @Test
    public void micWithoutPermissionOnlyShowsTheToast() {
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        ime = KeyboardHost.start(field);
        clickMic();
        assertEquals("Allow microphone permission", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, shown(R.id.micLayout));
        // Without the permission, no recogniser intent was ever started.
        assertNull(shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).getLastRecognizerIntent());
    }
}
