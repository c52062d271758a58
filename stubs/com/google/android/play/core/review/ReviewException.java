// Stand-in for Play Core's ReviewException: the review flow is not available.
package com.google.android.play.core.review;

public class ReviewException extends Exception {
    public ReviewException() {
        super("Review flow is not available: no Play Store service");
    }
}
