package app.keyboard.listeners.utils;

import android.content.Context;
import android.content.Intent;

import app.keyboard.adapters.DefaultMessageAdapter;

import java.util.ArrayList;

/**
 * Starts screens from any context, and holds the lists that the screens and the keyboard share.
 */
public class ActivityLauncher {

    public static String folderName;
    public static ArrayList<String> selectedLanguages = new ArrayList<>();
    public static ArrayList<String> languageNames = new ArrayList<>();
    public static ArrayList<String> languageCodes = new ArrayList<>();
    /**
     * The category table's ids and names, index-aligned; the quick-message screen and the
     * keyboard's message panel show the same lists.
     */
    public static ArrayList<Integer> categoryIds = new ArrayList<>();
    public static ArrayList<String> categoryNames = new ArrayList<>();
    public static DefaultMessageAdapter messageAdapter;

    /**
     * The keyboard service and the application context are not activities, so the screen starts
     * in a new task.
     */
    public static void launch(Context context, Class<?> screen) {
        Intent intent = new Intent(context, screen);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
