/*
 * A single test with two workers. A worker flagged with unmet constraints must get RETRY straight
 * after run. An unflagged worker must stay pending until the inner future it was given completes,
 * and then hold that same value.
 */
package app.constraints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import org.junit.Test;

/**
 * Retry when the worker's flag is set, else the inner future is handed on.
 */
public class ConstraintTrackingRunnableTest {

    @Test
    public void retriesWhenFlaggedElseHandsTheInnerFutureOn() throws Exception {
        ConstraintTrackingWorker flagged = new ConstraintTrackingWorker();
        flagged.mAreConstraintsUnmet = true;
        new ConstraintTrackingRunnable(flagged, new SettableFuture<Object>()).run();
        assertEquals(ConstraintTrackingWorker.Result.RETRY, flagged.mFuture.get());

        ConstraintTrackingWorker worker = new ConstraintTrackingWorker();
        SettableFuture<Object> inner = new SettableFuture<>();
        new ConstraintTrackingRunnable(worker, inner).run();
        // Checked before inner.set, which shows the result waits for the inner future instead of
        // being set during run.
        assertFalse(worker.mFuture.isDone());
        inner.set("done");
        assertEquals("done", worker.mFuture.get());
    }
}
