// Stand-in for Play Core's review service holder: no Play Store here, so there is no service connection (null).
package com.google.android.play.core.review;

import android.content.Context;

import com.google.android.play.core.internal.PlayCoreLogger;

public class ReviewService {
    /** The connection to the Play Store's review service; takes the request to run on it. */
    public interface Connection {
        void send(Runnable request);
    }

    public static final PlayCoreLogger logger = new PlayCoreLogger("ReviewService");

    public final Connection connection = null;
    public final String packageName;

    public ReviewService(Context context) {
        this.packageName = context.getPackageName();
    }
}
