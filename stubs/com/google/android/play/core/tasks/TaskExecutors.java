// Stand-in for Play Core's task executors: MAIN_THREAD runs each listener at once on the calling thread.
package com.google.android.play.core.tasks;

import java.util.concurrent.Executor;

public class TaskExecutors {
    public static final Executor MAIN_THREAD = Runnable::run;
}
