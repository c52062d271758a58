package app.constraints;

import androidx.work.impl.workers.ConstraintTrackingWorker;

/**
 * Runs the worker's flag check and the call it selects as one step under the worker's lock.
 */
public class ConstraintTrackingRunnable implements Runnable {

   public final d.f.c.a.a.a mInnerFuture;

   public final ConstraintTrackingWorker mWorker;

   public ConstraintTrackingRunnable(ConstraintTrackingWorker worker, d.f.c.a.a.a innerFuture) {
      mWorker = worker;
      mInnerFuture = innerFuture;
   }

   @Override
   public void run() {
      // Holding this lock keeps other holders from changing the flag between the read and the
      // call.
      synchronized (mWorker.g) {
         if (mWorker.h_3) {
            mWorker.b();
         } else {
            mWorker.i_2.l(mInnerFuture);
         }
      }
   }
}
