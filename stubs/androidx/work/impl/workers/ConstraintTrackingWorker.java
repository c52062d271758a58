// Stand-in for androidx.work.impl.workers.ConstraintTrackingWorker: the lock, unmet-constraints flag and result future that the worker's runnable uses.
package androidx.work.impl.workers;

import androidx.work.impl.utils.futures.SettableFuture;

public class ConstraintTrackingWorker {
    /** The worker's results; only retry is set by the worker itself. */
    public enum Result {
        RETRY
    }

    /** Lock guarding mAreConstraintsUnmet and mFuture. */
    public final Object mLock = new Object();
    /** Set when the constraints are no longer met. */
    public volatile boolean mAreConstraintsUnmet;
    /** The worker's result. */
    public final SettableFuture<Object> mFuture = new SettableFuture<>();

    public void setFutureRetry() {
        mFuture.set(Result.RETRY);
    }
}
