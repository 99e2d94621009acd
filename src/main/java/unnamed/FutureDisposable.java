/*
 * Links a Future to an RxJava Disposable so that disposing cancels the work. The reference holds
 * nothing, the current Future, or one of two shared marker tasks. setFuture and dispose race
 * through compareAndSet, and whichever runs second sees the effect of the other.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

public abstract class FutureDisposable extends AtomicReference<Future<?>> implements Disposable {

    private static final long serialVersionUID = 1811839108042568751L;

    public final Runnable task;

    public Thread runner;

    /**
     * The two marker tasks are compared only by identity and are never run.
     */
    public static final FutureTask<Void> doneTask;

    public static final FutureTask<Void> disposedTask;

    static {
        doneTask = new FutureTask<>(Functions.EMPTY_RUNNABLE, null);
        disposedTask = new FutureTask<>(Functions.EMPTY_RUNNABLE, null);
    }

    public FutureDisposable(Runnable task) {
        this.task = task;
    }

    public final void setFuture(Future<?> f) {
        Future<?> o;
        for (;;) {
            o = get();
            // If the reference already holds doneTask, the new future is dropped without being
            // cancelled.
            if (o == doneTask) {
                break;
            }
            // If dispose ran first, the late future is cancelled at once; interruption is
            // requested only when the caller is not the runner thread, so a task never interrupts
            // itself.
            if (o == disposedTask) {
                f.cancel(runner != Thread.currentThread());
                break;
            }
            // A failed compareAndSet means the value changed concurrently, so the loop reads it
            // again.
            if (compareAndSet(o, f)) {
                break;
            }
        }
    }

    @Override
    public final void dispose() {
        Future<?> f = get();
        // Only the first successful swap to disposedTask cancels anything, so repeated dispose
        // calls do nothing; a null means no future was set yet, and setFuture will cancel it when
        // it arrives.
        if (f != doneTask && f != disposedTask && compareAndSet(f, disposedTask)) {
            if (f != null) {
                f.cancel(runner != Thread.currentThread());
            }
        }
    }
}
