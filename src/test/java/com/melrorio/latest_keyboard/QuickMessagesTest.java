/*
 * Checks adding, editing and deleting quick messages on SKy_AddStatus, both in the visible list
 * and in the category table of DatabaseHelper. add() types into the entry field and presses add,
 * update() opens a row's edit dialog and confirms, rows() reads the list's titles and table()
 * queries the table by descending cat_id. The list is expected to show the newest entry first, in
 * the same order as the table query.
 */
package com.melrorio.latest_keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.database.Cursor;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.keyboard.listeners.database.DatabaseHelper;
import app.keyboard.listeners.utils.ActivityLauncher;

@RunWith(RobolectricTestRunner.class)
public class QuickMessagesTest {
    private SKy_AddStatus screen;
    private ListView list;

    @Test
    public void addUpdateDeleteThroughTheScreen() {
        screen = Robolectric.buildActivity(SKy_AddStatus.class).setup().get();
        list = screen.findViewById(R.id.lv_status);
        // Empty text is refused with a toast and adds no row, as the list of two that follows
        // shows.
        add("");
        assertEquals("Please Enter Text into Edit box.", ShadowToast.getTextOfLatestToast());
        add("hello");
        add("world");
        assertEquals(List.of("world", "hello"), rows());

        update(0, "");
        assertEquals("Please Enter Text into Edit box.", ShadowToast.getTextOfLatestToast());
        update(0, "WORLD");
        assertEquals(List.of("WORLD", "hello"), table());

        list.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        assertEquals(List.of("hello"), rows());
        assertEquals(List.of("hello"), table());

        update(0, "hi");
        assertEquals(List.of("hi"), rows());
        assertEquals(List.of("hi"), table());
        // ActivityLauncher.categoryNames must hold exactly the names the list shows after every
        // change.
        assertEquals(ActivityLauncher.categoryNames, rows());
    }

    private void add(String text) {
        ((EditText) screen.findViewById(R.id.ed_status)).setText(text);
        screen.findViewById(R.id.iv_add_status).performClick();
    }

    private void update(int row, String text) {
        // Rows are repopulated first so that getChildAt(row) returns a row view made after the
        // earlier changes.
        rows();
        list.getChildAt(row).findViewById(R.id.iv_update).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_status)).setText(text);
        dialog.findViewById(R.id.yes).performClick();
        assertFalse(dialog.isShowing());
    }

    private List<String> rows() {
        shadowOf(list).populateItems();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_title)).getText().toString());
        }
        return out;
    }

    private List<String> table() {
        // Reads straight from the database on the screen's context, not from the list, so this
        // shows what was actually stored; the cursor is closed after reading.
        Cursor c = new DatabaseHelper(screen).getReadableDatabase()
                .rawQuery("select cat_name from category order by cat_id desc", null);
        List<String> out = new ArrayList<>();
        while (c.moveToNext()) {
            out.add(c.getString(0));
        }
        c.close();
        return out;
    }
}
