package com.melrorio.latest_keyboard;

import android.os.Process;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputBinding;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Test helper: starts the keyboard service as the system would, makes its input view and binds
 * it to a field, so that what it commits lands in the field.
 */
public class KeyboardHost {

    public static SKy_SimpleIME start(EditText field) {
        // The click sound, as a device would play it.
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + pkg + "/" + R.raw.kbd),
                new ShadowMediaPlayer.MediaInfo(100, 0));
        SKy_SimpleIME ime = Robolectric.buildService(SKy_SimpleIME.class).create().get();
        ime.setInputView(ime.onCreateInputView());
        EditorInfo info = new EditorInfo();
        InputConnection connection = field.onCreateInputConnection(info);
        InputMethod method = (InputMethod) ime.onCreateInputMethodInterface();
        method.bindInput(new InputBinding(connection, null, Process.myUid(), Process.myPid()));
        ime.onStartInputView(info, false);
        return ime;
    }
}
