// Stand-in for androidx.work.impl.workers.ConstraintTrackingWorker: the lock, unmet-constraints flag and result future that the worker's runnable uses.
package androidx.work.impl.workers;

import androidx.work.impl.utils.futures.SettableFuture;

public class ConstraintTrackingWorker {
    /** The worker's results; only retry is set by the worker itself. */
    public enum Result {
        RETRY
    }

    /** Lock guarding h_3 and i_2. */
    public final Object g = new Object();
    /** Set when the constraints are no longer met. */
    public volatile boolean h_3;
    /** The worker's result. */
    public final SettableFuture<Object> i_2 = new SettableFuture<>();

    /** setFutureRetry. */
    public void b() {
        i_2.set(Result.RETRY);
    }
}
