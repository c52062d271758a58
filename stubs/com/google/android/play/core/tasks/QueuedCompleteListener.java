// Stand-in for Play Core's queued completion listener: delivers the task to its listener on its executor.
package com.google.android.play.core.tasks;

import java.util.concurrent.Executor;

public class QueuedCompleteListener<T> {
    private final Executor executor;
    private final OnCompleteListener<T> listener;

    public QueuedCompleteListener(Executor executor, OnCompleteListener<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void deliver(final Task<T> task) {
        executor.execute(() -> listener.onComplete(task));
    }
}
