// Stand-in for androidx.appcompat.app.AlertController: holds the alert params that AlertDialog.Builder builds a dialog from.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Keeps only a title, a message and two buttons, unlike appcompat's fuller AlertParams.
 */
public class AlertController {
    public static class AlertParams {
        public final Context mContext;
        public CharSequence mTitle;
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;

        public AlertParams(Context context) {
            mContext = context;
        }
    }
}
