// Stand-in for Play Core's TaskCompletionSource: owns the task its producer completes.
package com.google.android.play.core.tasks;

public class TaskCompletionSource<T> {
    public final Task<T> task = new Task<>();
}
