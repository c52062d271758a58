/*
 * Runs an Android input method service that builds the keyboard view and its panels (keys, emoji
 * pager, saved messages, settings, language list, voice input) and turns key events into text sent
 * to the focused field. Key presses can swap the layout XML, and digit keys commit either the
 * digit or a saved text chosen at release. Background image, color and dark overlay are read from
 * the "photo_keyboard" SharedPreferences, with separate keys for portrait and landscape.
 * onCreateInputView must run before the other handlers, because it sets prefs, keyboardView, the
 * panels and the speech recognizer that they all use. The static fields hold one value shared
 * through the class, so the listener classes given this service can read them.
 */
package com.melrorio.latest_keyboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Typeface;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.flaviofaria.kenburnsview.KenBurnsView;
import com.flaviofaria.kenburnsview.RandomTransitionGenerator;
import com.github.zagum.speechrecognitionview.RecognitionProgressView;
import com.github.zagum.speechrecognitionview.animators.IdleAnimator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.keyboard.adapters.EmojiPagerAdapter;
import app.keyboard.adapters.SelectedLanguageAdapter;
import app.keyboard.listeners.LanguageButtonListener;
import app.keyboard.listeners.OpenAddStatusListener;
import app.keyboard.listeners.HideKeyboardViewListener;
import app.keyboard.listeners.BackspaceRepeatTouchListener;
import app.keyboard.listeners.SymbolToggleClickListener;
import app.keyboard.listeners.CountdownTickTimer;
import app.keyboard.listeners.EmojiButtonClickListener;
import app.keyboard.listeners.TabOneClickListener;
import app.keyboard.listeners.TabTwoClickListener;
import app.keyboard.listeners.TabThreeClickListener;
import app.keyboard.listeners.TabFourClickListener;
import app.keyboard.listeners.ImeTab4ClickListener;
import app.keyboard.listeners.ImeTab5ClickListener;
import app.keyboard.listeners.ImeTab6ClickListener;
import app.keyboard.listeners.ImeTab7ClickListener;
import app.keyboard.listeners.ImeTab8ClickListener;
import app.keyboard.listeners.RepeatKeyTouchListener;
import app.keyboard.listeners.OpenGoogleSearchListener;
import app.keyboard.listeners.HomeSettingClickListener;
import app.keyboard.listeners.SettingButtonClickListener;
import app.keyboard.listeners.ToggleInputMethodListener;
import app.keyboard.listeners.Keyboard123ResetClickListener;
import app.keyboard.listeners.LanguageButtonClickListener;
import app.keyboard.listeners.MoreSettingClickListener;
import app.keyboard.listeners.ShowMoreSettingClickListener;
import app.keyboard.listeners.OpenKeyIconClickListener;
import app.keyboard.listeners.OpenPhotoClickListener;
import app.keyboard.listeners.SpaceRepeatTouchListener;
import app.keyboard.listeners.CategoryToggleListener;
import app.keyboard.listeners.ThemeButtonListener;
import app.keyboard.listeners.SpeechResultsListener;
import app.keyboard.listeners.MicPermissionListener;
import app.keyboard.listeners.utils.ActivityLauncher;
import app.keyboard.listeners.database.DatabaseHelper;

import java.util.ArrayList;

/**
 * Receives every key press, release and key code from keyboardView, since onCreateInputView
 * registers this service as its action listener.
 */
@SuppressLint("WrongConstant")
public class SKy_SimpleIME extends InputMethodService implements KeyboardView.OnKeyboardActionListener {

    /**
     * Shows the languages loaded by reloadLanguages. It is found in onCreateInputView, so
     * reloadLanguages must not run before that.
     */
    public ListView selectedLanguageList;
    /**
     * Cleared to false by onStartInputView on every new field, together with the flags below.
     */
    public static boolean isMoreSettingShown;
    public RelativeLayout emojiLayout;
    /**
     * Refreshed from getCurrentInputConnection in onStartInputView and on every onKey call.
     * onRelease commits through it, so a digit release before either has run finds it null.
     */
    public static InputConnection currentInputConnection;
    /**
     * Rebuilt by each reloadLanguages call, and the new adapter replaces the old one.
     */
    public static SelectedLanguageAdapter languageAdapter;
    /**
     * Static, so refreshKeyboardView can reach it without an instance. It holds the view from the
     * latest onCreateInputView call.
     */
    public static SKy_CustomKeyboardview keyboardView;
    public static boolean isMessagePanelShown, isSymbolKeyboardShown, isVoiceRecognitionStarted;
    /**
     * Reset to 4 after each digit release. onRelease commits the digit itself at 2 or more and the
     * saved text for that digit at 1 or less.
     */
    public int digitPressCount = 4;
    /**
     * Holds only the timer from the latest digit press. It stays null until the first digit press,
     * and until then onRelease does nothing.
     */
    public CountDownTimer digitLongPressTimer = null;
    public TextView emojiText1, emojiText2, emojiText3, emojiText4, emojiText5, emojiText6, emojiText7, emojiText8, emojiText9;
    /**
     * The Keyboard shown in keyboardView, kept so the shift key can call setShifted on the same
     * object that is drawn.
     */
    public Keyboard currentKeyboard;
    public RelativeLayout micLayout;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public DatabaseHelper databaseHelper;
    public MediaPlayer clickSound;
    /**
     * Toggled by KEYCODE_SHIFT in onKey. While true, a letter code is upper-cased before it is
     * committed.
     */
    public boolean isShifted = false;
    /**
     * Set by onPress as 0 after code 5002, 1 after 5001 and 2 after 5011. onKey reads it for codes
     * 65 to 90: at 1 it commits one letter and then returns to R.xml.qwerty with the value 0, and
     * at 2 it keeps committing.
     */
    public int capsState = 0;
    public View inputView;
    public LinearLayout keyboardLayout, defaultMsgLayout, customKeyboardLayout,
            moreSettingLayout, selectedLanguageLayout, setImageLayout, setIconLayout, emojiTab1, emojiTab2, emojiTab3, emojiTab4, emojiTab5, emojiTab6, emojiTab7, emojiTab8, emojiTab9, themesLayout, hotKeysLayout;

    public ListView defaultMsgList;
    public KenBurnsView backgroundView;
    public ImageView darkOverlay, numberSwitch, addMsgButton, showMoreSettingButton;
    public LinearLayout settingButton, languageButton;

    public RecognitionProgressView recognitionView;
    public SpeechRecognizer speechRecognizer;
    public final Handler handler = new Handler();
    /**
     * One maximum bar height in dp for each of the five bars, matching the five colors given to
     * recognitionView in onCreateInputView.
     */
    public int[] barMaxHeights = new int[]{
            20, 24, 18, 23, 16
    };
    /**
     * Passed as EXTRA_LANGUAGE by startVoiceRecognition. onStartInputView replaces it with the
     * "language" preference, which defaults to "en".
     */
    public String speechLanguage = "en-US";

    public ViewPager emojiPager;
    public EmojiPagerAdapter emojiPagerAdapter;

    public Runnable pendingAction;


