/*
 * Worker that borrows one scheduler from a pool and runs scheduled work on it under a shared
 * TaskSet. When disposed, it returns that scheduler to the pool. Depending on
 * IoScheduler.useScheduledRelease, the release either happens immediately or is queued as a task
 * on the borrowed scheduler itself, in which case run performs it.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ScheduledWorkerTask extends DelayingScheduler implements Runnable {
   public final AtomicBoolean disposed = new AtomicBoolean();
   public final WorkerPool pool;
   public final TaskSet tasks;
   public final SchedulerImpl scheduler;

   public ScheduledWorkerTask(WorkerPool pool) {
      this.pool = pool;
      this.tasks = new TaskSet();
      this.scheduler = pool.get();
   }

   @Override
   public Disposable schedule(Runnable runnable, long delay, TimeUnit unit) {
      // Once the task set is disposed, new work gets the empty disposable and is never scheduled.
      return this.tasks.isDisposed() ? EmptyDisposable.INSTANCE : this.scheduler.scheduleActual(runnable, delay, unit, this.tasks);
   }

   @Override
   public void dispose() {
      // compareAndSet makes disposal and release happen once, even when dispose is called
      // concurrently.
      if (this.disposed.compareAndSet(false, true)) {
         this.tasks.dispose();
         if (IoScheduler.useScheduledRelease) {
            // This release task is queued with no task set, since tasks was just disposed.
            this.scheduler.scheduleActual(this, 0L, TimeUnit.NANOSECONDS, null);
         } else {
            this.pool.release(this.scheduler);
         }
      }

   }

   @Override
   public void run() {
      // Runs only when the release was queued by dispose, returning the scheduler to the pool.
      this.pool.release(this.scheduler);
   }
}
