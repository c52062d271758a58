/*
 * Two independent start-up checks: the first advances the main looper to just before and then
 * exactly at the splash delay, and the second feeds key codes straight to the input method that
 * KeyboardHost.start binds to a field. Each test prints one line to standard output.
 */
package com.melrorio.latest_keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The program's start, as the README runs it: the launcher activity shows the splash for 4 s and
 * then the home screen; the keyboard service starts, makes its input view and types into a field.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensHomeScreenAfterFourSeconds() {
        SKy_SplashActivity splash = Robolectric.buildActivity(SKy_SplashActivity.class).setup().get();
        // Nothing may start after 3900 ms, and a further 100 ms must start the home screen, which
        // pins the delay at 4000 ms to within 100 ms.
        ShadowLooper.idleMainLooper(3900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(SKy_MainPage.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        SKy_MainPage home = Robolectric.buildActivity(SKy_MainPage.class, next).setup().get();
        System.out.println("start: splash -> " + home.getClass().getSimpleName());
    }

    @Test
    public void keyboardStartsAndTypesIntoAField() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        SKy_SimpleIME ime = KeyboardHost.start(field);
        // Each call passes a character as the key code and null as the second argument, and must
        // commit that one letter to the field.
        ime.onKey('h', null);
        ime.onKey('i', null);
        assertEquals("hi", field.getText().toString());
        System.out.println("start: keyboard typed \"" + field.getText() + "\"");
    }
}