    /**
     * Rebuilds the three shared language lists from the database. Only selectedLanguages is
     * refilled: it gets one entry per row with lang_selected=1, in the order the query returns
     * them. languageNames and languageCodes are left empty, and with no selected rows the list
     * view shows an empty adapter.
     */
    public void reloadLanguages() {
        ActivityLauncher.selectedLanguages.clear();
        ActivityLauncher.languageNames.clear();
        ActivityLauncher.languageCodes.clear();
        // Reads only the lang_name column, so cursor.getString(0) below is that name.
        Cursor cursor = databaseHelper.getReadableDatabase().rawQuery("select lang_name from language where lang_selected=1", null);
        while (cursor.moveToNext()) {
            ActivityLauncher.selectedLanguages.add(cursor.getString(0));
        }
        // The cursor is closed before the adapter is built, because the names have already been
        // copied into the list.
        cursor.close();
        // A new adapter is made on each call instead of notifying the old one, and it is also
        // stored in the static languageAdapter.
        languageAdapter = new SelectedLanguageAdapter(getApplicationContext(), ActivityLauncher.selectedLanguages);
        selectedLanguageList.setAdapter(languageAdapter);

    }


    /**
     * Inflates the keyboard layout and wires each button to its listener, with this service passed
     * in. It also creates the speech recognizer and click sound, fills the nine emoji tabs and
     * pager, and applies the portrait background. Every view field used by the other methods is
     * found here, so they depend on this method having run first.
     */
    @Override
    public View onCreateInputView() {
        // selected_lang_id holds a layout XML resource id directly, and
        // R.xml.qwerty is used until one is saved.
        prefs = getSharedPreferences("photo_keyboard", Context.MODE_PRIVATE);
        // Kept in a field so onConfigurationChanged can write the orientation without opening a
        // new editor.
        prefsEditor = prefs.edit();
        inputView = getLayoutInflater().inflate(R.layout.keyboard, null);
        keyboardView = inputView.findViewById(R.id.keyboard);
        Keyboard defaultKeyboard = new Keyboard(this, prefs.getInt("selected_lang_id", R.xml.qwerty));
        currentKeyboard = defaultKeyboard;
        keyboardView.setKeyboard(defaultKeyboard);
        // Without this, onPress, onRelease and onKey would never be called for the keys in the XML
        // layout.
        keyboardView.setOnKeyboardActionListener(this);
        keyboardView.invalidate();
        // Created after the keyboard is shown. reloadLanguages reads from this helper, so it
        // cannot run before this line.
        databaseHelper = new DatabaseHelper(getApplicationContext());

        keyboardLayout = inputView.findViewById(R.id.ll_keyboard);
        defaultMsgLayout = inputView.findViewById(R.id.ll_default_msg);
        customKeyboardLayout = inputView.findViewById(R.id.ll_custom_kbd);
        moreSettingLayout = inputView.findViewById(R.id.ll_more_setting);
        selectedLanguageLayout = inputView.findViewById(R.id.ll_selected_language);
        LinearLayout keyboardToggle = inputView.findViewById(R.id.iv_kbd);
        // The listeners receive this service and can reach the public fields and methods below,
        // such as loadKeyboard, applyBackground and the panel layouts.
        keyboardToggle.setOnClickListener(new ToggleInputMethodListener(this));
        LinearLayout spaceBar = inputView.findViewById(R.id.iv_space);
        spaceBar.setOnTouchListener(new SpaceRepeatTouchListener(this));
        LinearLayout deleteKey = inputView.findViewById(R.id.iv_delete);
        deleteKey.setOnTouchListener(new BackspaceRepeatTouchListener(this));
        LinearLayout enterKey = inputView.findViewById(R.id.iv_enter);
        // The space, delete and enter buttons use touch listeners instead of click listeners, so
        // they can react while the finger stays down.
        enterKey.setOnTouchListener(new RepeatKeyTouchListener(this));
        numberSwitch = inputView.findViewById(R.id.iv_123);
        defaultMsgList = inputView.findViewById(R.id.lv_default_msg);
        addMsgButton = inputView.findViewById(R.id.iv_add_msg);
        settingButton = inputView.findViewById(R.id.iv_s_setting);
        languageButton = inputView.findViewById(R.id.iv_s_language);
        hotKeysLayout = inputView.findViewById(R.id.ll_hot_keys);
        themesLayout = inputView.findViewById(R.id.ll_themes);
        setImageLayout = inputView.findViewById(R.id.ll_set_image);
        setIconLayout = inputView.findViewById(R.id.ll_set_icon);
        addMsgButton.setOnClickListener(new OpenAddStatusListener(this));

        Button keyboardButton = inputView.findViewById(R.id.iv_keyboard);
        keyboardButton.setOnClickListener(new Keyboard123ResetClickListener(this));

        LinearLayout emojiButton = inputView.findViewById(R.id.iv_emoji);
        emojiButton.setOnClickListener(new EmojiButtonClickListener(this));

        LinearLayout outLanguage = inputView.findViewById(R.id.out_language);
        outLanguage.setOnClickListener(new ShowMoreSettingClickListener(this));

        LinearLayout setDigit = inputView.findViewById(R.id.iv_digit);
        setDigit.setOnClickListener(new SymbolToggleClickListener(this));

        LinearLayout showChooseStatusbar = inputView.findViewById(R.id.iv_status);
        showChooseStatusbar.setOnClickListener(new CategoryToggleListener(this));

        LinearLayout setMoreSetting = inputView.findViewById(R.id.iv_more_setting);
        setMoreSetting.setOnClickListener(new MoreSettingClickListener(this));

        LinearLayout setTheme = inputView.findViewById(R.id.iv_theme);
        setTheme.setOnClickListener(new ThemeButtonListener(this));

        LinearLayout voiceSearch = inputView.findViewById(R.id.iv_voice_search);
        voiceSearch.setOnClickListener(new MicPermissionListener(this));

        micLayout = inputView.findViewById(R.id.micLayout);

        // One recognizer per input view, shared with recognitionView. startVoiceRecognition starts
        // listening on this instance. The one made for an earlier input view is destroyed first.
        if (speechRecognizer != null) {
            speechRecognizer.destroy();
        }
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this);
        recognitionView = inputView.findViewById(R.id.recognition_view);
        recognitionView.setSpeechRecognizer(speechRecognizer);
        recognitionView.setRecognitionListener(new SpeechResultsListener(this));
        // Five colors, one per recognition bar, matching the five entries of barMaxHeights.
        @SuppressLint("ResourceType") int[] colors = {
                getResources().getColor(R.color.white),
                getResources().getColor(R.color.white),
                getResources().getColor(R.color.white),
                getResources().getColor(R.color.white),
                getResources().getColor(R.color.white)
        };
        recognitionView.setColors(colors);
        recognitionView.setBarMaxHeightsInDp(barMaxHeights);
        recognitionView.setCircleRadiusInDp(2);
        recognitionView.setSpacingInDp(2);
        recognitionView.setIdleStateAmplitudeInDp(2);
        recognitionView.setRotationRadiusInDp(10);
        // start the recognition view's animator
        IdleAnimator animator = new IdleAnimator(recognitionView.recognitionBars, recognitionView.amplitude);
        recognitionView.animator = animator;
        animator.start();
        recognitionView.animating = true;
        View cancelVoice = inputView.findViewById(R.id.img_cross);
        cancelVoice.setOnClickListener(new HideKeyboardViewListener(this));
        LinearLayout goToGoogleSearch = inputView.findViewById(R.id.iv_google_search);
        goToGoogleSearch.setOnClickListener(new OpenGoogleSearchListener(this));
        LinearLayout goToSetting = inputView.findViewById(R.id.iv_home_setting);
        goToSetting.setOnClickListener(new HomeSettingClickListener(this));
        settingButton.setOnClickListener(new SettingButtonClickListener(this));
        languageButton.setOnClickListener(new LanguageButtonClickListener(this));
        hotKeysLayout.setOnClickListener(new SettingButtonClickListener(this));
        themesLayout.setOnClickListener(new ThemeButtonListener(this));
        setImageLayout.setOnClickListener(new OpenPhotoClickListener(this));
        setIconLayout.setOnClickListener(new OpenKeyIconClickListener(this));
        selectedLanguageList = inputView.findViewById(R.id.lv_selected_language);
        showMoreSettingButton = inputView.findViewById(R.id.iv_show_more_setting);
        ImageView addLanguages = inputView.findViewById(R.id.iv_s_add_languages);
        addLanguages.setOnClickListener(new LanguageButtonListener(this));
        showMoreSettingButton.setOnClickListener(new ShowMoreSettingClickListener(this));
        // A player kept from an earlier input view is released before it is replaced, so its
        // native resources are not held twice.
        if (clickSound != null) {
            clickSound.release();
        }
        clickSound = MediaPlayer.create(getApplicationContext(), R.raw.kbd);

