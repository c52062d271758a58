// Stand-in for Play Core's logger: formats the message with its arguments into the Android log.
package com.google.android.play.core.internal;

import android.util.Log;

import java.util.Locale;

public class PlayCoreLogger {
    private final String tag;

    public PlayCoreLogger(String tag) {
        this.tag = tag;
    }

    /** Priority is an android.util.Log level. */
    public void log(int priority, String format, Object[] args) {
        Log.println(priority, tag, String.format(Locale.US, format, args));
    }
}
