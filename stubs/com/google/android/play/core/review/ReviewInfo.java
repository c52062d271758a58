// Stand-in for Play Core's ReviewInfo: the Play Store's intent for the review dialog.
package com.google.android.play.core.review;

import android.app.PendingIntent;

public abstract class ReviewInfo {
    public abstract PendingIntent pendingIntent();
}
