/*
 * Loads every language row into two parallel lists, where languages and selected share an index
 * per row, and gives both to a LanguageAdapter. The adapter changes selected in place. onPause
 * then writes each flag back by name with one UPDATE per row. onPause reuses the helper made in
 * onCreate, so onCreate must have run first.
 */
package com.melrorio.latest_keyboard;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;

import app.keyboard.adapters.LanguageAdapter;
import app.keyboard.listeners.database.DatabaseHelper;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * Lists every keyboard language with its on/off flag. A row tap flips the flag in the adapter;
 * the flags are written back to the language table when the screen is left, so the keyboard's
 * language panel lists the chosen ones.
 */
public class SKy_Languages extends AppCompatActivity {
    /**
     * Static, so it outlives this screen and points at the adapter of the last screen created.
     */
    public static LanguageAdapter languagesAdapter;
    public DatabaseHelper databaseHelper;
    public ArrayList<String> languages = new ArrayList<>();
    public ArrayList<Integer> selected = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.sky_activity_languages);
        databaseHelper = new DatabaseHelper(getApplicationContext());
        Cursor cursor = databaseHelper.getReadableDatabase().rawQuery("select lang_name, lang_selected from language", null);
        while (cursor.moveToNext()) {
            languages.add(cursor.getString(0));
            // As seeded, this holds 1 or 0.
            selected.add(cursor.getInt(1));
        }
        cursor.close();
        // The first list is passed empty; only the names and the flags carry data.
        languagesAdapter = new LanguageAdapter(this, new ArrayList<Integer>(), languages, selected);
        ((ListView) findViewById(R.id.lv_languages)).setAdapter(languagesAdapter);
        ((ImageView) findViewById(R.id.iv_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SKy_Languages.this.onBackPressed();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        for (int i = 0; i < languages.size(); i++) {
            // Bound arguments mean names such as "English(AZERTY)" need no quoting. With no
            // transaction around the loop, each UPDATE commits on its own.
            db.execSQL("UPDATE language SET lang_selected=? WHERE lang_name=?", new Object[]{selected.get(i), languages.get(i)});
        }
    }

    @Override
    public void onBackPressed() {
        BackPressHelper.handle();
        finish();
    }
}
