/*
 * A screen for adding text entries to the category table and listing them newest first. onCreate
 * opens the database helper, publishes this activity and the list view through static fields, and
 * fills the list. The add button inserts the typed text and runs refreshCategories again.
 * refreshCategories rebuilds the shared id and name lists in ActivityLauncher from the table and
 * sets a new adapter each time, so onCreate must have set instance, databaseHelper and statusList
 * before it runs.
 */
package com.melrorio.latest_keyboard;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.keyboard.adapters.StatusListAdapter;
import app.keyboard.listeners.utils.ActivityLauncher;
import app.keyboard.listeners.database.DatabaseHelper;

public class SKy_AddStatus extends AppCompatActivity {
    public static SKy_AddStatus instance;
    public static StatusListAdapter categoryAdapter;
    public static DatabaseHelper databaseHelper;
    public static ListView statusList;
    public EditText statusInput;
    public Button addButton;
    public ImageView backButton;

    public static void refreshCategories() {
        // Sorted by cat_id descending, so the latest insert is listed first. Column 0 is read as
        // the id and column 1 as the name, which relies on that column order in the table.
        Cursor cursor = databaseHelper.getReadableDatabase().rawQuery("select * from category order by cat_id desc", null);
        // The shared lists are emptied before reading, so a refresh replaces their contents
        // instead of appending a second copy.
        ActivityLauncher.categoryNames.clear();
        ActivityLauncher.categoryIds.clear();
        while (cursor.moveToNext()) {
            ActivityLauncher.categoryIds.add(Integer.valueOf(cursor.getInt(0)));
            ActivityLauncher.categoryNames.add(cursor.getString(1));
        }
        cursor.close();
        // The adapter is given the shared list objects themselves, not copies of them.
        categoryAdapter = new StatusListAdapter(instance, ActivityLauncher.categoryIds, ActivityLauncher.categoryNames);
        statusList.setAdapter(categoryAdapter);
    }

    @Override
    public void onBackPressed() {
        // Emptying the shared lists on exit leaves no categories from this screen in them for
        // other code that reads them.
        ActivityLauncher.categoryNames.clear();
        ActivityLauncher.categoryIds.clear();
        BackPressHelper.handle();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_add_status);
        ActivityLauncher.categoryNames.clear();
        ActivityLauncher.categoryIds.clear();
        this.backButton = (ImageView) findViewById(R.id.iv_back);
        databaseHelper = new DatabaseHelper(getApplicationContext());
        // Must be set before refreshCategories, which passes instance to the adapter.
        instance = this;
        statusList = (ListView) findViewById(R.id.lv_status);
        refreshCategories();
        this.statusInput = (EditText) findViewById(R.id.ed_status);
        this.addButton = (Button) findViewById(R.id.iv_add_status);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SKy_AddStatus.this.onBackPressed();
            }
        });
        this.addButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint({"WrongConstant"})
            @Override
            public void onClick(View v) {
                String statusText = SKy_AddStatus.this.statusInput.getText().toString();
                // Only an empty box is rejected; text made only of spaces is stored.
                if (statusText.isEmpty()) {
                    Toast.makeText(SKy_AddStatus.this.getApplicationContext(), "Please Enter Text into Edit box.", Toast.LENGTH_SHORT).show();
                    return;
                }
                SQLiteDatabase db = SKy_AddStatus.databaseHelper.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("cat_name", statusText);
                db.insert("category", null, values);
                Toast.makeText(SKy_AddStatus.this.getApplicationContext(), "Text Add Successfull", Toast.LENGTH_SHORT).show();
                // The box is cleared, and the list is reloaded from the table so the new row shows
                // at the top.
                SKy_AddStatus.this.statusInput.setText("");
                SKy_AddStatus.refreshCategories();
            }
        });
    }
}
