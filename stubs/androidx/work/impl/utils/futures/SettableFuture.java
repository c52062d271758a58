// Stand-in for androidx.work.impl.utils.futures.SettableFuture: a ListenableFuture completed by set() or by another future (setFuture).
package androidx.work.impl.utils.futures;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import com.google.common.util.concurrent.ListenableFuture;

public class SettableFuture<V> implements ListenableFuture<V> {
    private final CompletableFuture<V> future = new CompletableFuture<>();

    public boolean set(V value) {
        return future.complete(value);
    }

    /** Completes with the other future's outcome once it has one. */
    public boolean setFuture(final ListenableFuture<? extends V> other) {
        // Only completion is checked; the library also refuses while an earlier setFuture is
        // pending, makes set() fail then, and cancels the other future when this one is cancelled.
        if (future.isDone()) {
            return false;
        }
        other.addListener(new Runnable() {
            @Override
            public void run() {
                try {
                    future.complete(other.get());
                } catch (ExecutionException e) {
                    future.completeExceptionally(e.getCause());
                } catch (InterruptedException | CancellationException e) {
                    future.cancel(false);
                }
            }
        }, Runnable::run);
        return true;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        future.whenComplete((value, error) -> executor.execute(listener));
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return future.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return future.isCancelled();
    }

    @Override
    public boolean isDone() {
        return future.isDone();
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        return future.get();
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return future.get(timeout, unit);
    }
}
