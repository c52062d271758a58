/*
 * Tests typing through SKy_SimpleIME by calling its keyboard listener callbacks in the order
 * KeyboardView uses: press, text or key, release. Each test calls start(), which puts a focused
 * field on a focused activity and binds the keyboard to it with that field's editor info.
 * Behaviour is steered by writing the "photo_keyboard" preferences between steps, since the
 * service reads them while typing and drawing. The checks cover the field text, the raw key events
 * the field receives, feedback devices, and the background and key drawing for each orientation.
 */
package com.melrorio.latest_keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.inputmethodservice.Keyboard;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class KeyboardTypingTest {

    /**
     * Replaced by every start() call; text() reads whichever field was built last.
     */
    private EditText field;
    /** The actions of the key events that reach the field. */
    private final List<Integer> keys = new ArrayList<>();

    private SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("photo_keyboard", 0);
    }

    /** A focused field on a focused screen, the keyboard bound to it with its editor info. */
    private SKy_SimpleIME start(int imeOptions, boolean singleLine) {
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        field = new EditText(screen.get());
        field.setImeOptions(imeOptions);
        field.setSingleLine(singleLine);
        // ArrayList.add returns true, so the listener records the action and still returns false,
        // leaving the field to handle the event normally.
        field.setOnKeyListener((v, code, event) -> !keys.add(event.getAction()));
        screen.get().setContentView(field);
        field.requestFocus();
        // Focus on both the field and the window is needed for key events from the keyboard to
        // reach the field.
        screen.windowFocusChanged(true);
        SKy_SimpleIME ime = KeyboardHost.start(field);
        EditorInfo info = new EditorInfo();
        ((InputMethod) ime.onCreateInputMethodInterface()).startInput(field.onCreateInputConnection(info), info);
        return ime;
    }

    /**
     * Searches only the current layout, so a label must exist on the page shown at that moment;
     * otherwise the test fails with "no key".
     */
    private static Keyboard.Key key(SKy_SimpleIME ime, String label) {
        for (Keyboard.Key key : ime.currentKeyboard.getKeys()) {
            if (key.label != null && label.equals(key.label.toString())) {
                return key;
            }
        }
        throw new AssertionError("no key " + label);
    }

    /** As KeyboardView sends a tap: press, then the key's text or code, then release. */
    private static void tap(SKy_SimpleIME ime, String label, long heldMs) {
        Keyboard.Key key = key(ime, label);
        ime.onPress(key.codes[0]);
        // Lets delayed handlers posted by onPress fire while the key is held; a hold of 2500 ms
        // triggers the hot-key text.
        ShadowLooper.idleMainLooper(heldMs, TimeUnit.MILLISECONDS);
        // Keys that carry text go through onText, as KeyboardView does; all other keys send their
        // codes.
        if (key.text != null) {
            ime.onText(key.text);
        } else {
            ime.onKey(key.codes[0], key.codes);
        }
        ime.onRelease(key.codes[0]);
    }

    private static void tap(SKy_SimpleIME ime, String... labels) {
        for (String label : labels) {
            tap(ime, label, 0);
        }
    }

    private String text() {
        return field.getText().toString();
    }

    @Test
    public void typesWordsCapitalsSymbolsDigitsHotKeysAndLanguagePages() {
        prefs().edit().putString("ed7", "see you").commit();
        SKy_SimpleIME ime = start(EditorInfo.IME_ACTION_NONE, false);
        // Shift is one-shot: "A" is capital and "b" is not; "?123" then gives "@" and "5", and
        // holding "7" commits the ed7 text "see you".
        tap(ime, "h", "i", "space", "⇧", "A", "b", "?123", "@", "5");
        tap(ime, "7", 2500);
        assertEquals("hi Ab@5see you", text());
        // Delete removes the "u" and enter adds a newline; only enter reaches the field as key
        // events, exactly one down and one up.
        tap(ime, "⌫", "⏎");
        ShadowLooper.idleMainLooper();
        assertEquals("hi Ab@5see yo\n", text());
        assertEquals(List.of(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP), keys);

        // Switches the letter layout; "#+=", "?123", "ABC" returns to letters, now Russian, and
        // "1/2" opens the page holding "ё".
        prefs().edit().putInt("selected_lang_id", R.xml.russian1).commit();
        tap(ime, "#+=", "?123", "ABC", "д", "1/2", "ё");
        assertEquals("hi Ab@5see yo\nдё", text());
    }

    @Test
    public void capsIsOneShotAndCapsLockStaysAndShiftToggles() {
        SKy_SimpleIME ime = start(EditorInfo.IME_ACTION_NONE, false);
        // "⇧" capitalises only the next letter, "⇪" keeps capitals until pressed again, giving A a
        // B C d.
        tap(ime, "⇧", "A", "a", "⇪", "B", "C", "⇪", "d");
        assertEquals("AaBCd", text());
        prefs().edit().putInt("selected_lang_id", R.xml.russian1).commit();
        // On the Russian layout, shift stays on for both letters until tapped again: Д Ж, then д.
        tap(ime, "?123", "ABC", "⇧", "д", "ж", "⇧", "д");
        assertEquals("AaBCdДЖд", text());
    }

    @Test
    public void deleteTakesSurrogatePairWholeAndDoneRunsEditorAction() {
        SKy_SimpleIME ime = start(EditorInfo.IME_ACTION_SEARCH, true);
        List<Integer> actions = new ArrayList<>();
        field.setOnEditorActionListener((v, id, e) -> actions.add(id));
        // The text ends with a surrogate pair, one character made of two UTF-16 units.
        field.setText("ab.\uD83D\uDE00");
        field.setSelection(field.length());
        // One delete must remove both units of the pair, leaving "ab.".
        tap(ime, "⌫");
        assertEquals("ab.", text());
        tap(ime, "⌫", "⌫");
        assertEquals("a", text());
        // On a single-line field with a search action, enter runs that editor action once and
        // inserts nothing.
        tap(ime, "⏎");
        assertEquals(List.of(EditorInfo.IME_ACTION_SEARCH), actions);
        assertEquals("a", text());
    }

    private static void hold(View view, long ms, int endAction) {
        // Press, wait, then end the touch with the given action; the extra second of idling lets
        // any repeat still scheduled fire, so a repeat that failed to stop would add characters.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
        view.dispatchTouchEvent(MotionEvent.obtain(0, ms, endAction, 0, 0, 0));
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
    }

    @Test
    public void spaceDeleteAndEnterRepeatAfterADelayAndStopOnReleaseOrCancel() {
        SKy_SimpleIME ime = start(EditorInfo.IME_ACTION_NONE, false);
        View space = ime.inputView.findViewById(R.id.iv_space);
        View delete = ime.inputView.findViewById(R.id.iv_delete);
        View enter = ime.inputView.findViewById(R.id.iv_enter);
        // The counts fix the expected repeats: 650 ms of space gives four spaces, 450 ms of delete
        // removes two, and 150 ms of enter gives one newline.
        hold(space, 650, MotionEvent.ACTION_UP);
        assertEquals("    ", text());
        hold(delete, 450, MotionEvent.ACTION_UP);
        assertEquals("  ", text());
        hold(enter, 150, MotionEvent.ACTION_UP);
        assertEquals("  \n", text());
        // Even a held enter sends the field only one key down and one key up.
        assertEquals(List.of(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP), keys);

        // A cancelled touch still types the single character from the press, but no repeats.
        hold(space, 0, MotionEvent.ACTION_CANCEL);
        assertEquals("  \n ", text());
        hold(delete, 0, MotionEvent.ACTION_CANCEL);
        assertEquals("  \n", text());
        hold(enter, 0, MotionEvent.ACTION_CANCEL);
        assertEquals("  \n\n", text());
    }

    @Test
    public void soundVibrationAndPreviewFollowTheSettings() {
        SKy_SimpleIME ime = start(EditorInfo.IME_ACTION_NONE, false);
        Vibrator vibrator = (Vibrator) ime.getSystemService(Activity.VIBRATOR_SERVICE);
        // Turning all three settings off must leave the vibrator idle, the click sound prepared
        // but not started, and the preview off.
        prefs().edit().putBoolean("sound", false).putBoolean("viberation", false).putBoolean("preview", false).commit();
        tap(ime, "a");
        assertFalse(shadowOf(vibrator).isVibrating());
        assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(ime.clickSound).getState());
        assertFalse(ime.keyboardView.isPreviewEnabled());

        prefs().edit().putBoolean("sound", true).putBoolean("viberation", true).putBoolean("preview", true).commit();
        tap(ime, "a");
        assertTrue(shadowOf(vibrator).isVibrating());
        // With vibration on, a tap vibrates for 50 ms.
        assertEquals(50, shadowOf(vibrator).getMilliseconds());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(ime.clickSound).getState());
        assertTrue(ime.keyboardView.isPreviewEnabled());
        // Pressing code 5003 is expected to turn the key preview off.
        ime.onPress(5003);
        assertFalse(ime.keyboardView.isPreviewEnabled());
    }

    @Test
    public void backgroundFollowsPrecedenceAndOrientationWithDarkOverlay() {
        // Portrait reads theme_bg, bg_color and the transparency 40 (alpha 0.4); landscape reads
        // bg_color2 and bg_uri2, whose URI points at no content.
        prefs().edit().putInt("theme_bg", R.mipmap.theme3).putInt("bg_color", Color.RED)
                .putInt("bg_color2", Color.BLUE).putString("bg_uri2", "content://none")
                .putInt("dark_bg_transparancy", 40).commit();
        SKy_SimpleIME ime = start(EditorInfo.IME_ACTION_NONE, false);
        // In portrait the theme image wins over bg_color, so no background colour is set.
        assertEquals(R.mipmap.theme3, shadowOf(ime.backgroundView.getDrawable()).getCreatedFromResId());
        assertNull(ime.backgroundView.getBackground());
        assertEquals(0.4f, ime.darkOverlay.getAlpha(), 0.001);

        Configuration config = new Configuration(ime.getResources().getConfiguration());
        config.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // Landscape stores orientation 1, shows the blue bg_color2 with no image, and uses 0.02
        // alpha instead of the portrait 0.4.
        ime.onConfigurationChanged(config);
        assertEquals(1, prefs().getInt("orientation", 0));
        assertEquals(Color.BLUE, ((ColorDrawable) ime.backgroundView.getBackground()).getColor());
        assertNull(ime.backgroundView.getDrawable());
        assertEquals(0.02f, ime.darkOverlay.getAlpha(), 0.001);

        // With theme_bg cleared, portrait falls back to the red bg_color.
        prefs().edit().putInt("theme_bg", 0).commit();
        config.orientation = Configuration.ORIENTATION_PORTRAIT;
        ime.onConfigurationChanged(config);
        assertEquals(0, prefs().getInt("orientation", 1));
        assertEquals(Color.RED, ((ColorDrawable) ime.backgroundView.getBackground()).getColor());
    }

    /** The key background onDraw paints and the colour of its labels. */
    private static String draw(SKy_SimpleIME ime) {
        // A one-element array lets the anonymous canvas pass the colour out.
        int[] color = new int[1];
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                color[0] = paint.getColor();
            }
        };
        ime.keyboardView.onDraw(canvas);
        // Robolectric's canvas description lists draw calls line by line; the text after the last
        // colon of the second line is the bitmap's resource name, e.g. "mipmap/k05 ffff0000" once
        // joined with the label colour.
        return shadowOf(canvas).getDescription().split("\n")[1].replaceAll(".*:", "") + " " + Integer.toHexString(color[0]);
    }

    @Test
    public void keysAreDrawnWithKeyBgAndTextColorOfTheOrientation() {
        SKy_SimpleIME ime = start(EditorInfo.IME_ACTION_NONE, false);
        // With nothing stored, keys use drawable key_b1 with white labels.
        assertEquals("drawable/key_b1 ffffffff", draw(ime));
        prefs().edit().putInt("key_bg", R.mipmap.k05).putInt("text_color", Color.RED)
                .putInt("key_bg2", R.mipmap.k30).putInt("text_color2", Color.YELLOW).commit();
        assertEquals("mipmap/k05 ffff0000", draw(ime));
        // The orientation preference alone switches drawing to key_bg2 and text_color2; the device
        // configuration is not changed.
        prefs().edit().putInt("orientation", 1).commit();
        assertEquals("mipmap/k30 ffffff00", draw(ime));
    }
}