        // Nine single-space titles give the pager nine pages, one for each of the emoji tabs found
        // below. Adding or removing a tab means changing both counts.
        ArrayList<String> tabs = new ArrayList<>();
        tabs.add(" ");
        tabs.add(" ");
        tabs.add(" ");
        tabs.add(" ");
        tabs.add(" ");
        tabs.add(" ");
        tabs.add(" ");
        tabs.add(" ");
        tabs.add(" ");

        emojiTab1 = inputView.findViewById(R.id.ll_e1);
        emojiTab2 = inputView.findViewById(R.id.ll_e2);
        emojiTab3 = inputView.findViewById(R.id.ll_e3);
        emojiTab4 = inputView.findViewById(R.id.ll_e4);
        emojiTab5 = inputView.findViewById(R.id.ll_e5);
        emojiTab6 = inputView.findViewById(R.id.ll_e6);
        emojiTab7 = inputView.findViewById(R.id.ll_e7);
        emojiTab8 = inputView.findViewById(R.id.ll_e8);
        emojiTab9 = inputView.findViewById(R.id.ll_e9);

        // One typeface from the app assets is shared by all nine tab labels.
        Typeface emojiFont = Typeface.createFromAsset(getAssets(), "fonts/TAU_BHON.TTF");

        emojiText1 = inputView.findViewById(R.id.tv_e1);
        emojiText1.setTypeface(emojiFont);
        // Each label gets one code point turned into a String by codePointToString. Code points
        // above 0xFFFF become a two-char surrogate pair.
        emojiText1.setText(codePointToString(0x1F600));

        emojiText2 = inputView.findViewById(R.id.tv_e2);
        emojiText2.setTypeface(emojiFont);
        emojiText2.setText(codePointToString(0x1F49A));

        emojiText3 = inputView.findViewById(R.id.tv_e3);
        emojiText3.setTypeface(emojiFont);
        emojiText3.setText(codePointToString(0x270C));

        emojiText4 = inputView.findViewById(R.id.tv_e4);
        emojiText4.setTypeface(emojiFont);
        emojiText4.setText(codePointToString(0x1F429));

        emojiText5 = inputView.findViewById(R.id.tv_e5);
        emojiText5.setTypeface(emojiFont);
        emojiText5.setText(codePointToString(0x1F349));

        emojiText6 = inputView.findViewById(R.id.tv_e6);
        emojiText6.setTypeface(emojiFont);
        emojiText6.setText(codePointToString(0x1F3E0));

        emojiText7 = inputView.findViewById(R.id.tv_e7);
        emojiText7.setTypeface(emojiFont);
        emojiText7.setText(codePointToString(0x1F384));

        emojiText8 = inputView.findViewById(R.id.tv_e8);
        emojiText8.setTypeface(emojiFont);
        emojiText8.setText(codePointToString(0x1F45C));

        emojiText9 = inputView.findViewById(R.id.tv_e9);
        emojiText9.setTypeface(emojiFont);
        emojiText9.setText(codePointToString(0x1F4F5));

        emojiTab1.setOnClickListener(new TabOneClickListener(this));
        emojiTab2.setOnClickListener(new TabTwoClickListener(this));
        emojiTab3.setOnClickListener(new TabThreeClickListener(this));
        emojiTab4.setOnClickListener(new TabFourClickListener(this));
        emojiTab5.setOnClickListener(new ImeTab4ClickListener(this));
        emojiTab6.setOnClickListener(new ImeTab5ClickListener(this));
        emojiTab7.setOnClickListener(new ImeTab6ClickListener(this));
        emojiTab8.setOnClickListener(new ImeTab7ClickListener(this));
        emojiTab9.setOnClickListener(new ImeTab8ClickListener(this));
        // The adapter receives this service and the nine titles. Its page count comes from the
        // list size.
        emojiPagerAdapter = new EmojiPagerAdapter(this, tabs);

        emojiPager = inputView.findViewById(R.id.pager);
        emojiPager.setAdapter(emojiPagerAdapter);
        emojiPager.setCurrentItem(0);
        // The page listener is registered only further down, so selecting page 0 here fires
        // nothing. The first tab is highlighted by hand instead.
        highlightEmojiTab(0);

        backgroundView = inputView.findViewById(R.id.iv_bg_image);
        darkOverlay = inputView.findViewById(R.id.iv_dark_image);

        // Uses the portrait preference keys no matter what the orientation is. onStartInputView
        // then applies the keys that match the saved orientation.
        applyBackground(prefs.getString("bg_uri", ""), prefs.getInt("theme_bg", 0), prefs.getInt("bg_color", 0));

        backgroundView.setTransitionListener(new KenBurnsView.TransitionListener() {});

        // Each Ken Burns pan and zoom lasts 3000 ms and eases in and out.
        backgroundView.setTransitionGenerator(new RandomTransitionGenerator(3000, new AccelerateDecelerateInterpolator()));
        backgroundView.mPaused = false;
        // Clears the paused flag and resets the frame clock to now, so the next frame does not
        // treat the whole idle time as one elapsed step.
        backgroundView.mLastFrameTime = System.currentTimeMillis();
        backgroundView.invalidate();

