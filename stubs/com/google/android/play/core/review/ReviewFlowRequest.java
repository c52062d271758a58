// Stand-in for Play Core's review request: with no Play Store service to ask, running it fails the task.
package com.google.android.play.core.review;

import com.google.android.play.core.tasks.TaskCompletionSource;

public class ReviewFlowRequest implements Runnable {
    public final ReviewService service;
    public final TaskCompletionSource<ReviewInfo> source;
    public final TaskCompletionSource<ReviewInfo> errorSource;

    public ReviewFlowRequest(ReviewService service, TaskCompletionSource<ReviewInfo> source, TaskCompletionSource<ReviewInfo> errorSource) {
        this.service = service;
        this.source = source;
        this.errorSource = errorSource;
    }

    @Override
    public void run() {
        errorSource.task.setException(new ReviewException());
        errorSource.task.notifyListeners();
    }
}
