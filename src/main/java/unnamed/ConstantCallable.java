/*
 * Callable that returns the shared default scheduler from SchedulerHolder on every call.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ConstantCallable implements Callable {
  @Override public Scheduler call() throws Exception {
    return SchedulerHolder.DEFAULT;
  }
}
