/*
 * Checks that languages ticked on the SKy_Languages screen show up in the keyboard's language
 * panel. The test taps rows by their title through tap(), leaves the screen with the back control,
 * then starts a keyboard through KeyboardHost and reads the adapter of its selected-language list.
 * The panel is read only after the screen has been destroyed, so the choice has to persist between
 * the two.
 */
package com.melrorio.latest_keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LanguagesTest {

    @Test
    public void chosenLanguagesReachTheKeyboardPanel() {
        ActivityController<SKy_Languages> controller = Robolectric.buildActivity(SKy_Languages.class).setup();
        SKy_Languages screen = controller.get();
        ListView list = screen.findViewById(R.id.lv_languages);
        // populateItems creates the list's row views so that getChildAt in tap() can find them;
        // without it the ListView has no children and every tap throws.
        shadowOf(list).populateItems();
        tap(list, "Arabic");
        tap(list, "Hindi");
        tap(list, "English");
        screen.findViewById(R.id.iv_back).performClick();
        assertTrue(screen.isFinishing());
        controller.pause().stop().destroy();

        SKy_SimpleIME ime = KeyboardHost.start(new EditText(RuntimeEnvironment.getApplication()));
        ime.inputView.findViewById(R.id.iv_s_language).performClick();
        assertEquals(View.VISIBLE, ime.selectedLanguageLayout.getVisibility());
        ListAdapter panel = ((ListView) ime.inputView.findViewById(R.id.lv_selected_language)).getAdapter();
        List<Object> shown = new ArrayList<>();
        for (int i = 0; i < panel.getCount(); i++) {
            shown.add(panel.getItem(i));
        }
        // English was tapped too but must not appear; only Arabic and Hindi are expected, in the
        // order they were tapped.
        assertEquals(List.of("Arabic", "Hindi"), shown);
    }

    /**
     * Matches rows on the tv_title text and clicks the first hit; a name with no row throws an
     * AssertionError instead of passing silently.
     */
    private static void tap(ListView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.tv_title)).getText().toString().equals(name)) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError(name + " not listed");
    }
}
