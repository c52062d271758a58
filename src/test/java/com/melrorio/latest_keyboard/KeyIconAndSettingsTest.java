/*
 * Checks that the key-icon screen and the keyboard settings screen change the running keyboard.
 * Each test first starts the input method with KeyboardHost so the static
 * SKy_SimpleIME.keyboardView exists. It then drives the screen, and afterwards inspects what that
 * view draws through the recording canvas Drawn, or feeds key callbacks to the service and reads
 * the bound field. Order matters: the keyboard must be running before the screen acts on it.
 */
package com.melrorio.latest_keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class KeyIconAndSettingsTest {
    /**
     * The field the keyboard is bound to, where committed text lands.
     */
    private final EditText field = new EditText(RuntimeEnvironment.getApplication());

    /** Records what the keyboard view draws: the last key background bitmap and label colour. */
    static class Drawn extends Canvas {
        /**
         * Only the four-argument drawBitmap overload is recorded; each call overwrites it, so the
         * last key drawn wins.
         */
        Bitmap background;
        /**
         * Colour of the paint used by the last drawText call.
         */
        int textColor;

        Drawn() {
            // A real backing bitmap lets all canvas calls that are not overridden still work.
            super(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        }

        @Override
        public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
            background = bitmap;
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            textColor = paint.getColor();
        }
    }

    /**
     * Calls onDraw directly on the static keyboard view; valid only after KeyboardHost.start has
     * created it.
     */
    private static Drawn draw() {
        Drawn canvas = new Drawn();
        SKy_SimpleIME.keyboardView.onDraw(canvas);
        return canvas;
    }

    @Test
    public void tappedKeyBackgroundIsDrawnOnTheKeys() {
        // The keyboard starts first so the icon screen has a live view to redraw.
        KeyboardHost.start(field);
        SKy_KeyIcon screen = Robolectric.buildActivity(SKy_KeyIcon.class).setup().get();
        // Runs pending main-thread work so the grid has its child views before one is clicked.
        ShadowLooper.idleMainLooper();
        // Clears the flag so the following check sees only an invalidation caused by the tap.
        shadowOf(SKy_SimpleIME.keyboardView).clearWasInvalidated();
        ((GridView) screen.findViewById(R.id.grid_key_icon)).getChildAt(4).performClick();
        assertTrue(shadowOf(SKy_SimpleIME.keyboardView).wasInvalidated());
        // The fifth grid cell (index 4) is expected to draw mipmap k05 as the key background.
        assertEquals(R.mipmap.k05, shadowOf(draw().background).getCreatedFromResId());
    }

    @Test
    public void settingsTakeEffectOnTheKeyboard() {
        SKy_SimpleIME ime = KeyboardHost.start(field);
        ActivityController<SKy_KeyboardSetting> controller = Robolectric.buildActivity(SKy_KeyboardSetting.class).setup();
        SKy_KeyboardSetting screen = controller.get();
        screen.findViewById(R.id.ll_text_color).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's second child group holds the swatches; the fourth is tapped and its own
        // background colour becomes the expected value.
        ViewGroup picker = (ViewGroup) shadowOf(dialog).getView();
        View swatch = ((ViewGroup) picker.getChildAt(1)).getChildAt(3);
        swatch.performClick();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        int picked = ((ColorDrawable) swatch.getBackground()).getColor();
        // The preview on the settings screen must show the colour confirmed with OK.
        assertEquals(picked, ((ColorDrawable) screen.textColorPreview.getBackground()).getColor());
        // Each switch is clicked once; the assertions below expect sound, vibration and key
        // preview all to be off afterwards.
        screen.findViewById(R.id.sw_sound).performClick();
        screen.findViewById(R.id.sw_vibration).performClick();
        screen.findViewById(R.id.sw_preview).performClick();
        ((EditText) screen.findViewById(R.id.ed5)).setText("on my way");
        screen.findViewById(R.id.iv_back).performClick();
        // Runs the full teardown so anything the screen saves on pause, stop or destroy is in
        // place before the keyboard is checked.
        controller.pause().stop().destroy();

        assertEquals(picked, draw().textColor);
        // Holding '5' for 2500 ms before release is expected to commit the text typed into ed5
        // instead of the digit.
        ime.onPress('5');
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        ime.onRelease('5');
        assertEquals("on my way", field.getText().toString());
        // Pressing 'a' exercises feedback, which must now produce no preview, no click sound and
        // no vibration.
        ime.onPress('a');
        ime.onKey('a', null);
        assertFalse(SKy_SimpleIME.keyboardView.isPreviewEnabled());
        assertFalse(ime.clickSound.isPlaying());
        Vibrator vibrator = (Vibrator) ime.getSystemService(Context.VIBRATOR_SERVICE);
        assertFalse(shadowOf(vibrator).isVibrating());
    }
}
