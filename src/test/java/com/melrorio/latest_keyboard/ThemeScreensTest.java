/*
 * Checks that picking a theme on the Theme screen or a background on SKy_Backgroundstore writes
 * the "photo_keyboard" preferences and changes the background of a freshly started keyboard. Both
 * tests first plant a background colour, and the theme test also a photo URI, and then check that
 * a tap resets them, so a theme or tile replaces an earlier photo or colour. keyboardBackground
 * starts a new SKy_SimpleIME each time, so it shows what the stored choice produces at start.
 */
package com.melrorio.latest_keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ThemeScreensTest {

    private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("photo_keyboard", Context.MODE_PRIVATE);

    /**
     * Measures and lays the list out at 480 by 20000 px so that the list makes child views for its
     * rows; the test repeats it after taps so the rows are rebuilt with the new selection mark.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 20000);
    }

    /** The resource the keyboard started now shows as its background. */
    private static int keyboardBackground() {
        SKy_SimpleIME ime = KeyboardHost.start(new EditText(RuntimeEnvironment.getApplication()));
        return shadowOf(ime.backgroundView.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void themeTapsStoreThemeAndMoveMark() {
        prefs.edit().putString("bg_uri", "content://x/photo").putInt("bg_color", 0xFF00FF00).commit();
        Theme theme = Robolectric.buildActivity(Theme.class).setup().get();
        ListView list = theme.themeListView;
        // The list must already have a height after setup, before the test lays it out itself.
        assertTrue(list.getHeight() > 0);
        layOut(list);
        assertEquals(21, list.getCount());
        // Row 2 is an ad row: its theme view is GONE and the ad-choices container holds one view;
        // binding it again through getView must also put one view into the native ad container.
        View ad = list.getChildAt(2);
        assertEquals(View.GONE, ad.findViewById(R.id.theme).getVisibility());
        assertEquals(1, ((ViewGroup) ad.findViewById(R.id.ad_choices_container)).getChildCount());
        ad = list.getAdapter().getView(2, ad, list);
        assertEquals(1, ((ViewGroup) ad.findViewById(R.id.native_ad_container)).getChildCount());
        // Row 0's view recycled as row 2 and clicked must store nothing, so theme_bg stays at 0.
        list.getAdapter().getView(2, list.getAdapter().getView(0, null, list), list).performClick();
        assertEquals(0, prefs.getInt("theme_bg", 0));

        list.getChildAt(1).performClick();
        assertEquals(R.mipmap.theme2, prefs.getInt("theme_bg", 0));
        assertEquals("Theme 2 Set Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.theme2, keyboardBackground());

        layOut(list);
        // Row 4 must set theme4 and position 4 and clear bg_uri to "" and bg_color to 0; after a
        // new layout only row 4 shows the selected mark.
        list.getChildAt(4).performClick();
        assertEquals("Theme 4 Set Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.theme4, prefs.getInt("theme_bg", 0));
        assertEquals(4, prefs.getInt("theme_pos", -1));
        assertEquals("", prefs.getString("bg_uri", null));
        assertEquals(0, prefs.getInt("bg_color", -1));
        layOut(list);
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.iv_theme_selected).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(4).findViewById(R.id.iv_theme_selected).getVisibility());
        assertEquals(R.mipmap.theme4, keyboardBackground());

        theme.findViewById(R.id.iv_back).performClick();
        assertTrue(theme.isFinishing());
    }

    @Test
    public void storeTapsStoreBackground() {
        prefs.edit().putInt("bg_color", 0xFF00FF00).commit();
        SKy_Backgroundstore store = Robolectric.buildActivity(SKy_Backgroundstore.class).setup().get();
        ViewGroup grid = store.recyclerView;
        // The grid holds five rows and the second row has two tiles, which must set bg3 and bg4 in
        // turn.
        assertEquals(5, grid.getChildCount());
        ViewGroup secondRow = (ViewGroup) grid.getChildAt(1);
        assertEquals(2, secondRow.getChildCount());

        ((ViewGroup) secondRow.getChildAt(0)).getChildAt(0).performClick();
        assertEquals(R.mipmap.bg3, prefs.getInt("theme_bg", 0));
        // A tile also resets bg_color to 0 and shows a toast, and the keyboard then starts with
        // that tile as its background.
        assertEquals(0, prefs.getInt("bg_color", -1));
        assertEquals("Set Keyboard SuccessFully", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.bg3, keyboardBackground());

        ((ViewGroup) secondRow.getChildAt(1)).getChildAt(0).performClick();
        assertEquals(R.mipmap.bg4, prefs.getInt("theme_bg", 0));
        assertEquals(R.mipmap.bg4, keyboardBackground());

        store.findViewById(R.id.iv_back).performClick();
        assertTrue(store.isFinishing());
    }
}
