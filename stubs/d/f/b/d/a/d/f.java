// Stand-in for Play Core's logger: formats the message with its arguments into the Android log.
package d.f.b.d.a.d;

import android.util.Log;

import java.util.Locale;

public class f {
    private final String tag;

    public f(String tag) {
        this.tag = tag;
    }

    /** Priority is an android.util.Log level (4 info, 6 error). */
    public void b(int priority, String format, Object[] args) {
        Log.println(priority, tag, String.format(Locale.US, format, args));
    }
}
