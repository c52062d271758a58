/*
 * Runs under the worker's lock: if the worker's constraints have become unmet it marks the
 * worker's future for retry, otherwise it hands that future the inner work's future so the
 * worker's result follows it.
 */
package app.constraints;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.ListenableFuture;

public class ConstraintTrackingRunnable implements Runnable {

   public final ListenableFuture mInnerFuture;

   public final ConstraintTrackingWorker mWorker;

   public ConstraintTrackingRunnable(ConstraintTrackingWorker worker, ListenableFuture innerFuture) {
      mWorker = worker;
      mInnerFuture = innerFuture;
   }

   @Override
   public void run() {
      // Other code that also takes mLock cannot change the unmet flag between the check and the
      // future update.
      synchronized (mWorker.mLock) {
         if (mWorker.mAreConstraintsUnmet) {
            mWorker.setFutureRetry();
         } else {
            mWorker.mFuture.setFuture(mInnerFuture);
         }
      }
   }
}
