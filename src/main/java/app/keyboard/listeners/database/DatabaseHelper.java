/*
 * Opens photo_keyboard.db at schema version 1. On first creation it makes both tables and seeds
 * one language row per LANGUAGES entry. onUpgrade does nothing, so the schema and seed rows stay
 * as they were first created.
 */
package app.keyboard.listeners.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The quick messages (category) and the keyboard languages (language) tables.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * The names SelectedLanguageAdapter maps to a layout; English starts selected.
     */
    public static final String[] LANGUAGES = {
            "English", "English(AZERTY)", "English(QWERTZ)", "Arabic", "Hindi",
            "Gujarati", "Urdu", "Bulgarian", "Catalan", "Croatian", "Czech", "Danish", "Dutch",
            "French", "Finnish", "Georgian", "German", "Greek", "Hebrew", "Hungarian", "Indonesian",
            "Italian", "Japanese", "Korean", "Lithuanian", "Malay", "Norwegian", "Parsian", "Polish",
            "Portuguese", "Romenian", "Russian", "Serbian", "Spanish", "Slovak", "Swedish", "Tagalog",
            "Thai", "Turkish", "Ukrainian", "Vietnam"
    };

    public DatabaseHelper(Context context) {
        super(context, "photo_keyboard.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT means the ids of deleted categories are never handed out again.
        db.execSQL("CREATE TABLE category(cat_id INTEGER PRIMARY KEY AUTOINCREMENT, cat_name TEXT)");
        // This table has no key, so rows are matched by lang_name; a repeated name would be
        // updated together.
        db.execSQL("CREATE TABLE language(lang_name TEXT, lang_selected INTEGER)");
        for (String name : LANGUAGES) {
            ContentValues values = new ContentValues();
            values.put("lang_name", name);
            // The match is exact and case-sensitive. Of the 41 names only "English" gets 1, while
            // "English(AZERTY)" and "English(QWERTZ)" get 0.
            values.put("lang_selected", name.equals("English") ? 1 : 0);
            db.insert("language", null, values);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