        // Only onPageSelected acts, passing its argument to highlightEmojiTab. The other two callbacks are
        // empty.
        emojiPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageSelected(int i) {

                highlightEmojiTab(i);
            }
        });


        // Found last, but onStartInputView hides it, so it must be set before any field starts.
        emojiLayout = inputView.findViewById(R.id.rel_emoji);


        return inputView;
    }


    /**
     * Consumes the long press for every key code by returning true. Only the left meta key does
     * anything else: it shows a short toast.
     */
    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {


        switch (keyCode) {

            case KeyEvent.KEYCODE_META_LEFT:
                Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT).show();
                break;

        }

        return true;
    }


    /**
     * Runs when a key goes down, before onKey. Codes 5001 to 5011 and 6011 to 6044 replace the
     * whole layout at once, always with the preview off, so the layout key never shows a popup.
     * Any other code uses the "preview" preference, which defaults to on. A digit press (codes 48
     * to 57) also starts a timer whose result onRelease reads.
     */
    @Override
    public void onPress(int i) {

        // Together with 6001, KEYCODE_DONE and KEYCODE_DELETE never show a key preview.
        if (i == 6001 || i == Keyboard.KEYCODE_DONE || i == Keyboard.KEYCODE_DELETE) {
            disablePreview();

        } else if (i == 5001) {
            capsState = 1;
            disablePreview();
            // Every layout switch follows the same four steps: build a Keyboard from the XML id,
            // store it in currentKeyboard for later shift calls, set it on the view and redraw.
            Keyboard keyboard4 = new Keyboard(this, R.xml.eng_qwerty_captial);
            currentKeyboard = keyboard4;
            keyboardView.setKeyboard(keyboard4);
            keyboardView.invalidate();
        } else if (i == 5002) {
            capsState = 0;
            disablePreview();
            Keyboard keyboard = new Keyboard(this, R.xml.qwerty);
            currentKeyboard = keyboard;
            keyboardView.setKeyboard(keyboard);
            keyboardView.invalidate();
        } else if (i == 5011) {
            capsState = 2;
            disablePreview();
            Keyboard keyboard8 = new Keyboard(this, R.xml.eng_qwert_cap_lock);
            currentKeyboard = keyboard8;
            keyboardView.setKeyboard(keyboard8);
            keyboardView.invalidate();
        } else if (i == 5003) {
            disablePreview();
            Keyboard keyboard3 = new Keyboard(this, R.xml.sym_qwerty1);
            currentKeyboard = keyboard3;
            keyboardView.setKeyboard(keyboard3);
            keyboardView.invalidate();
        } else if (i == 5004) {
            disablePreview();

            // Code 5004 returns to the layout saved under "selected_lang_id" instead of a fixed
            // one, with R.xml.qwerty as the fallback.
            int savedLanguage = prefs.getInt("selected_lang_id", R.xml.qwerty);
            Keyboard keyboard3 = new Keyboard(this, savedLanguage);
            currentKeyboard = keyboard3;
            keyboardView.setKeyboard(keyboard3);
            keyboardView.invalidate();
        } else if (i == 5005) {
            disablePreview();
            Keyboard keyboard9 = new Keyboard(this, R.xml.sym_qwerty2);
            currentKeyboard = keyboard9;
            keyboardView.setKeyboard(keyboard9);
            keyboardView.invalidate();
        } else if (i == 5006) {
            disablePreview();
            // Codes 5003 and 5006 both load R.xml.sym_qwerty1.
            Keyboard keyboard9 = new Keyboard(this, R.xml.sym_qwerty1);
            currentKeyboard = keyboard9;
            keyboardView.setKeyboard(keyboard9);
            keyboardView.invalidate();
        } else if (i == 5007) {
            disablePreview();
            Keyboard keyboard9 = new Keyboard(this, R.xml.hindi_qwerty1);
            currentKeyboard = keyboard9;
            keyboardView.setKeyboard(keyboard9);
            keyboardView.invalidate();
        } else if (i == 5008) {
            disablePreview();
            Keyboard keyboardHindi2 = new Keyboard(this, R.xml.hindi_qwerty2);
            currentKeyboard = keyboardHindi2;
            keyboardView.setKeyboard(keyboardHindi2);
            keyboardView.invalidate();
        } else if (i == 5009) {
            disablePreview();
            Keyboard keyboard9 = new Keyboard(this, R.xml.guj_qwerty2);
            currentKeyboard = keyboard9;
            keyboardView.setKeyboard(keyboard9);
            keyboardView.invalidate();
        } else if (i == 5010) {
            disablePreview();
            Keyboard keyboardHindi2 = new Keyboard(this, R.xml.guj_qwerty1);
            currentKeyboard = keyboardHindi2;
            keyboardView.setKeyboard(keyboardHindi2);
            keyboardView.invalidate();
        } else if (i == 6011) {
            disablePreview();
            Keyboard keyboardHindi2 = new Keyboard(this, R.xml.hindi2);
            currentKeyboard = keyboardHindi2;
            keyboardView.setKeyboard(keyboardHindi2);
            keyboardView.invalidate();
        } else if (i == 6012) {
            disablePreview();
            Keyboard keyboardHindi2 = new Keyboard(this, R.xml.hindi1);
            currentKeyboard = keyboardHindi2;
            keyboardView.setKeyboard(keyboardHindi2);
            keyboardView.invalidate();
        } else if (i == 6013) {
            disablePreview();
            Keyboard keyboardHindi2 = new Keyboard(this, R.xml.gujarati2);
            currentKeyboard = keyboardHindi2;
            keyboardView.setKeyboard(keyboardHindi2);
            keyboardView.invalidate();
        } else if (i == 6014) {
            disablePreview();
            Keyboard keyboardHindi2 = new Keyboard(this, R.xml.gujarati1);
            currentKeyboard = keyboardHindi2;
            keyboardView.setKeyboard(keyboardHindi2);
            keyboardView.invalidate();
        } else if (i == 6015) {
            disablePreview();
            Keyboard keyboardHindi2 = new Keyboard(this, R.xml.urdu2);
            currentKeyboard = keyboardHindi2;
            keyboardView.setKeyboard(keyboardHindi2);
            keyboardView.invalidate();
        } else if (i == 6016) {
            disablePreview();
            Keyboard keyboardHindi2 = new Keyboard(this, R.xml.urdu1);
            currentKeyboard = keyboardHindi2;
            keyboardView.setKeyboard(keyboardHindi2);
            keyboardView.invalidate();
        } else if (i == 6017) {
            disablePreview();
            Keyboard keyboardHindi2 = new Keyboard(this, R.xml.bulgarian2);
            currentKeyboard = keyboardHindi2;
            keyboardView.setKeyboard(keyboardHindi2);
            keyboardView.invalidate();
        } else if (i == 6018) {
            disablePreview();
            Keyboard keyboardHindi2 = new Keyboard(this, R.xml.bulgarian1);
            currentKeyboard = keyboardHindi2;
            keyboardView.setKeyboard(keyboardHindi2);
            keyboardView.invalidate();
        } else if (i == 6019) {
            disablePreview();
            Keyboard keyboardHindi2 = new Keyboard(this, R.xml.georgian2);
            currentKeyboard = keyboardHindi2;
            keyboardView.setKeyboard(keyboardHindi2);
            keyboardView.invalidate();
        } else if (i == 6020) {
            disablePreview();
            Keyboard keyboardHindi2 = new Keyboard(this, R.xml.georgian1);
            currentKeyboard = keyboardHindi2;
            keyboardView.setKeyboard(keyboardHindi2);
            keyboardView.invalidate();
        } else if (i == 6021) {
            disablePreview();
            Keyboard keyboardHindi2 = new Keyboard(this, R.xml.greek2);
            currentKeyboard = keyboardHindi2;
            keyboardView.setKeyboard(keyboardHindi2);
            keyboardView.invalidate();
        } else if (i == 6022) {
            disablePreview();
            Keyboard keyboardHindi2 = new Keyboard(this, R.xml.greek1);
            currentKeyboard = keyboardHindi2;
            keyboardView.setKeyboard(keyboardHindi2);
            keyboardView.invalidate();
        } else if (i == 6023) {
            disablePreview();
            Keyboard keyboardHindi2 = new Keyboard(this, R.xml.japanese2);
            currentKeyboard = keyboardHindi2;
            keyboardView.setKeyboard(keyboardHindi2);
            keyboardView.invalidate();
        } else if (i == 6024) {
            disablePreview();
            Keyboard keyboardHindi2 = new Keyboard(this, R.xml.japanese1);
            currentKeyboard = keyboardHindi2;
            keyboardView.setKeyboard(keyboardHindi2);
            keyboardView.invalidate();
        } else if (i == 6025) {
            disablePreview();
            Keyboard keyboardHindi2 = new Keyboard(this, R.xml.korean2);
            currentKeyboard = keyboardHindi2;
            keyboardView.setKeyboard(keyboardHindi2);
            keyboardView.invalidate();
        } else if (i == 6026) {
            disablePreview();
            Keyboard keyboardHindi2 = new Keyboard(this, R.xml.korean1);
            currentKeyboard = keyboardHindi2;
            keyboardView.setKeyboard(keyboardHindi2);
            keyboardView.invalidate();
        } else if (i == 6027) {
            disablePreview();
            Keyboard keyboardHindi2 = new Keyboard(this, R.xml.norwegian2);
            currentKeyboard = keyboardHindi2;
            keyboardView.setKeyboard(keyboardHindi2);
            keyboardView.invalidate();
        } else if (i == 6028) {
            disablePreview();
            Keyboard keyboardHindi2 = new Keyboard(this, R.xml.norwegian1);
            currentKeyboard = keyboardHindi2;
            keyboardView.setKeyboard(keyboardHindi2);
            keyboardView.invalidate();
        } else if (i == 6029) {
            disablePreview();
            Keyboard keyboardHindi2 = new Keyboard(this, R.xml.russian2);
            currentKeyboard = keyboardHindi2;
            keyboardView.setKeyboard(keyboardHindi2);
            keyboardView.invalidate();
        } else if (i == 6030) {
            disablePreview();
            Keyboard keyboardHindi2 = new Keyboard(this, R.xml.russian1);
            currentKeyboard = keyboardHindi2;
            keyboardView.setKeyboard(keyboardHindi2);
            keyboardView.invalidate();
        } else if (i == 6031) {
            disablePreview();
            Keyboard keyboardHindi2 = new Keyboard(this, R.xml.serbian2);
            currentKeyboard = keyboardHindi2;
            keyboardView.setKeyboard(keyboardHindi2);
            keyboardView.invalidate();
        } else if (i == 6032) {
            disablePreview();
            Keyboard keyboardHindi2 = new Keyboard(this, R.xml.serbian1);
            currentKeyboard = keyboardHindi2;
            keyboardView.setKeyboard(keyboardHindi2);
            keyboardView.invalidate();
        } else if (i == 6033) {
            disablePreview();
            Keyboard keyboardHindi2 = new Keyboard(this, R.xml.swedish2);
            currentKeyboard = keyboardHindi2;
            keyboardView.setKeyboard(keyboardHindi2);
            keyboardView.invalidate();
        } else if (i == 6034) {
            disablePreview();
            Keyboard keyboardHindi2 = new Keyboard(this, R.xml.swedish1);
            currentKeyboard = keyboardHindi2;
            keyboardView.setKeyboard(keyboardHindi2);
            keyboardView.invalidate();
        } else if (i == 6035) {
            disablePreview();
            Keyboard keyboardHindi2 = new Keyboard(this, R.xml.thai2);
            currentKeyboard = keyboardHindi2;
            keyboardView.setKeyboard(keyboardHindi2);
            keyboardView.invalidate();
        } else if (i == 6036) {
            disablePreview();
            Keyboard keyboardHindi2 = new Keyboard(this, R.xml.thai1);
            currentKeyboard = keyboardHindi2;
            keyboardView.setKeyboard(keyboardHindi2);
            keyboardView.invalidate();
        } else if (i == 6037) {
            disablePreview();
            Keyboard keyboardHindi2 = new Keyboard(this, R.xml.turkish2);
            currentKeyboard = keyboardHindi2;
            keyboardView.setKeyboard(keyboardHindi2);
            keyboardView.invalidate();
        } else if (i == 6038) {
            disablePreview();
            Keyboard keyboardHindi2 = new Keyboard(this, R.xml.turkish1);
            currentKeyboard = keyboardHindi2;
            keyboardView.setKeyboard(keyboardHindi2);
            keyboardView.invalidate();
        } else if (i == 6039) {
            disablePreview();
            Keyboard keyboardHindi2 = new Keyboard(this, R.xml.ukrainian2);
            currentKeyboard = keyboardHindi2;
            keyboardView.setKeyboard(keyboardHindi2);
            keyboardView.invalidate();
        } else if (i == 6040) {
            disablePreview();
            Keyboard keyboardHindi2 = new Keyboard(this, R.xml.ukrainian1);
            currentKeyboard = keyboardHindi2;
            keyboardView.setKeyboard(keyboardHindi2);
            keyboardView.invalidate();
        }
       else if (i == 6041) {
            disablePreview();
            Keyboard keyboardHindi2 = new Keyboard(this, R.xml.azerty2);
            currentKeyboard = keyboardHindi2;
            keyboardView.setKeyboard(keyboardHindi2);
            keyboardView.invalidate();
        }
        else if (i == 6042) {
            disablePreview();
            Keyboard keyboardHindi2 = new Keyboard(this, R.xml.azerty1);
            currentKeyboard = keyboardHindi2;
            keyboardView.setKeyboard(keyboardHindi2);
            keyboardView.invalidate();
        }
        else if (i == 6043) {
            disablePreview();
            Keyboard keyboardHindi2 = new Keyboard(this, R.xml.qwertzy2);
            currentKeyboard = keyboardHindi2;
            keyboardView.setKeyboard(keyboardHindi2);
            keyboardView.invalidate();
        }
        else if (i == 6044) {
            disablePreview();
            Keyboard keyboardHindi2 = new Keyboard(this, R.xml.qwertzy1);
            currentKeyboard = keyboardHindi2;
            keyboardView.setKeyboard(keyboardHindi2);
            keyboardView.invalidate();
        }
        else {
            if (prefs.getBoolean("preview", true)) {
                enablePreview();
            } else {
                disablePreview();
            }

        }

        // Digits reach this check after the else branch above, so they take the preview setting
        // and then start a timer. Example: pressing '5' (code 53) creates a 3000 ms timer that
        // ticks every 1000 ms.
        if (i >= 48 && i <= 57) {
            // A new timer is made on each digit press and replaces the reference, so onRelease
            // cancels only the latest one.
            digitLongPressTimer = new CountdownTickTimer(this, 3000, 1000);
            digitLongPressTimer.start();

        }
    }

    /**
     * Commits the text for digit keys, which onKey skips. The result depends on digitPressCount at
     * release time. Example: releasing '7' (code 55) with the count still at 4 commits "7". With
     * the count at 1, it commits the "ed7" preference, or nothing when that preference is unset.
     * Afterwards the count goes back to 4 and the timer is cancelled.
     */
    @Override
    public void onRelease(int i) {
        try {

            // Non-digit codes and releases before the first digit press do nothing here.
            if (i >= 48 && i <= 57 && digitLongPressTimer != null) {

                // Each digit from 48 to 57 maps to the preference key "ed" plus that digit, from
                // "ed0" to "ed9".
                if (digitPressCount <= 1) {
                    if (i == 48) {
                        currentInputConnection.commitText(prefs.getString("ed0", ""), 1);
                    }
                    if (i == 49) {

                        currentInputConnection.commitText(prefs.getString("ed1", ""), 1);
                    }
                    if (i == 50) {

                        currentInputConnection.commitText(prefs.getString("ed2", ""), 1);
                    }

                    if (i == 51) {

                        currentInputConnection.commitText(prefs.getString("ed3", ""), 1);
                    }
                    if (i == 52) {

                        currentInputConnection.commitText(prefs.getString("ed4", ""), 1);
                    }
                    if (i == 53) {

                        currentInputConnection.commitText(prefs.getString("ed5", ""), 1);
                    }

                    if (i == 54) {

                        currentInputConnection.commitText(prefs.getString("ed6", ""), 1);
                    }

                    if (i == 55) {

                        currentInputConnection.commitText(prefs.getString("ed7", ""), 1);
                    }
                    if (i == 56) {

                        currentInputConnection.commitText(prefs.getString("ed8", ""), 1);
                    }

                    if (i == 57) {

                        currentInputConnection.commitText(prefs.getString("ed9", ""), 1);
                    }
                }

                // A count of 1 or less and a count of 2 or more cannot both hold, so each release
                // commits exactly one of the saved text or the digit.
                if (digitPressCount >= 2) {
                    // Casting the code to char gives the digit. Example: 48 becomes '0'.
                    currentInputConnection.commitText(String.valueOf((char) i), 1);
                }

                // Resetting here makes the next digit press start counting from 4 again.
                digitPressCount = 4;
                digitLongPressTimer.cancel();

            }
        } catch (NullPointerException e) {
        }

    }


    /**
     * Handles a key after onPress. It refreshes the input connection, plays a system key sound
     * chosen by the code, then deletes, runs the enter action, toggles shift or commits text. Last
     * it vibrates and plays the click sound when those preferences allow.
     */
    @Override
    public void onKey(int i, int[] ints) {

        if (i == 6001 || i == Keyboard.KEYCODE_DONE || i == Keyboard.KEYCODE_DELETE) {
            // If disabling the preview throws, the key is dropped with no sound, text or
            // vibration.
            try {
                disablePreview();
            } catch (Exception e) {
                return;
            }
        }
        // Re-read on every key, so the text goes to the field that has focus now.
        currentInputConnection = getCurrentInputConnection();
        AudioManager am = (AudioManager) getSystemService(AUDIO_SERVICE);

        // This sound plays whatever the "sound" preference says. That preference only controls
        // clickSound at the end.
        switch (i) {
            case Keyboard.KEYCODE_DELETE:
                am.playSoundEffect(AudioManager.FX_KEYPRESS_DELETE);
                break;
            case 10:
                am.playSoundEffect(AudioManager.FX_KEYPRESS_RETURN);
                break;
            case Keyboard.KEYCODE_DONE:
                am.playSoundEffect(AudioManager.FX_KEYPRESS_RETURN);
                break;
            case 32:
                am.playSoundEffect(AudioManager.FX_KEYPRESS_SPACEBAR);
                break;
            default:
                am.playSoundEffect(AudioManager.FX_KEYPRESS_STANDARD);
        }

        if (i == Keyboard.KEYCODE_DELETE) {
            disablePreview();
            // Reads one char before the cursor to decide how many chars to delete. At the start of
            // the field nothing is deleted.
            String before = (String) currentInputConnection.getTextBeforeCursor(1, 0);

            if (!before.isEmpty()) {
                char c = before.charAt(0);
                final int directionality = Character.getDirectionality(c);
                final boolean isEnglish = Character.isUnicodeIdentifierStart(c);
                // A char that can start an identifier, or one whose direction is not
                // left-to-right, removes one char. Any other left-to-right char removes two chars
                // before the cursor.
                if (isEnglish || directionality != Character.DIRECTIONALITY_LEFT_TO_RIGHT) {
                    currentInputConnection.deleteSurroundingText(1, 0);
                } else {
                    currentInputConnection.deleteSurroundingText(2, 0);
                }
            }
        } else if (i == Keyboard.KEYCODE_DONE) {
            disablePreview();
            // Only the action bits of imeOptions pick the branch, so flags stored in the other
            // bits do not affect it.
            int options = getCurrentInputEditorInfo().imeOptions;
            // Only Go, Search and Send run the field's editor action. Every other action,
            // including none, sends an Enter key-down and key-up to the field.
            switch (options & EditorInfo.IME_MASK_ACTION) {
                case EditorInfo.IME_ACTION_GO:
                case EditorInfo.IME_ACTION_SEARCH:
                case EditorInfo.IME_ACTION_SEND:
                    sendDefaultEditorAction(true);
                    break;
                default:

                    currentInputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
                    currentInputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
            }
        } else if (i != Keyboard.KEYCODE_SHIFT) {
            // The key code is used as a UTF-16 char. Example: code 97 becomes 'a', and while
            // isShifted is set it becomes 'A'.
            char code = (char) i;
            if (Character.isLetter(code) && isShifted) {
                code = Character.toUpperCase(code);

            }
            // Codes 48 to 57 are '0' to '9'. They commit nothing here, so a digit is not typed
            // twice.
            if (i >= 48 && i <= 57) {
                // digits are committed in onRelease

            } else if (i >= 65 && i <= 90) {

                if (capsState == 1) {
                    currentInputConnection.commitText(String.valueOf(code), 1);
                    // After one capital letter in capsState 1, the view returns to R.xml.qwerty
                    // and not to the saved language layout.
                    Keyboard keyboard9 = new Keyboard(this, R.xml.qwerty);
                    currentKeyboard = keyboard9;
                    keyboardView.setKeyboard(keyboard9);
                    keyboardView.invalidate();
                    capsState = 0;
                }
                if (capsState == 2) {
                    currentInputConnection.commitText(String.valueOf(code), 1);
                }

            } else {
                // All other codes are committed one char at a time. For example, code 32 commits a
                // space and code 10 a newline.
                currentInputConnection.commitText(String.valueOf(code), 1);
            }

        } else {
            disablePreview();
            isShifted = !isShifted;
            // Shift changes only the shifted state of the current Keyboard. No other layout is
            // loaded for it.
            currentKeyboard.setShifted(isShifted);
            keyboardView.invalidateAllKeys();
        }

        // The key "viberation" is spelled this way in the preferences, so the name must match
        // wherever it is written. Vibration is on by default and lasts 50 ms.
        if (prefs.getBoolean("viberation", true)) {
            Vibrator v = null;
            v = (Vibrator) getSystemService(VIBRATOR_SERVICE);


            // VibrationEffect exists from API 26, and older systems use the plain duration form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                v.vibrate(50);
            }

        }

        if (prefs.getBoolean("sound", true)) {
            // clickSound is created in onCreateInputView. The sound plays by default unless
            // "sound" is saved as false.
            clickSound.start();
        }

    }

    @Override
    public void onText(CharSequence charSequence) {


    }

    /**
     * Turns one Unicode code point into a String, which is one char in the Basic Multilingual
     * Plane and a surrogate pair above it.
     */
    public static String codePointToString(int code) {
        return new String(Character.toChars(code));
    }

    @Override
    public void swipeLeft() {

    }

    @Override
    public void swipeRight() {

    }

    @Override
    public void swipeDown() {

    }

    @Override
    public void swipeUp() {

    }

    /**
     * The null check makes this safe to call before any input view exists. Both calls are needed
     * because invalidate redraws the view and invalidateAllKeys redraws the cached key images.
     */
    public static void refreshKeyboardView() {
        if (keyboardView != null) {
            keyboardView.invalidate();
            keyboardView.invalidateAllKeys();
        }
    }

    /**
     * Gives the tab at position (0 to 8, matching emojiTab1 to emojiTab9) the selected color and
     * every other tab the unselected color. Any other position changes nothing. Both colors are
     * read from resources on each call.
     */
    public void highlightEmojiTab(int position) {
        //    EMOJI TAB COLOR SETTING CODE...
        int selected = getApplicationContext().getResources().getColor(R.color.emoji_selected);
        int unselected = getApplicationContext().getResources().getColor(R.color.emoji_unselected);


        if (position == 0) {
            emojiTab1.setBackgroundColor(selected);
            emojiTab2.setBackgroundColor(unselected);
            emojiTab3.setBackgroundColor(unselected);
            emojiTab4.setBackgroundColor(unselected);
            emojiTab5.setBackgroundColor(unselected);
            emojiTab6.setBackgroundColor(unselected);
            emojiTab7.setBackgroundColor(unselected);
            emojiTab8.setBackgroundColor(unselected);
            emojiTab9.setBackgroundColor(unselected);
        }
        if (position == 1) {
            emojiTab1.setBackgroundColor(unselected);
            emojiTab2.setBackgroundColor(selected);
            emojiTab3.setBackgroundColor(unselected);
            emojiTab4.setBackgroundColor(unselected);
            emojiTab5.setBackgroundColor(unselected);
            emojiTab6.setBackgroundColor(unselected);
            emojiTab7.setBackgroundColor(unselected);
            emojiTab8.setBackgroundColor(unselected);
            emojiTab9.setBackgroundColor(unselected);
        }
        if (position == 2) {
            emojiTab1.setBackgroundColor(unselected);
            emojiTab2.setBackgroundColor(unselected);
            emojiTab3.setBackgroundColor(selected);
            emojiTab4.setBackgroundColor(unselected);
            emojiTab5.setBackgroundColor(unselected);
            emojiTab6.setBackgroundColor(unselected);
            emojiTab7.setBackgroundColor(unselected);
            emojiTab8.setBackgroundColor(unselected);
            emojiTab9.setBackgroundColor(unselected);
        }
        if (position == 3) {
            emojiTab1.setBackgroundColor(unselected);
            emojiTab2.setBackgroundColor(unselected);
            emojiTab3.setBackgroundColor(unselected);
            emojiTab4.setBackgroundColor(selected);
            emojiTab5.setBackgroundColor(unselected);
            emojiTab6.setBackgroundColor(unselected);
            emojiTab7.setBackgroundColor(unselected);
            emojiTab8.setBackgroundColor(unselected);
            emojiTab9.setBackgroundColor(unselected);
        }
        if (position == 4) {
            emojiTab1.setBackgroundColor(unselected);
            emojiTab2.setBackgroundColor(unselected);
            emojiTab3.setBackgroundColor(unselected);
            emojiTab4.setBackgroundColor(unselected);
            emojiTab5.setBackgroundColor(selected);
            emojiTab6.setBackgroundColor(unselected);
            emojiTab7.setBackgroundColor(unselected);
            emojiTab8.setBackgroundColor(unselected);
            emojiTab9.setBackgroundColor(unselected);
        }
        if (position == 5) {
            emojiTab1.setBackgroundColor(unselected);
            emojiTab2.setBackgroundColor(unselected);
            emojiTab3.setBackgroundColor(unselected);
            emojiTab4.setBackgroundColor(unselected);
            emojiTab5.setBackgroundColor(unselected);
            emojiTab6.setBackgroundColor(selected);
            emojiTab7.setBackgroundColor(unselected);
            emojiTab8.setBackgroundColor(unselected);
            emojiTab9.setBackgroundColor(unselected);
        }
        if (position == 6) {
            emojiTab1.setBackgroundColor(unselected);
            emojiTab2.setBackgroundColor(unselected);
            emojiTab3.setBackgroundColor(unselected);
            emojiTab4.setBackgroundColor(unselected);
            emojiTab5.setBackgroundColor(unselected);
            emojiTab6.setBackgroundColor(unselected);
            emojiTab7.setBackgroundColor(selected);
            emojiTab8.setBackgroundColor(unselected);
            emojiTab9.setBackgroundColor(unselected);
        }
        if (position == 7) {
            emojiTab1.setBackgroundColor(unselected);
            emojiTab2.setBackgroundColor(unselected);
            emojiTab3.setBackgroundColor(unselected);
            emojiTab4.setBackgroundColor(unselected);
            emojiTab5.setBackgroundColor(unselected);
            emojiTab6.setBackgroundColor(unselected);
            emojiTab7.setBackgroundColor(unselected);
            emojiTab8.setBackgroundColor(selected);
            emojiTab9.setBackgroundColor(unselected);
        }
        if (position == 8) {
            emojiTab1.setBackgroundColor(unselected);
            emojiTab2.setBackgroundColor(unselected);
            emojiTab3.setBackgroundColor(unselected);
            emojiTab4.setBackgroundColor(unselected);
            emojiTab5.setBackgroundColor(unselected);
            emojiTab6.setBackgroundColor(unselected);
            emojiTab7.setBackgroundColor(unselected);
            emojiTab8.setBackgroundColor(unselected);
            emojiTab9.setBackgroundColor(selected);
        }

    }


    /**
     * Both preview methods use the static keyboardView, so they work only after onCreateInputView
     * has set it.
     */
    public void disablePreview() {
        keyboardView.setPreviewEnabled(false);
    }


    public void enablePreview() {
        keyboardView.setPreviewEnabled(true);
    }

    /**
     * Applies one background, chosen in this order: a resource image id above 0 loads imageUri
     * with that id as placeholder, then a nonzero color, then a non-empty imageUri with bg1 as
     * placeholder, and otherwise bg1. Example: (uri, 0, 0xFF000000) shows solid black even when a
     * uri is given, because the color is checked first.
     */
    public void applyBackground(String imageUri, int imageId, int bgColor) {
        // Clears any picture, resource or color left by an earlier call before the new
        // background is applied.
        backgroundView.setBackgroundResource(0);
        backgroundView.setImageDrawable(null);
        if (imageId > 0) {
            // Glide loads the image in the background and shows the placeholder until it arrives.
            // DiskCacheStrategy.ALL keeps the data on disk for later loads.
            Glide.with(getApplicationContext()).load(Uri.parse(imageUri)).placeholder(imageId).diskCacheStrategy(DiskCacheStrategy.ALL).into(backgroundView);
            backgroundView.invalidate();

        } else if (bgColor != 0) {
            // A color value of 0 means no color, so that case falls through to the image or
            // default branches.
            backgroundView.setBackgroundResource(0);
            backgroundView.setBackgroundColor(bgColor);

        } else if (!imageUri.equals("")) {
            Glide.with(getApplicationContext()).load(Uri.parse(imageUri)).placeholder(R.mipmap.bg1).diskCacheStrategy(DiskCacheStrategy.ALL).into(backgroundView);

        } else {
            backgroundView.setBackgroundResource(R.mipmap.bg1);

        }

    }

    /**
     * The value is a percentage: 40 gives alpha 0.4, and 0 leaves the overlay visible but fully
     * transparent. Values above 100 give an alpha above 1.
     */
    public void setDarkOverlayAlpha(int value) {
        darkOverlay.setVisibility(View.VISIBLE);
        darkOverlay.setAlpha(value / 100f);
    }


    /**
     * Follows the same steps as the layout switches in onPress, for callers outside this class.
     */
    public void loadKeyboard(int layoutId) {
        Keyboard keyboard = new Keyboard(this, layoutId);
        currentKeyboard = keyboard;
        keyboardView.setKeyboard(keyboard);
        keyboardView.invalidate();
    }

    /**
     * Reloads the layout saved as "selected_lang_id", with R.xml.qwerty when none is saved. It
     * uses the application context, while loadKeyboard uses the service.
     */
    public void reloadDefaultKeyboard() {
        int defaultLayoutId = prefs.getInt("selected_lang_id", R.xml.qwerty);
        Keyboard defaultKeyboard = new Keyboard(getApplicationContext(), defaultLayoutId);
        currentKeyboard = defaultKeyboard;
        keyboardView.setKeyboard(defaultKeyboard);
        keyboardView.invalidate();
    }

    /**
     * Starts listening on the recognizer from onCreateInputView, so it must be called after that
     * method. Results go to the listener set on recognitionView there. Recognition uses free-form
     * language and the current speechLanguage.
     */
    public final void startVoiceRecognition() {
        Intent recognitionIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        recognitionIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, getPackageName());
        recognitionIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        recognitionIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, speechLanguage);
        speechRecognizer.startListening(recognitionIntent);
    }

    /**
     * Saves the new orientation as 0 for portrait and 1 for landscape, then applies that
     * orientation's background. onStartInputView reads this value later. Other orientation values
     * change nothing.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        try {
            // onCreateInputView normally sets the editor already. If prefs is also still null, the
            // exception is caught below and the change is skipped.
            if (prefsEditor == null){
                prefsEditor = prefs.edit();
            }
            switch (newConfig.orientation) {
                case Configuration.ORIENTATION_PORTRAIT:
                    prefsEditor.putInt("orientation", 0);
                    // commit writes at once, so the orientation is already stored when the next
                    // field starts.
                    prefsEditor.commit();

                    applyBackground(prefs.getString("bg_uri", ""),
                            prefs.getInt("theme_bg", 0),
                            prefs.getInt("bg_color", 0));
                    setDarkOverlayAlpha(prefs.getInt("dark_bg_transparancy", 0));

                    break;
                case Configuration.ORIENTATION_LANDSCAPE:
                    prefsEditor.putInt("orientation", 1);
                    prefsEditor.commit();

                    // Landscape uses its own keys ending in "2". Its overlay defaults to 2
                    // percent, where portrait defaults to 0.
                    applyBackground(prefs.getString("bg_uri2", ""),
                            prefs.getInt("theme_bg2", 0),
                            prefs.getInt("bg_color2", 0));
                    setDarkOverlayAlpha(prefs.getInt("dark_bg_transparancy2", 2));


                    break;
            }
        } catch (Exception ignore) {

        }

    }

    /**
     * Each new field starts on the main keyboard panel with the message, symbol and more-setting
     * flags cleared. The saved layout is reloaded, which drops any symbol or caps layout left from
     * the previous field.
     */
    @Override
    public void onStartInputView(EditorInfo editorInfo, boolean restarting) {
        super.onStartInputView(editorInfo, restarting);
        // Stores this field's connection before any key arrives, so onRelease and onKey do not use
        // the previous field's connection.
        currentInputConnection = getCurrentInputConnection();
        isMessagePanelShown = false;
        isSymbolKeyboardShown = false;
        isMoreSettingShown = false;
        // These layouts are the ones found in onCreateInputView.
        moreSettingLayout.setVisibility(View.GONE);
        keyboardLayout.setVisibility(View.VISIBLE);
        customKeyboardLayout.setVisibility(View.VISIBLE);
        defaultMsgLayout.setVisibility(View.GONE);
        emojiLayout.setVisibility(View.GONE);
        try {

            int langId = prefs.getInt("selected_lang_id", R.xml.qwerty);
            loadKeyboard(langId);
            // Uses the stored orientation instead of the current configuration: 0 picks the
            // portrait keys and any other value picks the landscape keys.
            if (prefs.getInt("orientation", 0) == 0) {
                applyBackground(prefs.getString("bg_uri", ""),
                        prefs.getInt("theme_bg", 0),
                        prefs.getInt("bg_color", 0));
                setDarkOverlayAlpha(prefs.getInt("dark_bg_transparancy", 0));
            } else {
                applyBackground(prefs.getString("bg_uri2", ""),
                        prefs.getInt("theme_bg2", 0),
                        prefs.getInt("bg_color2", 0));
                setDarkOverlayAlpha(prefs.getInt("dark_bg_transparancy2", 2));
            }
            // The default here is "en", while the field starts as "en-US", so a user with no saved
            // language changes after the first field.
            speechLanguage = prefs.getString("language", "en");
            refreshKeyboardView();


        } catch (Exception ignore) {

        }

    }

}
